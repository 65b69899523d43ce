package app.flow;

/** Stand-in for CameraX's FocusMeteringAction under its obfuscated name app.flow.y_2 (a_2 = its Builder). */
public final class y_2 {
    public final t0_2 point;

    public y_2(a_2 builder) {
        this.point = builder.point;
    }

    public static final class a_2 {
        final t0_2 point;

        public a_2(t0_2 point) {
            this.point = point;
        }
    }
}
