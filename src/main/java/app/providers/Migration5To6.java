/*
 * Upgrades schema 5 to 6 by adding stop start, completion and trip status columns to point_table.
 * The status default is TripStatusType.None turned to text and placed straight into the SQL.
 */
package app.providers;

import com.zalrilia.routeplanner.common.type.TripStatusType;

public final class Migration5To6 extends androidx.room.migration.Migration {
  public Migration5To6() {
    super(5, 6);
  }

  @Override
  public void migrate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE point_table ADD COLUMN stopStartedAt TEXT NOT NULL default 0");
    db.execSQL("ALTER TABLE point_table ADD COLUMN stopCompletedAt TEXT NOT NULL default 0");
    db.execSQL("ALTER TABLE point_table ADD COLUMN stopTripStatus TEXT NOT NULL default "+ TripStatusType.None);
  }
}
