/*
 * Turns a list of PointTable rows into a JSON string and back with Gson, using TypeToken
 * subclasses to carry the generic list type. A null input gives null in either direction.
 */
package app.local.model;

import com.zalrilia.routeplanner.localservices.tables.PointTable;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public final class PointListConverter {
    public final String toJson(List<PointTable> list) {
        if (list == null) {
            return null;
        }
        // A new Gson is built on each call, so the converter keeps no state between calls.
        Gson gson = new Gson();
        Type type = new PointListToJsonToken().getType();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<PointTable?>?>() {}.type");
        return gson.toJson(list, type);
    }

    public final List<PointTable> fromJson(String str) {
        if (str == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new PointListFromJsonToken().getType();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<PointTable?>?>() {}.type");
        return (List) gson.fromJson(str, type);
    }
}
