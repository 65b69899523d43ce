/*
 * Upgrades schema 3 to 4. route_table gains nullable departure and reschedule text columns.
 * point_table gains start, end and stop times plus delay, each NOT NULL with a default so existing
 * rows receive a value.
 */
package app.providers;

public final class Migration3To4 extends androidx.room.migration.Migration {
  public Migration3To4() {
    super(3, 4);
  }

  @Override
  public void migrate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE route_table ADD COLUMN departure TEXT default ''");
    db.execSQL("ALTER TABLE route_table ADD COLUMN reschedule TEXT default ''");
    db.execSQL("ALTER TABLE point_table ADD COLUMN start_time TEXT NOT NULL default -1");
    db.execSQL("ALTER TABLE point_table ADD COLUMN end_time TEXT NOT NULL default -1");
    db.execSQL("ALTER TABLE point_table ADD COLUMN stop_time TEXT NOT NULL default 2");
    db.execSQL("ALTER TABLE point_table ADD COLUMN delay TEXT NOT NULL default '0'");
  }
}
