package app.providers;

import com.zalrilia.routeplanner.common.type.PointCategory;

public final class Migration1To2 extends n4.b_2 {
  public Migration1To2() {
    super(1, 2);
  }

  @Override
  public void a(final q4.a_2 db) {
    db.y("ALTER TABLE point_table ADD COLUMN note TEXT NOT NULL default ''");
    // The category default is PointCategory.Delivery's string form, appended without quotes.
    db.y("ALTER TABLE "+"point_table ADD COLUMN point_category TEXT NOT NULL default "+ PointCategory.Delivery);
  }
}
