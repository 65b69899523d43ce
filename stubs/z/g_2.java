package z;

/** Stand-in for CameraX's Camera under its obfuscated name z.g_2: a camera that use cases were bound to. */
public interface g_2 {
}
