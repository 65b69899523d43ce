package app.shape;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeDataParser implements d0_2 {
  public static final ShapeDataParser INSTANCE = new ShapeDataParser();

  /**
   * Each key's position here is the index the switch below matches on (c=0, v=1, i=2, o=3), so
   * reordering keys remaps the cases.
   */
  public static final o5.c_2.a_2 NAMES = o5.c_2.a_2.a("c", "v", "i", "o");

  @Override
  public k5.m_2 b(o5.c_2 reader, float scale) throws o5.b_2 {
    // The shape may come wrapped in an array.
    boolean isArray = reader.k0() == 1;
    if (isArray) {
      reader.d();
    }

    reader.g();
    boolean closed = false;
    List<PointF> pointsArray = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;
    while (reader.s()) {
      switch (reader.t0(NAMES)) {
        case 0:
          closed = reader.u();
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
          reader.u0();
          reader.v0();
      }
    }
    reader.n();

    // Closes the array wrapper opened above, after the object has been read.
    if (reader.k0() == 2) {
      reader.l();
    }

    // All three lists are required. A missing key fails here rather than later with a null.
    if (pointsArray == null || inTangents == null || outTangents == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }

    // With no vertices the result is open and empty, even if "c" was true.
    if (pointsArray.isEmpty()) {
      return new k5.m_2(new PointF(), false, Collections.emptyList());
    }

    int length = pointsArray.size();
    PointF initialPoint = pointsArray.get(0);
    List<i5.a_2> curves = new ArrayList<>(length);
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
      PointF shapeCp1 = p5.f_2.a(previousVertex, cp1);
      PointF shapeCp2 = p5.f_2.a(vertex, cp2);
      curves.add(new i5.a_2(shapeCp1, shapeCp2, vertex));
    }
    // A closed shape gets a last curve back to the first vertex.
    if (closed) {
      PointF vertex = pointsArray.get(0);
      PointF previousVertex = pointsArray.get(length - 1);
      PointF cp1 = outTangents.get(length - 1);
      PointF cp2 = inTangents.get(0);
      PointF shapeCp1 = p5.f_2.a(previousVertex, cp1);
      PointF shapeCp2 = p5.f_2.a(vertex, cp2);
      curves.add(new i5.a_2(shapeCp1, shapeCp2, vertex));
    }

    return new k5.m_2(initialPoint, closed, curves);
  }
}
