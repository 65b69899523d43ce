package app.providers;

public final class Migration7To8 extends n4.b_2 {
  public Migration7To8() {
    super(7, 8);
  }

  @Override
  public void a(final q4.a_2 db) {
    // Existing routes start with reordered set to 0.
    db.y("ALTER TABLE route_table ADD COLUMN reordered INTEGER NOT NULL default 0");
  }
}
