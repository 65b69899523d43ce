package ti;

/** A call's deadline (gRPC), as R8 left it. */
public class s_2 {
}
