/*
 * Stand-in for the app's REST backend, which can't be had here: routes, optimisation, postcode
 * search, sync and missing-address reports of the in-memory stub server (see StubServer).
 */
package server;

import static server.StubServer.blank;
import static server.StubServer.firstOf;
import static server.StubServer.iso;
import static server.StubServer.obj;
import static server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import server.Accounts.User;
import server.StubServer.Call;
import server.StubServer.Fail;

final class Routes {

    static final int TRIAL_SEARCH_LIMIT = 25;
    static final double EARTH_RADIUS_MILES = 3958.8;
    static final double DRIVING_MPH = 25;
    static final double CYCLING_MPH = 9;
    // The supported area: Great Britain and Northern Ireland
    static final double MIN_LAT = 49.8, MAX_LAT = 60.9, MIN_LNG = -8.7, MAX_LNG = 1.8;

    private final StubServer server;
    private final Map<String, Map<String, JsonObject>> routesByUser = new HashMap<>();
    private final List<JsonObject> missingAddresses = new ArrayList<>();

    Routes(StubServer server) {
        this.server = server;
    }

    JsonElement handle(Call call) {
        User user = server.accounts.user(call);
        switch (call.method + " " + call.path) {
            case "PATCH /api/route_optimize":
                return optimise(user, call.json());
            case "GET /api/routes/locations":
                return locations(user, call.query.get("postcode"));
            case "GET /api/routes":
                return list(user, call.query);
            case "PATCH /api/sync_route_from_local_to_cloud":
                return upload(user, call.json());
            case "GET /api/sync_route_to_local": {
                JsonArray all = new JsonArray();
                routes(user).values().forEach(all::add);
                return obj("success", true, "message", all.size() + " routes restored.", "routes", all);
            }
            case "POST /api/missing-addresses":
                call.status = 201;
                return report(user, call.json());
            default:
                break;
        }
        if (call.method.equals("GET") && call.path.startsWith("/api/routes/")) {
            JsonObject route = routes(user).get(Call.lastSegment(call.path));
            if (route == null) {
                throw Fail.simple(404, "Not Found");
            }
            return route;
        }
        throw Fail.simple(404, "No route found for \"" + call.method + " " + call.path + "\"");
    }

    private Map<String, JsonObject> routes(User user) {
        return routesByUser.computeIfAbsent(user.id, id -> new LinkedHashMap<>());
    }

    // ---- Postcode search ----

    private JsonElement locations(User user, String postcode) {
        if (blank(postcode)) {
            throw Fail.invalid("postcode", "This value should not be blank.", null);
        }
        if (server.accounts.expired(user)) {
            throw Fail.simple(402, "Your subscription has expired.");
        }
        if (user.packageType.equals("trial") && user.searches >= TRIAL_SEARCH_LIMIT) {
            throw Fail.simple(402, "You have reached the postcode search limit of your plan.");
        }
        String wanted = postcode.replaceAll("\\s", "").toUpperCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonElement element : server.addresses) {
            JsonObject address = element.getAsJsonObject();
            if (str(address, "postcode").replaceAll("\\s", "").equals(wanted)) {
                found.add(obj("address", str(address, "address"), "postcode", str(address, "postcode"),
                        "latitude", str(address, "latitude"), "longitude", str(address, "longitude")));
            }
        }
        if (found.size() == 0) {
            throw Fail.simple(424, "No addresses found for postcode " + postcode + ".");
        }
        user.searches++;
        return StubServer.collection("Location", "/api/routes/locations", found, found.size());
    }

    // ---- Route list ----

    private JsonElement list(User user, Map<String, String> query) {
        List<JsonObject> found = new ArrayList<>();
        String owner = query.get("user");
        String name = query.get("name");
        boolean mine = blank(owner) || Call.lastSegment(owner).equals(user.id);
        for (JsonObject route : routes(user).values()) {
            if (mine && (blank(name) || str(route, "name").toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT)))) {
                found.add(route);
            }
        }
        String created = query.get("order[createdAt]");
        String updated = query.get("order[updatedAt]");
        String order = firstOf(created, updated);
        if (order != null) {
            // ISO dates in one zone sort as text
            String field = blank(created) ? "updatedAt" : "createdAt";
            Comparator<JsonObject> byDate = Comparator.comparing(route -> str(route, field));
            found.sort(order.equalsIgnoreCase("desc") ? byDate.reversed() : byDate);
        }
        JsonObject paging = obj("page", query.get("page"), "itemsPerPage", query.get("itemsPerPage"));
        int page = (int) Math.max(1, number(paging, "page", 1));
        int perPage = (int) Math.max(1, number(paging, "itemsPerPage", 30));
        JsonArray members = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(found.size(), page * perPage); i++) {
            members.add(found.get(i));
        }
        return StubServer.collection("Route", "/api/routes", members, found.size());
    }

    // ---- Optimise ----

    /**
     * Orders the open stops by nearest neighbour from the start (a "start" stop, else the user's
     * location at index 0), keeps an "end" stop last, and times the legs by haversine distance at
     * an average speed. Stores the route and answers it as RouteResponse.
     */
    private JsonElement optimise(User user, JsonObject body) {
        if (server.accounts.expired(user)) {
            throw Fail.simple(402, "Your subscription has expired.");
        }
        JsonArray line = body.getAsJsonArray("polyLine");
        if (line == null || line.size() == 0) {
            throw Fail.badRequest("There are no points to optimise.", null);
        }
        List<JsonObject> points = new ArrayList<>();
        List<double[]> coordinates = new ArrayList<>();
        JsonArray invalid = new JsonArray();
        for (int i = 0; i < line.size(); i++) {
            JsonObject point = line.get(i).isJsonObject() ? line.get(i).getAsJsonObject() : new JsonObject();
            double[] at = coordinate(point);
            if (at == null) {
                invalid.add(i);
            }
            points.add(point);
            coordinates.add(at);
        }
        if (invalid.size() > 0) {
            throw Fail.badRequest("Some points are not in the supported area.", invalid);
        }
        int start = 0;
        int end = -1;
        List<Integer> open = new ArrayList<>();
        for (int i = 1; i < points.size(); i++) {
            String status = str(points.get(i), "status");
            if (status != null && !status.equalsIgnoreCase("open")) {
                continue;
            }
            String type = String.valueOf(str(points.get(i), "type"));
            if (type.equalsIgnoreCase("start") && start == 0) {
                start = i;
            } else if (type.equalsIgnoreCase("end") && end < 0) {
                end = i;
            } else {
                open.add(i);
            }
        }
        List<Integer> visits = new ArrayList<>(List.of(start));
        while (!open.isEmpty()) {
            double[] here = coordinates.get(visits.get(visits.size() - 1));
            Integer nearest = open.get(0);
            for (Integer candidate : open) {
                if (miles(here, coordinates.get(candidate)) < miles(here, coordinates.get(nearest))) {
                    nearest = candidate;
                }
            }
            visits.add(nearest);
            open.remove(nearest);
        }
        if (end > 0) {
            visits.add(end);
        }
        boolean roundTrip = end < 0 && "RoundTrip".equals(str(body, "setting_route_type"));
        double mph = "bicycling".equals(str(body, "profile")) ? CYCLING_MPH : DRIVING_MPH;
        long departure = number(body, "departure", System.currentTimeMillis() / 1000);

        JsonArray polyline = new JsonArray();
        JsonArray sequence = new JsonArray(), arrivals = new JsonArray(), delays = new JsonArray();
        JsonArray waits = new JsonArray(), arrivalsReadable = new JsonArray();
        JsonObject userLocation = point(points.get(0), 0, false);
        if (start != 0) {
            polyline.add(userLocation);
        }
        List<double[]> path = new ArrayList<>();
        long time = departure;
        long travelTime = 0;
        double distance = 0;
        int position = 0;
        int previous = start;
        for (int index : visits) {
            double leg = miles(coordinates.get(previous), coordinates.get(index));
            long legTime = Math.round(leg / mph * 3600);
            time += legTime;
            travelTime += legTime;
            distance += leg;
            JsonObject point = points.get(index);
            long wait = Math.max(0, number(point, "start_time", -1) - time);
            time += wait;
            long endTime = number(point, "end_time", -1);
            long delay = endTime > 0 && time > endTime ? time - endTime : 0;
            JsonObject stop = point(point, index == 0 ? 0 : ++position, index != 0);
            stop.addProperty("stops_distance", Math.round(leg * 1000) / 1000.0);
            stop.addProperty("stop_travel_time", legTime);
            stop.addProperty("arrival", time);
            stop.addProperty("delay", String.valueOf(delay));
            polyline.add(stop);
            sequence.add(index);
            arrivals.add(time);
            delays.add(delay);
            waits.add(wait);
            arrivalsReadable.add(readable(time));
            path.add(coordinates.get(index));
            if (index != 0) {
                time += 60 * Math.max(0, number(point, "stop_time", 2));
            }
            previous = index;
        }
        if (roundTrip) {
            double leg = miles(coordinates.get(previous), coordinates.get(start));
            distance += leg;
            travelTime += Math.round(leg / mph * 3600);
            time += Math.round(leg / mph * 3600);
            path.add(coordinates.get(start));
        }
        JsonObject optimiser = obj("duration", time - departure, "sequence", sequence, "arrival", arrivals,
                "delay", delays, "waiting", waits, "travel_time", travelTime, "departure", departure,
                "departure_human_readable", readable(departure), "arrival_human_readable", arrivalsReadable,
                "total_distance", Math.round(distance * 1000) / 1000.0);

        String id = str(body, "route_id");
        if (blank(id) || id.equals("null")) {
            id = UUID.randomUUID().toString();
        }
        JsonObject old = routes(user).get(id);
        long now = System.currentTimeMillis();
        JsonObject route = route(id, user, firstOf(str(body, "route_name"), "Route " + id), encode(path),
                Boolean.parseBoolean(str(body, "favourite")), userLocation, polyline,
                old == null ? iso(now) : str(old, "createdAt"), iso(now));
        route.add("optimiserResponse", optimiser);
        routes(user).put(id, route);
        return route;
    }

    /** The route as RouteResponse and the sync Route both read it. */
    private static JsonObject route(String id, User user, String name, String path, boolean favourite,
            JsonObject userLocation, JsonArray polyline, String createdAt, String updatedAt) {
        return obj("@context", "/api/contexts/Route", "@id", "/api/routes/" + id, "@type", "Route", "type", "Route",
                "id", id, "name", name, "path", path, "favourite", favourite, "userLocation", userLocation,
                "polyline", polyline, "user", "/api/users/" + user.id, "createdAt", createdAt, "updatedAt", updatedAt);
    }

    /** A point as PointResponse and SyncPointResponse read it: camelCase trip fields, value-style type. */
    private static JsonObject point(JsonObject given, int position, boolean optimized) {
        JsonObject point = given.deepCopy();
        for (String[] names : new String[][] {{"stop_started_at", "stopStartedAt"},
                {"stop_completed_at", "stopCompletedAt"}, {"stop_trip_status", "stopTripStatus"}}) {
            JsonElement value = point.remove(names[0]);
            if (value != null && !point.has(names[1])) {
                point.add(names[1], value);
            }
        }
        point.remove("route_id");
        String type = str(point, "type");
        if (type != null) {
            point.addProperty("type", type.equalsIgnoreCase("UserLocation") ? "user_location" : type.toLowerCase(Locale.ROOT));
        }
        String status = str(point, "status");
        if (status != null) {
            point.addProperty("status", status.toLowerCase(Locale.ROOT));
        }
        point.addProperty("@id", "/api/points/" + str(point, "id"));
        point.addProperty("@type", "Point");
        point.addProperty("position", position);
        point.addProperty("optimized", optimized);
        return point;
    }

    /** Latitude and longitude of a point, or null when missing or outside the supported area. */
    private static double[] coordinate(JsonObject point) {
        try {
            double lat = Double.parseDouble(str(point, "latitude"));
            double lng = Double.parseDouble(str(point, "longitude"));
            return lat >= MIN_LAT && lat <= MAX_LAT && lng >= MIN_LNG && lng <= MAX_LNG ? new double[] {lat, lng} : null;
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
    }

    private static long number(JsonObject object, String key, long fallback) {
        try {
            return Long.parseLong(String.valueOf(str(object, key)).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static double miles(double[] from, double[] to) {
        double dLat = Math.toRadians(to[0] - from[0]);
        double dLng = Math.toRadians(to[1] - from[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(from[0])) * Math.cos(Math.toRadians(to[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_MILES * Math.asin(Math.sqrt(h));
    }

    /** The path as an encoded polyline (the format the map screen decodes). */
    static String encode(List<double[]> path) {
        StringBuilder encoded = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] at : path) {
            long lat = Math.round(at[0] * 1e5);
            long lng = Math.round(at[1] * 1e5);
            for (long delta : new long[] {lat - lastLat, lng - lastLng}) {
                long value = delta < 0 ? ~(delta << 1) : delta << 1;
                while (value >= 0x20) {
                    encoded.append((char) ((0x20 | (value & 0x1f)) + 63));
                    value >>= 5;
                }
                encoded.append((char) (value + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return encoded.toString();
    }

    private static String readable(long epochSeconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(epochSeconds * 1000);
    }

    // ---- Sync ----

    private JsonElement upload(User user, JsonObject body) {
        if (server.accounts.expired(user)) {
            throw Fail.simple(402, "Your subscription has expired. Subscribe to back up your routes.");
        }
        JsonArray given = body.has("routes") && body.get("routes").isJsonArray() ? body.getAsJsonArray("routes") : new JsonArray();
        JsonArray stored = new JsonArray();
        for (JsonElement element : given) {
            JsonObject in = element.getAsJsonObject();
            String id = firstOf(str(in, "id"), str(in, "@id") == null ? UUID.randomUUID().toString() : Call.lastSegment(str(in, "@id")));
            JsonArray polyline = new JsonArray();
            JsonArray points = in.has("polyline") && in.get("polyline").isJsonArray() ? in.getAsJsonArray("polyline") : new JsonArray();
            for (JsonElement point : points) {
                JsonObject p = point.getAsJsonObject();
                polyline.add(point(p, (int) number(p, "position", 0), Boolean.parseBoolean(str(p, "optimized"))));
            }
            JsonObject old = routes(user).get(id);
            JsonObject route = route(id, user, firstOf(str(in, "name"), "Route " + id), str(in, "path"),
                    Boolean.parseBoolean(str(in, "favourite")),
                    in.has("userLocation") && in.get("userLocation").isJsonObject() ? in.getAsJsonObject("userLocation") : null,
                    polyline, old == null ? date(str(in, "createdAt")) : str(old, "createdAt"), date(str(in, "updatedAt")));
            routes(user).put(id, route);
            stored.add(route);
        }
        return obj("success", true, "message", stored.size() + " routes uploaded.", "routes", stored);
    }

    /** A date the app sends (local yyyy-MM-dd HH:mm:ss, or ISO) as ISO; now when unreadable. */
    private static String date(String value) {
        for (String pattern : new String[] {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ssZ"}) {
            try {
                return iso(new SimpleDateFormat(pattern, Locale.ENGLISH).parse(String.valueOf(value)).getTime());
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return iso(System.currentTimeMillis());
    }

    // ---- Missing addresses ----

    private JsonElement report(User user, JsonObject body) {
        String street = str(body, "street");
        String city = str(body, "city");
        String postcode = firstOf(str(body, "postalCode"), str(body, "postcode"));
        if (blank(street) && blank(city) && blank(postcode)) {
            throw Fail.invalid("street", "Enter a street, a city or a postcode.", null);
        }
        String address = blank(street) ? city : blank(city) ? street : street + ", " + city;
        String id = String.valueOf(missingAddresses.size() + 1);
        String now = iso(System.currentTimeMillis());
        JsonObject report = obj("@context", "/api/contexts/MissingAddress", "@id", "/api/missing-addresses/" + id,
                "@type", "MissingAddress", "id", id, "address", address, "postcode", postcode,
                "postedBy", firstOf(str(body, "postedBy"), "/api/users/" + user.id), "createdAt", now, "updatedAt", now);
        missingAddresses.add(report);
        return report;
    }
}
