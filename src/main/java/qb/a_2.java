/*
 * Holds a named API entry: its name string and the builder that makes clients. It also declares
 * the nested types the builder and options depend on. a_3 has a deprecated build method that
 * forwards to a second one, which throws unless a subclass overrides it. e_2 is the interface that
 * built clients implement. c_2 marks option types and supplies a shared c_3 instance.
 */
package qb;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class a_2<O extends a_2.c_2> {
    public final String b;

    public abstract static class d_2<T, O> {
    }

    public abstract static class a_3<T extends e_2, O> extends d_2<T, O> {
        @Deprecated
        public T a(Context context, Looper looper, sb.c_2 settings, O o, qb.d_2.a_2 callbacks, qb.d_2.b_2 callback) {
            // The qb.d_2 callback types extend rb.c_2 and rb.j_2, so they pass straight through to
            // b.
            return b(context, looper, settings, o, callbacks, callback);
        }

        /**
         * Subclasses must override this. Calling it directly, or through a, throws
         * UnsupportedOperationException.
         */
        public T b(Context context, Looper looper, sb.c_2 settings, O o, rb.c_2 callbacks, rb.j_2 listener) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    public static class b_2<C> {
    }

    /**
     * Every client that a_3 builds must implement this interface, because of the bound T extends
     * e_2.
     */
    public interface e_2 {
        boolean a();

        Set<Scope> b();

        void c(String name);

        void d(sb.b_2.c_2 callbacks);

        void e(sb.b_2.e_2 listener);

        boolean f();

        String g();

        boolean h();

        int i();

        pb.d_2[] j();

        String k();

        void l(sb.i_2 remoteServiceCallbacks, Set<Scope> scopes);

        boolean m();
    }

    public static final class f_2<C extends e_2> extends b_2<C> {
    }

    /**
     * Stores the name and builder. The client key is used only to tie C to the builder's type at
     * compile time.
     */
    public <C extends e_2> a_2(String name, a_3<C, O> clientBuilder, f_2<C> clientKey) {
        this.b = name;
        this.a = clientBuilder;
    }

    public final a_3 a;

    public interface c_2 {
        /**
         * A single shared c_3 instance that can be used when no option subtype is needed.
         */
        c_3 a = new c_3();

        final class c_3 implements c_2 {
            public c_3() {
            }
        }

        interface b_2 extends c_2 {
            GoogleSignInAccount a();
        }

        interface a_3 extends c_2 {
            Account b();
        }
    }
}
