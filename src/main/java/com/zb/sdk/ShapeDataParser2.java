/*
 * Parses a path shape from JSON into a start vertex, a closed flag and a list of cubic curves,
 * passing the scale to every point list it reads. The keys c, v, i and o give the closed flag, the
 * vertices, the in-tangents and the out-tangents. Tangents are relative to their vertex, so each
 * control point is that vertex plus its tangent. The parser keeps no per-parse state, so one
 * INSTANCE can be shared.
 */
package com.zb.sdk;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeDataParser2 implements ValueParser<PathShapeValue> {
    public static final ShapeDataParser2 INSTANCE = new ShapeDataParser2();

    public static final JsonReader.JsonOptions KEY_NAMES = JsonReader.JsonOptions.of("c", "v", "i", "o");

    @Override
    public PathShapeValue parse(JsonReader reader, float scale) throws IOException {
        // An optional wrapping array is entered here and closed after the object, so both the
        // wrapped and bare forms are accepted.
        if (reader.peek() == JsonReader.JsonToken.BEGIN_ARRAY) {
            // The points data may be wrapped in an array
            reader.beginArray();
        }

        boolean closed = false;
        List<PointF> pointsArray = null;
        List<PointF> inTangentsArray = null;
        List<PointF> outTangentArray = null;

        reader.beginObject();
        while (reader.hasNext()) {
            // selectName returns the matched key's index in KEY_NAMES; unknown keys are skipped
            // together with their values.
            switch (reader.selectName(KEY_NAMES)) {
                case 0:
                    closed = reader.nextBoolean();
                    break;
                case 1:
                    pointsArray = JsonUtils.parsePoints(reader, scale);
                    break;
                case 2:
                    inTangentsArray = JsonUtils.parsePoints(reader, scale);
                    break;
                case 3:
                    outTangentArray = JsonUtils.parsePoints(reader, scale);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        if (reader.peek() == JsonReader.JsonToken.END_ARRAY) {
            // The points data may be wrapped in an array
            reader.endArray();
        }

        // All three point lists are required, even when empty; a missing one raises
        // IllegalArgumentException.
        if (pointsArray == null || inTangentsArray == null || outTangentArray == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }
        // An empty vertex list yields an open shape at the origin with no curves.
        if (pointsArray.isEmpty()) {
            return new PathShapeValue(new PointF(), false, Collections.<CubicCurveData>emptyList());
        }
        int length = pointsArray.size();
        PointF vertex = pointsArray.get(0);
        List<CubicCurveData> curves = new ArrayList<>(length);
        // Curve i runs from vertex i-1 to vertex i, and the tangent lists are indexed like the
        // vertices. For example, vertices (0,0) and (10,0) with out-tangent (3,0) and in-tangent
        // (-3,0) give control points (3,0) and (7,0), ending at (10,0).
        for (int i = 1; i < length; i++) {
            PointF point = pointsArray.get(i);
            PointF previousPoint = pointsArray.get(i - 1);
            PointF cp1 = outTangentArray.get(i - 1);
            PointF cp2 = inTangentsArray.get(i);
            PointF shapeCp1 = MathUtils2.addPoints(previousPoint, cp1);
            PointF shapeCp2 = MathUtils2.addPoints(point, cp2);
            curves.add(new CubicCurveData(shapeCp1, shapeCp2, point));
        }

        // A closed shape adds one curve from the last vertex back to the first, so n vertices give
        // n curves when closed and n-1 when open.
        if (closed) {
            PointF point = pointsArray.get(0);
            PointF previousPoint = pointsArray.get(length - 1);
            PointF cp1 = outTangentArray.get(length - 1);
            PointF cp2 = inTangentsArray.get(0);
            PointF shapeCp1 = MathUtils2.addPoints(previousPoint, cp1);
            PointF shapeCp2 = MathUtils2.addPoints(point, cp2);
            curves.add(new CubicCurveData(shapeCp1, shapeCp2, point));
        }

        return new PathShapeValue(vertex, closed, curves);
    }
}
