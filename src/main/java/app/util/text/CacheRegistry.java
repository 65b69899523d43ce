/*
 * Process-wide static HashMap shared by all callers; nothing here synchronizes access.
 */
package app.util.text;

import java.util.HashMap;
import java.util.Map;

public final class CacheRegistry {

    public static final Map registry = new HashMap();
}
