package si;

/** The registry of message decompressors (gRPC), as R8 left it. */
public class r_2 {
}
