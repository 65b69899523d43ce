package app.route.mapper;

import com.zalrilia.routeplanner.common.type.MarkerColors;
import com.zalrilia.routeplanner.common.type.PointStatus;
import com.zalrilia.routeplanner.common.type.PointType;
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;
import com.zalrilia.routeplanner.data.entity.presentation.route.point.PointUI;
import com.zalrilia.routeplanner.localservices.tables.PointTable;

import java.util.ArrayList;
import java.util.List;

/** Room's stops (point_table rows) as the screens' stops. */
public final class PointMapper {
    public static final PointMapper INSTANCE = new PointMapper();

    public static List<IPoint> createPointList(List<PointTable> points) {
        List<IPoint> list = new ArrayList<>(points.size());
        for (PointTable point : points) {
            list.add(new PointUI(null, null, String.valueOf(point.getId()), orEmpty(point.getAddress()),
                    orEmpty(point.getPostcode()), orEmpty(point.getLatitude()), orEmpty(point.getLongitude()),
                    MarkerColors.Companion.findColorByHex(point.getColor()),
                    point.getType() == null ? PointType.Intermediate : point.getType(),
                    point.getStatus() == null ? PointStatus.Open : point.getStatus(), point.getOptimized(),
                    point.getPosition(), point.getNote(), point.getCategory(), point.getRepeatCount(),
                    point.getStartTime(), point.getEndTime(), point.getStopTime(), point.getDelay(),
                    point.getFavourite(), point.getStopStartedAt(), point.getStopCompletedAt(),
                    point.getStopTripStatus(), point.getStopDistance(), point.getStopTravelTime(), point.getArrival()));
        }
        return list;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
