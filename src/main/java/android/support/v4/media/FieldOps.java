package android.support.v4.media;

/**
 * R8 merge of the unsigned multi-word integer helpers (32-bit words, least significant first) of
 * the six-word prime field arithmetic.
 */
public final class FieldOps {
    private static final long M = 0xffffffffL;

    private FieldOps() {
    }

    /** Adds one at word pos of z (offset zOff) and carries up to word len; answers the carry out. */
    public static int incrementAt(int len, int[] z, int zOff, int pos) {
        for (int i = pos; i < len; i++) {
            if (++z[zOff + i] != 0) {
                return 0;
            }
        }
        return 1;
    }

    /** Whether the six-word x is at least the six-word y. */
    public static boolean greaterOrEqual(int[] x, int[] y) {
        for (int i = 5; i >= 0; i--) {
            int a = x[i] ^ Integer.MIN_VALUE;
            int b = y[i] ^ Integer.MIN_VALUE;
            if (a < b) {
                return false;
            }
            if (a > b) {
                return true;
            }
        }
        return true;
    }

    /** Adds 2^32 + c to the len-word z; answers the carry out. */
    public static int addSmallConstant(int len, int c, int[] z) {
        long sum = (z[0] & M) + (c & M);
        z[0] = (int) sum;
        sum >>>= 32;
        sum += (z[1] & M) + 1L;
        z[1] = (int) sum;
        sum >>>= 32;
        return sum == 0 ? 0 : incrementAt(len, z, 0, 2);
    }

    /** Subtracts 2^32 + c from the len-word z; answers the borrow (0 or -1). */
    public static int subtractSmallConstant(int len, int c, int[] z) {
        long diff = (z[0] & M) - (c & M);
        z[0] = (int) diff;
        diff >>= 32;
        diff += (z[1] & M) - 1L;
        z[1] = (int) diff;
        diff >>= 32;
        if (diff == 0) {
            return 0;
        }
        for (int i = 2; i < len; i++) {
            if (--z[i] != -1) {
                return 0;
            }
        }
        return -1;
    }

    /** The twelve-word product of the six-word x and y. */
    public static void multiply(int[] x, int[] y, int[] zz) {
        java.util.Arrays.fill(zz, 0, 12, 0);
        for (int i = 0; i < 6; i++) {
            long carry = 0;
            long xi = x[i] & M;
            for (int j = 0; j < 6; j++) {
                carry += xi * (y[j] & M) + (zz[i + j] & M);
                zz[i + j] = (int) carry;
                carry >>>= 32;
            }
            zz[i + 6] = (int) carry;
        }
    }

    /** The twelve-word square of the six-word x. */
    public static void square(int[] x, int[] zz) {
        multiply(x, x, zz);
    }

    /** z = x - y over six words; answers the borrow (0 or -1). */
    public static int subtract(int[] x, int[] y, int[] z) {
        long diff = 0;
        for (int i = 0; i < 6; i++) {
            diff += (x[i] & M) - (y[i] & M);
            z[i] = (int) diff;
            diff >>= 32;
        }
        return (int) diff;
    }
}
