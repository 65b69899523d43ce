package si;

/** A call's status (gRPC), as R8 left it. */
public class a1_2 {
}
