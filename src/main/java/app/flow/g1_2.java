package app.flow;

/**
 * The text recognizer's success listener as AppUtils.recognizePostCode names it (R8 merge, kind 3): the
 * postcode found in the text goes to onPostCodeFound, else onNotFound runs. MultiCallback holds the same
 * kind-3 branch among In-App Messaging internals and stays out of the build.
 */
public final class g1_2 implements xc.f_2 {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public g1_2(Object owner, Object argument, int kind) {
        this.owner = owner;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void c(Object o) {
        kotlin.jvm.functions.Function0 onNotFound = (kotlin.jvm.functions.Function0) owner;
        kotlin.jvm.functions.Function1 onPostCodeFound = (kotlin.jvm.functions.Function1) argument;
        String postCode = gf.a_2.j(((rh.a_2) o).b);
        if (postCode != null) {
            timber.log.Timber.Forest.tag("FOUND::");
            timber.log.Timber.Forest.d(postCode);
            onPostCodeFound.invoke(postCode);
        } else {
            onNotFound.invoke();
        }
    }
}
