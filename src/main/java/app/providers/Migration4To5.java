/*
 * Upgrades schema 4 to 5 by creating favourites_table, keyed on favourite_id, and adding a
 * favourite flag to point_table that starts at 0 on existing rows.
 */
package app.providers;

public final class Migration4To5 extends androidx.room.migration.Migration {
  public Migration4To5() {
    super(4, 5);
  }

  @Override
  public void migrate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
    // IF NOT EXISTS lets this step run on a file that already has the table without failing.
    db.execSQL("CREATE TABLE IF NOT EXISTS favourites_table (" +
            "                favourite_id INTEGER,\n" +
            "                user_id TEXT NOT NULL,\n" +
            "                address TEXT,\n" +
            "                postcode TEXT,\n" +
            "                latitude TEXT,\n" +
            "                longitude TEXT,\n" +
            "                created_at TEXT,\n" +
            "                updated_at TEXT,\n" +
            "                PRIMARY KEY(favourite_id)\n" +
            "            );");
    db.execSQL("ALTER TABLE point_table ADD COLUMN favourite INTEGER NOT NULL default 0");
  }
}
