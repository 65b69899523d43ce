/*
 * Upgrades schema 2 to 3 by adding repeat_count to point_table, with existing rows set to 0.
 */
package app.providers;

public final class Migration2To3 extends androidx.room.migration.Migration {
  public Migration2To3() {
    super(2, 3);
  }

  @Override
  public void migrate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE point_table ADD COLUMN repeat_count INTEGER NOT NULL default 0");
  }
}
