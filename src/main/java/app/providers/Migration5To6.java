package app.providers;

import com.zalrilia.routeplanner.common.type.TripStatusType;

public final class Migration5To6 extends n4.b_2 {
  public Migration5To6() {
    super(5, 6);
  }

  @Override
  public void a(final q4.a_2 db) {
    db.y("ALTER TABLE point_table ADD COLUMN stopStartedAt TEXT NOT NULL default 0");
    db.y("ALTER TABLE point_table ADD COLUMN stopCompletedAt TEXT NOT NULL default 0");
    // The status default is TripStatusType.None's string form, unquoted. Both timestamps default
    // to 0.
    db.y("ALTER TABLE point_table ADD COLUMN stopTripStatus TEXT NOT NULL default "+ TripStatusType.None);
  }
}
