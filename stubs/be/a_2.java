package be;

/** Stand-in for Play Core's AppUpdateInfo under its obfuscated name be.a_2: a = updateAvailability (1 = none, 2 = available). */
public final class a_2 {
    public final int a;

    public a_2(int updateAvailability) {
        this.a = updateAvailability;
    }
}
