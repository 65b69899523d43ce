package tc;

/** A provider, as R8 left it: a() gives its value. */
public interface m0_2 {
    Object a();
}
