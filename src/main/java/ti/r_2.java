package ti;

import java.io.InputStream;

/** A client call's stream (gRPC), as R8 left it: the members its no-op stream overrides. */
public interface r_2 {
    void l(y0_2 insight);
    void b(si.m_2 compressor);
    void d(int numMessages);
    void e(InputStream message);
    void f();
    void i(si.a1_2 status);
    void j(s_2 deadline);
    void m(String authority);
    void k(si.r_2 registry);
    void g(int maxSize);
    void h(int maxSize);
    boolean isReady();
    void o(si.t_2 listener);
    void p(boolean enable);
    void n();
    void flush();
}
