package tl;

/** R8 merge of OkHttp's internal utilities; only the sensitive-header test is called (app.http.Headers). */
public final class d_2 {
    private d_2() {}

    /** Headers whose values are redacted when printed. */
    public static boolean i(String name) {
        return name.equalsIgnoreCase("Authorization") || name.equalsIgnoreCase("Cookie")
                || name.equalsIgnoreCase("Proxy-Authorization") || name.equalsIgnoreCase("Set-Cookie");
    }
}
