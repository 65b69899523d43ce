package pb;

/** Stand-in for Google Play services' Feature (an API feature name and version) under its obfuscated name pb.d_2. */
public class d_2 {
    public final String name;
    public final long version;

    public d_2(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public String toString() {
        return name + ":" + version;
    }
}
