/*
 * Holds one instance of each schema migration step, from 1→2 through 8→9, created with the object.
 * DatabaseProvider reads all eight fields and registers them when it builds the database.
 */
package app.providers;

public final class DatabaseMigrations {
    public final androidx.room.migration.Migration migration1To2 = new Migration1To2();
    public final androidx.room.migration.Migration migration2To3 = new Migration2To3();
    public final androidx.room.migration.Migration migration3To4 = new Migration3To4();
    public final androidx.room.migration.Migration migration4To5 = new Migration4To5();
    public final androidx.room.migration.Migration migration5To6 = new Migration5To6();
    public final androidx.room.migration.Migration migration6To7 = new Migration6To7();
    public final androidx.room.migration.Migration migration7To8 = new Migration7To8();
    public final androidx.room.migration.Migration migration8To9 = new Migration8To9();
}
