package si;

/** A stream's listener (gRPC), as R8 left it. */
public class t_2 {
}
