package app.providers;

public final class Migration6To7 extends n4.b_2 {
  public Migration6To7() {
    super(6, 7);
  }

  @Override
  public void a(final q4.a_2 db) {
    // Every new column is nullable and defaults to NULL, so existing points and routes start with
    // no distance or time.
    db.y("ALTER TABLE point_table ADD COLUMN stop_distance REAL default NULL");
    db.y("ALTER TABLE point_table ADD COLUMN stop_travel_time REAL default NULL");

    db.y("ALTER TABLE route_table ADD COLUMN total_distance REAL default NULL");
    db.y("ALTER TABLE route_table ADD COLUMN total_travel_time INTEGER default NULL");
    db.y("ALTER TABLE route_table ADD COLUMN trip_type TEXT default NULL");
  }
}
