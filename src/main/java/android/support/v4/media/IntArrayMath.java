package android.support.v4.media;

import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat384;

/** R8 merge of multi-word unsigned integer helpers (little-endian 32-bit words), handing on to Bouncy Castle's Nat. */
public final class IntArrayMath {
    private IntArrayMath() {}

    public static int add(int len, int[] x, int[] y, int[] z) {
        return Nat.add(len, x, y, z);
    }

    public static boolean isGreaterOrEqual(int len, int[] x, int[] y) {
        return Nat.gte(len, x, y);
    }

    public static int incrementAt(int len, int[] z, int zPos) {
        return Nat.incAt(len, z, zPos);
    }

    public static int subtract(int len, int[] x, int[] y, int[] z) {
        return Nat.sub(len, x, y, z);
    }

    public static int decrementAt(int len, int[] z, int zPos) {
        return Nat.decAt(len, z, zPos);
    }

    /** Twelve words times twelve words into twenty-four. */
    public static void multiplyWide(int[] x, int[] y, int[] zz) {
        Nat384.mul(x, y, zz);
    }

    public static void squareWide(int[] x, int[] zz) {
        Nat384.square(x, zz);
    }
}
