/*
 * Upgrades schema 8 to 9 by adding a nullable arrival integer column to point_table.
 */
package app.providers;

public final class Migration8To9 extends androidx.room.migration.Migration {
  public Migration8To9() {
    super(8, 9);
  }

  @Override
  public void migrate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE point_table ADD COLUMN arrival INTEGER");
  }
}
