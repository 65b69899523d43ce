/*
 * Captures the generic List of PointTable type for Gson when writing JSON.
 */
package app.local.model;

import com.zalrilia.routeplanner.localservices.tables.PointTable;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PointListToJsonToken extends TypeToken<List<? extends PointTable>> {
}
