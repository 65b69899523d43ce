/*
 * Captures the generic List of PointTable type for Gson when parsing JSON.
 */
package app.local.model;

import com.zalrilia.routeplanner.localservices.tables.PointTable;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PointListFromJsonToken extends TypeToken<List<? extends PointTable>> {
}
