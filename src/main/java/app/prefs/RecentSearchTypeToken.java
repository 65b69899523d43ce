/*
 * Gives Gson the element type of the stored recent-search list, a list of strings.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class RecentSearchTypeToken extends TypeToken<List<? extends String>> {}
