package si;

/** A message compressor (gRPC), as R8 left it. */
public class m_2 {
}
