/*
 * Upgrades schema 6 to 7 by adding nullable distance and travel-time columns. point_table gets
 * them per stop, and route_table gets totals plus a trip type, all NULL on existing rows.
 */
package app.providers;

public final class Migration6To7 extends androidx.room.migration.Migration {
  public Migration6To7() {
    super(6, 7);
  }

  @Override
  public void migrate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE point_table ADD COLUMN stop_distance REAL default NULL");
    db.execSQL("ALTER TABLE point_table ADD COLUMN stop_travel_time REAL default NULL");

    db.execSQL("ALTER TABLE route_table ADD COLUMN total_distance REAL default NULL");
    db.execSQL("ALTER TABLE route_table ADD COLUMN total_travel_time INTEGER default NULL");
    db.execSQL("ALTER TABLE route_table ADD COLUMN trip_type TEXT default NULL");
  }
}
