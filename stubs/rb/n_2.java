package rb;

/**
 * Stand-in for Google Play services' TaskApiCall under its obfuscated name rb.n_2: a remote call with the API
 * features it needs. Built by its builder a_2: a = the remote call, b = autoResolveMissingFeatures,
 * c = the features; a() = build.
 */
public class n_2<A extends qb.a_2.e_2, ResultT> {
    public final Object remoteCall;
    public final pb.d_2[] features;
    public final boolean autoResolveMissingFeatures;

    public n_2(Object remoteCall, pb.d_2[] features, boolean autoResolveMissingFeatures) {
        this.remoteCall = remoteCall;
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
    }

    public static final class a_2<A extends qb.a_2.e_2, ResultT> {
        public Object a;
        public boolean b = true;
        public pb.d_2[] c;

        public n_2<A, ResultT> a() {
            sb.o_2.m(a != null, "execute parameter required");
            return new n_2<>(a, c, b);
        }
    }
}
