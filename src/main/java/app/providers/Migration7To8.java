/*
 * Upgrades schema 7 to 8 by adding a reordered integer to route_table, set to 0 for existing rows.
 */
package app.providers;

public final class Migration7To8 extends androidx.room.migration.Migration {
  public Migration7To8() {
    super(7, 8);
  }

  @Override
  public void migrate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE route_table ADD COLUMN reordered INTEGER NOT NULL default 0");
  }
}
