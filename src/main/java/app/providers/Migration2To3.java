package app.providers;

public final class Migration2To3 extends n4.b_2 {
  public Migration2To3() {
    super(2, 3);
  }

  @Override
  public void a(final q4.a_2 db) {
    // Existing rows get a repeat count of 0, because the column is NOT NULL.
    db.y("ALTER TABLE point_table ADD COLUMN repeat_count INTEGER NOT NULL default 0");
  }
}
