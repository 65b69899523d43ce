package utils;

import java.util.Objects;

public final class PackageNameChecker {
    private PackageNameChecker() {
    }

    /** The same package name (or both null). */
    public static boolean isSame(String a, String b) {
        return Objects.equals(a, b);
    }
}
