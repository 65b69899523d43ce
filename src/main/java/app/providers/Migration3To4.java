package app.providers;

public final class Migration3To4 extends n4.b_2 {
  public Migration3To4() {
    super(3, 4);
  }

  @Override
  public void a(final q4.a_2 db) {
    // The route columns stay nullable. The point columns are NOT NULL, so existing rows take the
    // given defaults.
    db.y("ALTER TABLE route_table ADD COLUMN departure TEXT default ''");
    db.y("ALTER TABLE route_table ADD COLUMN reschedule TEXT default ''");
    db.y("ALTER TABLE point_table ADD COLUMN start_time TEXT NOT NULL default -1");
    db.y("ALTER TABLE point_table ADD COLUMN end_time TEXT NOT NULL default -1");
    db.y("ALTER TABLE point_table ADD COLUMN stop_time TEXT NOT NULL default 2");
    db.y("ALTER TABLE point_table ADD COLUMN delay TEXT NOT NULL default '0'");
  }
}
