package pf;

/** A provider, as R8 left it: a() gives its value. */
public interface a_2 {
    Object a();
}
