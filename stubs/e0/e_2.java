package e0;

/** Stand-in for CameraX's Futures function wrapper under its obfuscated name e0.e_2: a function turned async. */
public final class e_2 {
    public final z.x0_2 function;

    public e_2(z.x0_2 function) {
        this.function = function;
    }
}
