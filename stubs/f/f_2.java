package f;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's CameraXExecutors under its obfuscated name f.f_2: h() = directExecutor. */
public final class f_2 {
    private f_2() {
    }

    public static Executor h() {
        return Runnable::run;
    }
}
