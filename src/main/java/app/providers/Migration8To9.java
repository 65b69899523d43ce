package app.providers;

public final class Migration8To9 extends n4.b_2 {
  public Migration8To9() {
    super(8, 9);
  }

  @Override
  public void a(final q4.a_2 db) {
    // No default is given, so existing points get a NULL arrival.
    db.y("ALTER TABLE point_table ADD COLUMN arrival INTEGER");
  }
}
