/*
 * Models the rows of the stop list: a stop wrapping an IPoint, or a total or end point summary
 * holding a pair of strings. Each subclass bases equals and hashCode on its one field.
 * StopListAdapter relies on this for both stable IDs and view types, so equal items become the
 * same row. The subclasses reach the base through the constructor that takes a
 * DefaultConstructorMarker and pass null to it.
 */
package app.stop.list;

import android.support.v4.media.f_2;

import kotlin.jvm.internal.Intrinsics;

import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class StopListItem {

    /**
     * End point summary row. A null pair is allowed, and the adapter then gives it view type 0,
     * building it as a stop row.
     */
    public static final class EndPointSummaryItem extends StopListItem {
        public final Pair<String, String> endPointSummary;

        public EndPointSummaryItem(Pair<String, String> endPointSummary) {
            super(null);
            this.endPointSummary = endPointSummary;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EndPointSummaryItem)) {
                return false;
            }
            EndPointSummaryItem endPointSummaryItem = (EndPointSummaryItem) obj;
            // Compares the pairs by value. Two items holding equal strings are equal, hash alike
            // and so get the same adapter ID.
            return Intrinsics.areEqual(this.endPointSummary, endPointSummaryItem.endPointSummary);
        }

        @Override
        public int hashCode() {
            Pair<String, String> pair = this.endPointSummary;
            // A null pair hashes to 0, which keeps hashCode consistent with equals, since two null
            // pairs compare equal.
            return pair == null ? 0 : pair.hashCode();
        }

        @Override
        public String toString() {
            return f_2.b("EndPointSummaryItem(endPointSummary=").append(this.endPointSummary).append(')').toString();
        }
    }

    public static final class PointItem extends StopListItem {
        public final IPoint point;

        public PointItem(IPoint data) {
            super(null);
            // data must be non-null, and hashCode below depends on that because it calls
            // point.hashCode() with no null check.
            Intrinsics.checkNotNullParameter(data, "data");
            this.point = data;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PointItem)) {
                return false;
            }
            PointItem pointItem = (PointItem) obj;
            // Equality is left to IPoint's own equals. Whether two stops with the same fields
            // count as one row depends on that implementation.
            return Intrinsics.areEqual(this.point, pointItem.point);
        }

        @Override
        public int hashCode() {
            return this.point.hashCode();
        }

        @Override
        public String toString() {
            return f_2.b("IPointItems(data=").append(this.point).append(')').toString();
        }
    }

    /**
     * Total summary row. As with the end point summary, a null pair is allowed and the adapter
     * then gives it view type 0.
     */
    public static final class TotalSummaryItem extends StopListItem {
        public final Pair<String, String> totalSummary;

        public TotalSummaryItem(Pair<String, String> totalSummary) {
            super(null);
            this.totalSummary = totalSummary;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TotalSummaryItem)) {
                return false;
            }
            TotalSummaryItem totalSummaryItem = (TotalSummaryItem) obj;
            // Value comparison of the pairs, as in EndPointSummaryItem. Equal pairs give equal
            // items and the same adapter ID.
            return Intrinsics.areEqual(this.totalSummary, totalSummaryItem.totalSummary);
        }

        @Override
        public int hashCode() {
            Pair<String, String> pair = this.totalSummary;
            // A null pair hashes to 0, consistent with equals.
            return pair == null ? 0 : pair.hashCode();
        }

        @Override
        public String toString() {
            return f_2.b("TotalSummaryItem(totalSummary=").append(this.totalSummary).append(')').toString();
        }
    }

    public StopListItem() {
    }

    /**
     * The marker carries no data. This constructor only forwards to the no-argument one.
     */
    public StopListItem(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
