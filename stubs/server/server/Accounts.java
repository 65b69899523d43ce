/*
 * Stand-in for the app's REST backend, which can't be had here: tokens, users, OTP codes, prices
 * and subscriptions of the in-memory stub server (see StubServer).
 */
package server;

import static server.StubServer.blank;
import static server.StubServer.firstOf;
import static server.StubServer.iso;
import static server.StubServer.obj;
import static server.StubServer.str;
import static server.StubServer.violation;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import server.StubServer.Call;
import server.StubServer.Fail;

/**
 * Holds every account record in memory: users in registration order, sessions under both their
 * access and refresh tokens, and OTP codes under a normalized recipient key. Requests arrive
 * through token and handle, while setPackage, confirmPayment, expireTokens, lastCode and
 * registeredAnonymously are hooks that tests call directly.
 */
final class Accounts {

    /**
     * The token endpoint accepts a request only when both client fields in the form equal these
     * exactly; a missing field reads as null and never matches.
     */
    static final String CLIENT_ID = "CLIENT_ID_PLACEHOLDER";
    static final String CLIENT_SECRET = "CLIENT_SECRET_PLACEHOLDER";
    /**
     * Lifetime of each access token in seconds. issue reports it as expires_in and adds it,
     * converted to milliseconds, to the current time.
     */
    static final long TOKEN_SECONDS = 3600;
    /**
     * A long, so that multiples such as 365 * DAY (31,536,000,000) don't overflow int.
     */
    static final long DAY = 24 * 3600 * 1000L;
    /**
     * New users get created + 14 * DAY, that is 1,209,600,000 ms, before the trial package
     * expires.
     */
    static final long TRIAL_DAYS = 14;
    /**
     * send refuses a new code for the same recipient until this many seconds after the previous
     * one.
     */
    static final long CODE_WAIT_SECONDS = 60;
    /**
     * checkCode accepts a code for ten minutes (600,000 ms) after it was sent.
     */
    static final long CODE_VALID_MILLIS = 10 * 60 * 1000L;

    /**
     * Every user starts on the trial package at price "0.00" until setPackage or confirmPayment
     * changes it.
     */
    static final class User {
        String id, name, email, phone, password, role;
        long created, updated;
        String packageType = "trial", packageStatus = "trialing", priceId = "price_trial", price = "0.00";
        long packageExpires, packageUpdated;
        /**
         * subscribe sets pendingIntent and pendingPrice; confirmPayment and cancel clear both.
         */
        String pendingIntent;
        JsonObject pendingPrice;
        int searches;
        boolean anonymousSignUp;
    }

    /**
     * user is null for a token issued by the client_credentials grant, which user() then rejects
     * with 403.
     */
    static final class Session {
        User user;
        String access, refresh;
        long expires;
    }

    /**
     * Only the latest code per recipient is kept; sent drives both the resend wait and the expiry.
     */
    private static final class Code {
        String code;
        long sent;
    }

    private final StubServer server;
    /**
     * Keyed by id. Insertion order makes find scan users in registration order, so the first match
     * wins.
     */
    private final Map<String, User> users = new LinkedHashMap<>();
    /**
     * The same Session object sits in both maps, so any path that drops a session must drop it
     * from both, as the refresh grant and revokeAll do.
     */
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /**
     * Ids are sequential strings "1", "2", … and are never reused.
     */
    private int nextId = 1;

    Accounts(StubServer server) {
        this.server = server;
    }

    // ---- /api/token ----

    JsonElement token(Call call) {
        Map<String, String> form = call.form();
        if (!CLIENT_ID.equals(form.get("client_id")) || !CLIENT_SECRET.equals(form.get("client_secret"))) {
            throw oauth(401, "invalid_client", "Client authentication failed.");
        }
        // String.valueOf turns a missing grant_type into "null", which falls to the default case
        // instead of making the switch throw NullPointerException.
        String grant = String.valueOf(form.get("grant_type"));
        switch (grant) {
            case "client_credentials":
                return issue(null);
            case "refresh_token": {
                // Removing the refresh token makes it single-use: a second refresh with the same
                // token gets invalid_grant.
                Session old = byRefresh.remove(String.valueOf(form.get("refresh_token")));
                if (old == null) {
                    throw oauth(400, "invalid_grant", "The refresh token is invalid.");
                }
                // The old access token stops working together with its refresh token.
                byAccess.remove(old.access);
                return issue(old.user);
            }
            case "password": {
                User user = find(form.get("username"));
                if (user == null || !user.password.equals(form.get("password"))) {
                    throw oauth(400, "invalid_grant", "Invalid credentials.");
                }
                String logoutOthers = form.get("logout_from_other_devices");
                // Sessions are only dropped by refresh or revocation, so a session whose access
                // token has expired still counts as logged in here.
                boolean loggedIn = byRefresh.values().stream().anyMatch(s -> s.user == user);
                // Only a missing value or "no" blocks the login; any other value, such as "yes",
                // logs the other devices out.
                if (loggedIn && (logoutOthers == null || logoutOthers.equals("no"))) {
                    throw Fail.simple(409, "You are already logged in on another device.");
                }
                // Revoking before issuing leaves the user with exactly one session.
                revokeAll(user);
                return issue(user);
            }
            default:
                throw oauth(400, "unsupported_grant_type", "The grant type \"" + grant + "\" is not supported.");
        }
    }

    private JsonObject issue(User user) {
        Session session = new Session();
        session.user = user;
        // 32 random bytes give a 64-character hex token.
        session.access = randomHex(32);
        session.refresh = randomHex(32);
        session.expires = System.currentTimeMillis() + TOKEN_SECONDS * 1000;
        byAccess.put(session.access, session);
        byRefresh.put(session.refresh, session);
        // expires_in is in seconds (3600), while session.expires is an absolute time in
        // milliseconds.
        return obj("token_type", "Bearer", "expires_in", TOKEN_SECONDS,
                "access_token", session.access, "refresh_token", session.refresh);
    }

    /**
     * message repeats error_description, so a client that reads either field gets the text.
     */
    private static Fail oauth(int status, String error, String message) {
        return new Fail(status, obj("error", error, "error_description", message, "message", message));
    }

    /** The session of the bearer token; 401 when it is missing, unknown or expired. */
    Session session(Call call) {
        String header = call.authorization;
        // The prefix check is case-sensitive and needs the space after "Bearer".
        if (header == null || !header.startsWith("Bearer ")) {
            throw Fail.simple(401, "JWT Token not found");
        }
        // substring(7) skips "Bearer ", and trim drops any extra spaces around the token.
        Session session = byAccess.get(header.substring(7).trim());
        if (session == null) {
            throw Fail.simple(401, "Invalid JWT Token");
        }
        // Expired sessions stay in the maps: their refresh token still works, but the access token
        // gets 401 here.
        if (session.expires < System.currentTimeMillis()) {
            throw Fail.simple(401, "Expired JWT Token");
        }
        return session;
    }

    /** The signed-in user; an anonymous (client credentials) token gets 403. */
    User user(Call call) {
        // session() throws 401 first, so 403 comes back only for a valid anonymous token.
        User user = session(call).user;
        if (user == null) {
            throw Fail.simple(403, "Access Denied.");
        }
        return user;
    }

    private void revokeAll(User user) {
        // removeIf on the values() view removes the entries from the maps themselves.
        byAccess.values().removeIf(s -> s.user == user);
        byRefresh.values().removeIf(s -> s.user == user);
    }

    // ---- /api/users and /api/payment ----

    JsonElement handle(Call call) {
        // The exact routes are checked before the generic PATCH /api/users/{id} branch below, so
        // phone-verification and password-resetting never reach that branch.
        switch (call.method + " " + call.path) {
            case "POST /api/users/registration":
                return register(call);
            case "POST /api/users/phone-verification":
                return sendCode(call);
            case "PATCH /api/users/phone-verification":
                return verifyPhone(call);
            case "POST /api/users/code-check": {
                // Any valid token is enough, an anonymous one included. The code is not consumed
                // here, so it can still be used for verification or a password reset.
                session(call);
                JsonObject body = call.json();
                checkCode(recipient(body), str(body, "code"));
                return null;
            }
            case "PATCH /api/users/password-resetting":
                return resetPassword(call);
            case "POST /api/users/credentials/revoke-all":
                revokeAll(user(call));
                return null;
            case "GET /api/users/me":
                return json(user(call));
            case "GET /api/payment/stripe/prices":
                // Anonymous tokens are allowed here; with a null user no price is marked current.
                return prices(session(call).user);
            case "POST /api/payment/stripe/subscriptions":
                return subscribe(user(call), call.json());
            case "DELETE /api/payment/stripe/subscriptions":
                return cancel(user(call));
            default:
                break;
        }
        // The remaining PATCH requests under /api/users/ update a user, or change a password when
        // the path ends in /change-password.
        if (call.method.equals("PATCH") && call.path.startsWith("/api/users/")) {
            User user = user(call);
            boolean changePassword = call.path.endsWith("/change-password");
            // The id is taken from the path after the /change-password suffix, if any, is
            // stripped.
            String id = Call.lastSegment(changePassword
                    ? call.path.substring(0, call.path.length() - "/change-password".length()) : call.path);
            // A user may change only their own record.
            if (!user.id.equals(id)) {
                throw Fail.simple(403, "Access Denied.");
            }
            return changePassword ? changePassword(user, call.json()) : update(user, call.json());
        }
        throw Fail.simple(404, "No route found for \"" + call.method + " " + call.path + "\"");
    }

    private JsonElement register(Call call) {
        // session() throws 401 without a token; an anonymous token marks the user as signed up
        // anonymously.
        boolean anonymous = session(call).user == null;
        JsonObject body = call.json();
        String name = str(body, "name");
        String email = str(body, "email");
        String phone = str(body, "phone");
        String password = str(body, "plainPassword");
        JsonArray violations = new JsonArray();
        // Each blank field adds its own violation, so every error comes back together in one
        // failure.
        String[][] required = {{"name", name}, {"email", email}, {"phone", phone}, {"plainPassword", password}};
        for (String[] field : required) {
            if (blank(field[1])) {
                violations.add(violation(field[0], "This value should not be blank.", null));
            }
        }
        // find compares phone numbers by digits only, so "07 123" and "07123" count as the same
        // number.
        if (!blank(phone) && find(phone) != null) {
            violations.add(violation("phone", "Your account already registered with this phone number.", null));
        }
        // An address counts as valid if it contains "@"; the duplicate check runs only for an
        // address that passes.
        if (!blank(email) && !email.contains("@")) {
            violations.add(violation("email", "This value is not a valid email address.", null));
        } else if (!blank(email) && find(email) != null) {
            violations.add(violation("email", "This value is already used.", null));
        }
        if (violations.size() > 0) {
            throw Fail.invalid(violations);
        }
        User user = new User();
        // The id is taken only after validation, so failed registrations don't use up ids.
        user.id = String.valueOf(nextId++);
        user.name = name;
        // email is non-blank here, since a blank one has already thrown, so toLowerCase never
        // meets null.
        user.email = email.toLowerCase(Locale.ROOT);
        user.phone = phone;
        user.password = password;
        // The role stays unverified until verifyPhone accepts a code for this number.
        user.role = "ROLE_UNVERIFIED_PHONE";
        user.anonymousSignUp = anonymous;
        // All three timestamps share one instant.
        user.created = user.updated = user.packageUpdated = System.currentTimeMillis();
        user.packageExpires = user.created + TRIAL_DAYS * DAY;
        users.put(user.id, user);
        send(phone);
        // 201 with no body.
        call.status = 201;
        return null;
    }

    /** Sends a code to a user's phone or e-mail, or to a new one of the signed-in user. */
    private JsonElement sendCode(Call call) {
        User caller = session(call).user;
        String to = recipient(call.json());
        if (blank(to)) {
            throw Fail.invalid("phone", "This value should not be blank.", null);
        }
        // A code may go to an unknown phone or e-mail only for a signed-in caller, who can be
        // adding a new one; anonymous callers get 404.
        if (find(to) == null && caller == null) {
            throw Fail.simple(404, "User not found.");
        }
        send(to);
        return null;
    }

    private JsonElement verifyPhone(Call call) {
        session(call);
        JsonObject body = call.json();
        String phone = str(body, "phone");
        // The code is checked before any lookup, so a bad code fails even for an unknown number.
        checkCode(phone, str(body, "code"));
        User user = find(phone);
        // An unregistered number needs a signed-in user; with an anonymous token, user(call)
        // throws 403.
        if (user == null) {
            // A new number of the signed-in user
            user = user(call);
            user.phone = phone;
        }
        // Only an unverified role is upgraded; other roles are kept.
        if (user.role.equals("ROLE_UNVERIFIED_PHONE")) {
            user.role = "ROLE_USER";
        }
        user.updated = System.currentTimeMillis();
        // Removing the code makes it usable for only one verification.
        codes.remove(key(phone));
        return null;
    }

    private JsonElement resetPassword(Call call) {
        session(call);
        JsonObject body = call.json();
        String to = recipient(body);
        checkCode(to, str(body, "code"));
        User user = find(to);
        if (user == null) {
            throw Fail.simple(404, "User not found.");
        }
        String password = str(body, "plainPassword");
        if (blank(password)) {
            throw Fail.invalid("plainPassword", "This value should not be blank.", null);
        }
        user.password = password;
        user.updated = System.currentTimeMillis();
        // The code is consumed only after the new password is stored, so a blank password leaves
        // it valid for a retry.
        codes.remove(key(to));
        return null;
    }

    private JsonElement update(User user, JsonObject body) {
        String name = str(body, "name");
        String email = str(body, "email");
        JsonArray violations = new JsonArray();
        // Partial update: a field absent from the body is left unchanged, but a name given as
        // blank is rejected.
        if (body.has("name") && blank(name)) {
            violations.add(violation("name", "This value should not be blank.", null));
        }
        // An e-mail given in the body must be non-blank and contain "@". The duplicate branch
        // rejects an address held by another user and lets the user's own address through.
        if (body.has("email") && (blank(email) || !email.contains("@"))) {
            violations.add(violation("email", "This value is not a valid email address.", null));
        } else if (!blank(email) && find(email) != null && find(email) != user) {
            violations.add(violation("email", "This value is already used.", null));
        }
        if (violations.size() > 0) {
            throw Fail.invalid(violations);
        }
        user.name = firstOf(name, user.name);
        // Lowercased as at registration.
        user.email = blank(email) ? user.email : email.toLowerCase(Locale.ROOT);
        user.updated = System.currentTimeMillis();
        return json(user);
    }

    private JsonElement changePassword(User user, JsonObject body) {
        // The old password must match exactly; a missing oldPassword never matches.
        if (!user.password.equals(str(body, "oldPassword"))) {
            throw Fail.invalid("oldPassword", "This value should be the user's current password.", null);
        }
        String password = str(body, "newPassword");
        if (blank(password)) {
            throw Fail.invalid("newPassword", "This value should not be blank.", null);
        }
        user.password = password;
        user.updated = System.currentTimeMillis();
        // Existing sessions remain valid after a password change; only revoke-all or a password
        // login that logs out other devices drops them.
        return json(user);
    }

    /** The user as UserMapper reads it (UserResponse with its settings and payment package). */
    private JsonObject json(User user) {
        // Every user gets the same fixed settings values; only the ids follow the user.
        JsonObject settings = obj("@id", "/api/user_settings/" + user.id, "@type", "UserSetting", "id", user.id,
                "mapType", "Default", "stopColor", "#ed292b", "routeType", "OneWay", "navigationMap", "Google",
                "highlightNextStop", false);
        // The package name capitalizes the type, so "trial" becomes "Trial"; an empty type would
        // make substring throw.
        JsonObject paymentPackage = obj("@id", "/api/payment_packages/" + user.id, "@type", "PaymentPackage",
                "id", user.id, "name", user.packageType.substring(0, 1).toUpperCase(Locale.ROOT) + user.packageType.substring(1),
                "type", user.packageType, "status", user.packageStatus, "price", user.price,
                "expiresAt", iso(user.packageExpires), "createdAt", iso(user.created),
                "updatedAt", iso(user.packageUpdated), "expired", expired(user));
        return obj("@context", "/api/contexts/User", "@id", "/api/users/" + user.id, "@type", "User",
                "id", user.id, "phone", user.phone, "email", user.email, "name", user.name, "role", user.role,
                "createdAt", iso(user.created), "updatedAt", iso(user.updated),
                "settings", settings, "paymentPackage", paymentPackage);
    }

    /**
     * Strictly less than: a package counts as expired only once its expiry time has passed.
     */
    boolean expired(User user) {
        return user.packageExpires < System.currentTimeMillis();
    }

    // ---- OTP codes ----

    /** The phone or e-mail the code goes to: otpType "email" picks the e-mail, any other the phone. */
    private static String recipient(JsonObject body) {
        String email = str(body, "email");
        String phone = str(body, "phone");
        return "email".equals(str(body, "otpType")) ? firstOf(email, phone) : firstOf(phone, email);
    }

    private void send(String to) {
        // The violation names the field by whether the recipient contains "@".
        String field = to.contains("@") ? "email" : "phone";
        Code old = codes.get(key(to));
        long now = System.currentTimeMillis();
        // Remaining wait rounded up to whole seconds. For example, 59,001 ms after the last code
        // the remaining 999 ms gives (999 + 999) / 1000 = 1 second. At 60,500 ms, (-500 + 999) /
        // 1000 = 0, so a new code may be sent.
        long wait = old == null ? 0 : (old.sent + CODE_WAIT_SECONDS * 1000 - now + 999) / 1000;
        if (wait > 0) {
            throw Fail.invalid(field, "You have to wait for " + wait + " seconds before requesting a new code.", wait);
        }
        Code code = new Code();
        // Six digits padded with zeros, so 42 becomes "000042".
        code.code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        code.sent = now;
        // The new code replaces the old one, so only the latest code can be checked.
        codes.put(key(to), code);
        // Codes are printed to standard output; tests can also read them through lastCode.
        System.out.println("OTP for " + to + ": " + code.code);
    }

    private void checkCode(String to, String value) {
        // A null recipient fails the same way as a wrong code.
        Code code = to == null ? null : codes.get(key(to));
        // The check does not consume the code; the callers that complete an action remove it
        // themselves.
        if (code == null || code.sent + CODE_VALID_MILLIS < System.currentTimeMillis() || !code.code.equals(value)) {
            throw Fail.invalid("code", "The code is invalid or has expired.", null);
        }
    }

    String lastCode(String phoneOrEmail) {
        Code code = codes.get(key(phoneOrEmail));
        return code == null ? null : code.code;
    }

    // ---- Prices and subscriptions ----

    private JsonElement prices(User user) {
        JsonArray members = new JsonArray();
        for (JsonElement element : server.prices) {
            // deepCopy keeps the added fields out of the shared server.prices entries.
            JsonObject price = element.getAsJsonObject().deepCopy();
            String id = str(price, "id");
            boolean current = user != null && id.equals(user.priceId);
            price.addProperty("@id", "/api/payment/stripe/prices/" + id);
            price.addProperty("@type", "Price");
            price.addProperty("current", current);
            price.addProperty("expired", current && expired(user));
            // The trial price is listed but marked unavailable; subscribe rejects it as well.
            price.addProperty("available", !"trial".equals(str(price, "packageName")));
            JsonObject product = price.getAsJsonObject("product");
            product.addProperty("@id", "/api/payment/stripe/products/" + str(product, "id"));
            product.addProperty("@type", "Product");
            members.add(price);
        }
        return StubServer.collection("Price", "/api/payment/stripe/prices", members, members.size());
    }

    private JsonObject price(String reference) {
        for (JsonElement element : server.prices) {
            // Returns the shared entry itself, not a copy; subscribe stores it and confirmPayment
            // only reads it.
            JsonObject price = element.getAsJsonObject();
            if (reference != null && Call.lastSegment(reference).equals(str(price, "id"))) {
                return price;
            }
        }
        return null;
    }

    /**
     * Answers a payment intent and keeps its price with it; the package stays unpaid until the payment provider
     * confirms it (confirmPayment, a test's own call).
     */
    private JsonElement subscribe(User user, JsonObject body) {
        String reference = null;
        // The price may arrive under any key: each primitive field value is offered to firstOf in
        // turn, and non-primitive values count as null.
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            reference = firstOf(reference, field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : null);
        }
        JsonObject price = price(reference);
        if (price == null) {
            throw Fail.simple(404, "Price not found.");
        }
        if ("trial".equals(str(price, "packageName"))) {
            throw Fail.invalid("price", "This price is not available.", null);
        }
        // A second subscribe replaces any pending intent and price.
        user.pendingIntent = "pi_" + randomHex(12);
        user.pendingPrice = price;
        // The amount is unit_amount in minor units, and the currency is always gbp.
        return obj("id", user.pendingIntent, "client_secret", user.pendingIntent + "_secret_" + randomHex(12),
                "amount", price.get("unit_amount").getAsLong(), "currency", "gbp", "status", "requires_payment_method");
    }

    private JsonElement cancel(User user) {
        // An active or trialing package is set to end at the end of its period, with its expiry
        // unchanged. Otherwise only a pending intent can be cancelled; with none, the answer is
        // 404.
        if (user.packageStatus.equals("active") || user.packageStatus.equals("trialing")) {
            user.packageStatus = "cancel_at_period_end";
            user.packageUpdated = System.currentTimeMillis();
        } else if (user.pendingIntent == null) {
            throw Fail.simple(404, "No subscription to cancel.");
        }
        // The pending payment is dropped in either case.
        user.pendingIntent = null;
        user.pendingPrice = null;
        return null;
    }

    // ---- Test hooks and lookups ----

    void setPackage(String phoneOrEmail, String type, String status, boolean expired, long updated) {
        User user = find(phoneOrEmail);
        if (user == null) {
            throw new IllegalArgumentException("No user " + phoneOrEmail);
        }
        user.packageType = type;
        user.packageStatus = status;
        // The price id is derived from the type, so type "pro" gives "price_pro_month"; when no
        // price has that id, the price is "0.00".
        user.priceId = type.equals("trial") ? "price_trial" : "price_" + type + "_month";
        JsonObject price = price(user.priceId);
        // unit_amount is in minor units: 999 / 100.0 gives "9.99".
        user.price = price == null ? "0.00" : String.format(Locale.ROOT, "%.2f", price.get("unit_amount").getAsLong() / 100.0);
        user.packageUpdated = updated;
        // An expired package is dated one day ago; otherwise it expires 30 days from now. updated
        // only sets packageUpdated.
        user.packageExpires = System.currentTimeMillis() + (expired ? -DAY : 30 * DAY);
    }

    /** The payment provider's confirmation of the pending subscription: its price becomes the user's package. */
    void confirmPayment(String phoneOrEmail) {
        User user = find(phoneOrEmail);
        if (user == null || user.pendingPrice == null) {
            throw new IllegalStateException("No pending subscription for " + phoneOrEmail);
        }
        JsonObject price = user.pendingPrice;
        user.packageType = str(price, "packageName");
        user.packageStatus = "active";
        user.priceId = str(price, "id");
        user.price = String.format(Locale.ROOT, "%.2f", price.get("unit_amount").getAsLong() / 100.0);
        user.packageUpdated = System.currentTimeMillis();
        // A recurring interval of "year" gives 365 days; any other interval gives 30.
        boolean year = "year".equals(str(price.getAsJsonObject("recurring"), "interval"));
        user.packageExpires = user.packageUpdated + (year ? 365 : 30) * DAY;
        user.pendingIntent = null;
        user.pendingPrice = null;
    }

    void expireTokens() {
        for (Session session : byAccess.values()) {
            // 0 is always in the past, so session() answers "Expired JWT Token", while refresh
            // tokens keep working.
            session.expires = 0;
        }
    }

    boolean registeredAnonymously(String phoneOrEmail) {
        User user = find(phoneOrEmail);
        return user != null && user.anonymousSignUp;
    }

    /** The user with this phone number (compared by digits) or e-mail address. */
    private User find(String phoneOrEmail) {
        String key = key(phoneOrEmail);
        for (User user : users.values()) {
            // A blank lookup gives a null key and matches nobody. A user whose phone or e-mail is
            // blank has a null key for it, so that field never matches either.
            if (key != null && (key.equals(key(user.phone)) || key.equals(key(user.email)))) {
                return user;
            }
        }
        return null;
    }

    private static String key(String phoneOrEmail) {
        if (blank(phoneOrEmail)) {
            return null;
        }
        // E-mail keys are trimmed and lowercased; phone keys keep only digits, so "+12 (3) 45"
        // becomes "12345".
        return phoneOrEmail.contains("@") ? phoneOrEmail.trim().toLowerCase(Locale.ROOT) : phoneOrEmail.replaceAll("\\D", "");
    }

    private String randomHex(int bytes) {
        byte[] data = new byte[bytes];
        random.nextBytes(data);
        StringBuilder hex = new StringBuilder();
        for (byte b : data) {
            // %02x formats a negative byte as its unsigned value, so each byte gives exactly two
            // characters; -1 gives "ff".
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
