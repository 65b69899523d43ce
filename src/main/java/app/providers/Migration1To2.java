/*
 * Upgrades schema 1 to 2 by adding a note column that defaults to empty text, and a point_category
 * column. Its default is PointCategory.Delivery turned to text and placed into the SQL.
 */
package app.providers;

import com.zalrilia.routeplanner.common.type.PointCategory;

public final class Migration1To2 extends androidx.room.migration.Migration {
  public Migration1To2() {
    super(1, 2);
  }

  @Override
  public void migrate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE point_table ADD COLUMN note TEXT NOT NULL default ''");
    db.execSQL("ALTER TABLE "+"point_table ADD COLUMN point_category TEXT NOT NULL default "+ PointCategory.Delivery);
  }
}
