package app.shape;

import android.graphics.PointF;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.MiscUtils;

import java.io.IOException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeDataParser implements d0_2 {
  public static final ShapeDataParser INSTANCE = new ShapeDataParser();

  /**
   * Each key's position here is the index the switch below matches on (c=0, v=1, i=2, o=3), so
   * reordering keys remaps the cases.
   */
  public static final JsonReader.Options NAMES = JsonReader.Options.of("c", "v", "i", "o");

  @Override
  public ShapeData b(JsonReader reader, float scale) throws IOException {
    // The shape may come wrapped in an array.
    boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
    if (isArray) {
      reader.beginArray();
    }

    reader.beginObject();
    boolean closed = false;
    List<PointF> pointsArray = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          closed = reader.nextBoolean();
          break;
        case 1:
          pointsArray = n_2.c(reader, scale);
          break;
        case 2:
          inTangents = n_2.c(reader, scale);
          break;
        case 3:
          outTangents = n_2.c(reader, scale);
          break;
        // Unknown keys are skipped so extra fields in the data don't stop the parse.
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    // Closes the array wrapper opened above, after the object has been read.
    if (reader.peek() == JsonReader.Token.END_ARRAY) {
      reader.endArray();
    }

    // All three lists are required. A missing key fails here rather than later with a null.
    if (pointsArray == null || inTangents == null || outTangents == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }

    // With no vertices the result is open and empty, even if "c" was true.
    if (pointsArray.isEmpty()) {
      return new ShapeData(new PointF(), false, Collections.emptyList());
    }

    int length = pointsArray.size();
    PointF initialPoint = pointsArray.get(0);
    List<CubicCurveData> curves = new ArrayList<>(length);
    // One curve per vertex after the first. The tangent lists are indexed in step with the points,
    // so a shorter tangent list throws IndexOutOfBoundsException. Example: 3 points give 2 curves,
    // or 3 when closed.
    for (int i = 1; i < length; i++) {
      PointF vertex = pointsArray.get(i);
      PointF previousVertex = pointsArray.get(i - 1);

      PointF cp1 = outTangents.get(i - 1);

      PointF cp2 = inTangents.get(i);

      // The first control point pairs the previous vertex with its out tangent. The second pairs
      // this vertex with its in tangent.
      PointF shapeCp1 = MiscUtils.addPoints(previousVertex, cp1);
      PointF shapeCp2 = MiscUtils.addPoints(vertex, cp2);
      curves.add(new CubicCurveData(shapeCp1, shapeCp2, vertex));
    }
    // A closed shape gets a last curve back to the first vertex.
    if (closed) {
      PointF vertex = pointsArray.get(0);
      PointF previousVertex = pointsArray.get(length - 1);
      PointF cp1 = outTangents.get(length - 1);
      PointF cp2 = inTangents.get(0);
      PointF shapeCp1 = MiscUtils.addPoints(previousVertex, cp1);
      PointF shapeCp2 = MiscUtils.addPoints(vertex, cp2);
      curves.add(new CubicCurveData(shapeCp1, shapeCp2, vertex));
    }

    return new ShapeData(initialPoint, closed, curves);
  }
}
