// Stand-in for the app's backend (part of the stand-in server, see StandInServer): the routes of the shared mobility
// area (car sharing stations around a point, by city, the cities and vehicle categories, the vehicles free at a
// station, the assistance's number, a vehicle's price for the dates and distance asked, the bookings made, their
// status (running from its start to its end: the current booking, whose doors open and close and which takes an
// assessment), changing and cancelling; the bike service's offers and a customer's identification), answered from stubs/server/mobility-data.json and the bookings posted (kept in
// memory while the server runs).
package fr.ixsator.product.host.server;

import static fr.ixsator.product.host.server.StandInServer.obj;
import static fr.ixsator.product.host.server.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

public final class MobilityRoutes {
    static final String DATA_FILE = "stubs/server/mobility-data.json";
    private static final String CITIZ = "/sso/api/v1/citiz";

    /** The app's date format for car sharing (formatDateTimeShort), e.g. 2026-12-17T10:30:00+0100. */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    private final JsonObject data;
    /** The bookings made, in the order made; a booking's id is its rank from 1. */
    private final List<JsonObject> bookings = new ArrayList<>();
    /** The assessments sent, in the order sent: the booking's id, its comment and the picture's file name (null without). */
    private final List<JsonObject> assessments = new java.util.concurrent.CopyOnWriteArrayList<>();
    private static final java.util.Map<StandInServer, MobilityRoutes> REGISTERED = new java.util.WeakHashMap<>();

    private MobilityRoutes(JsonObject data) {
        this.data = data;
    }

    static void register(StandInServer s) {
        MobilityRoutes routes = new MobilityRoutes(load());
        synchronized (REGISTERED) {
            REGISTERED.put(s, routes);
        }
        // the stations within radius metres of a point, nearest first
        s.on("GET", CITIZ + "/stations/(-?[0-9.]+)/(-?[0-9.]+)/(-?\\d+)", routes::stationsAround);
        s.on("GET", CITIZ + "/stations", r -> ok(routes.stations(null)));
        // the stations of the City asked (all without one)
        s.on("GET", CITIZ + "/stations/cities", r -> ok(routes.stations(r.q("City"))));
        s.on("GET", CITIZ + "/cities", r -> ok(routes.cities()));
        s.on("GET", CITIZ + "/categories", r -> ok(routes.data.getAsJsonArray("carSharingCategories")));
        // the phone number of the car sharing assistance
        s.on("GET", CITIZ + "/assistance", r -> ok(routes.data.get("carSharingAssistance")));
        // the vehicles parked at the station, of the VehicleCategory asked (any without one), not booked from StartDate to EndDate
        s.on("GET", CITIZ + "/stations/(\\d+)/vehicles/available", routes::vehicles);
        s.on("GET", CITIZ + "/vehicles/(\\d+)", routes::vehicle);
        // the price of a vehicle for StartDate to EndDate and the EstimatedDistance (km, none: 0)
        s.on("GET", CITIZ + "/customers/me/vehicles/(\\d+)", routes::estimatedPrice);
        s.on("POST", CITIZ + "/customers/me/bookings", routes::book);
        s.on("GET", CITIZ + "/customers/me/bookings", r -> ok(routes.bookings()));
        s.on("GET", CITIZ + "/customers/me/bookings/(\\d+)/status", routes::bookingStatus);
        s.on("POST", CITIZ + "/customers/me/bookings/(\\d+)/cancel", routes::cancel);
        // the running booking's doors: opened when closed, closed when open
        s.on("POST", CITIZ + "/customers/me/bookings/(\\d+)/lock-state", routes::doors);
        // the running booking's assessment: a comment (part "comments") and a picture (part "attachments", optional)
        s.on("POST", CITIZ + "/customers/me/bookings/(\\d+)/vehicles/assessment", routes::assess);
        // a booking changed: its end (its start too unless null) and its distance (kept when null), priced again
        s.on("PUT", CITIZ + "/customers/me/bookings/(\\d+)", routes::update);
        // the bike service's subscription offers, and the signed-in customer's identification at the bike stations
        s.on("GET", "/sso/api/v1/smoove/offers", r -> ok(routes.data.getAsJsonArray("bikeOffers")));
        s.on("GET", "/sso/api/v1/smoove/customers/me/identification", r -> routes.bikeIdentification(s, r));
    }

    /** The bike identification of the bearer's account: its identification code and its pin code, the one the account
     *  holds for the bike service (AccountRoutes: read and saved in the account's unlock codes). */
    private MockResponse bikeIdentification(StandInServer s, StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return StandInServer.json(401, StandInServer.error("not signed in"));
        }
        JsonElement identification = data.getAsJsonObject("bikeIdentifications").get(a.email);
        if (identification == null) {
            return StandInServer.json(404, StandInServer.error("no bike subscription for this account"));
        }
        JsonObject answer = identification.getAsJsonObject().deepCopy();
        answer.addProperty("pinCode", AccountRoutes.pinCodeOfService(s, a, "BIKE"));
        return ok(answer);
    }

    private static JsonObject load() {
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty("standin.mobility", DATA_FILE)), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject station(JsonObject st) {
        return obj("id", st.get("id"), "name", st.get("name"), "latitude", st.get("lat"), "longitude", st.get("lon"),
                "specifications", st.get("specifications"), "city", st.get("city"));
    }

    private JsonArray stations(String city) {
        JsonArray out = new JsonArray();
        for (JsonObject st : list("carSharingStations")) {
            if (city == null || city.equalsIgnoreCase(st.get("city").getAsString())) {
                out.add(station(st));
            }
        }
        return out;
    }

    private JsonArray cities() {
        Set<String> cities = new LinkedHashSet<>();
        for (JsonObject st : list("carSharingStations")) {
            cities.add(st.get("city").getAsString());
        }
        JsonArray out = new JsonArray();
        cities.forEach(out::add);
        return out;
    }

    private MockResponse stationsAround(StandInServer.Req r) {
        double lat = Double.parseDouble(r.group(1));
        double lon = Double.parseDouble(r.group(2));
        int radius = Integer.parseInt(r.group(3));
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject st : list("carSharingStations")) {
            if (metres(lat, lon, st) <= radius) {
                near.add(st);
            }
        }
        near.sort(Comparator.comparingDouble(st -> metres(lat, lon, st)));
        JsonArray out = new JsonArray();
        near.forEach(st -> out.add(station(st)));
        return ok(out);
    }

    private MockResponse vehicles(StandInServer.Req r) {
        int stationId = Integer.parseInt(r.group(1));
        String category = r.q("VehicleCategory");
        JsonObject st = null;
        for (JsonObject candidate : list("carSharingStations")) {
            if (candidate.get("id").getAsInt() == stationId) {
                st = candidate;
            }
        }
        if (st == null) {
            return StandInServer.json(404, StandInServer.error("no such station: " + stationId));
        }
        OffsetDateTime start = date(r.q("StartDate"));
        OffsetDateTime end = date(r.q("EndDate"));
        JsonArray out = new JsonArray();
        for (JsonObject v : list("carSharingVehicles")) {
            if (v.get("stationId").getAsInt() == stationId && !booked(v.get("id").getAsString(), start, end, null)
                    && (category == null || category.isEmpty() || category.equals(v.get("category").getAsString()))) {
                out.add(vehicleJson(v, st));
            }
        }
        return ok(out);
    }

    private static JsonObject vehicleJson(JsonObject v, JsonObject st) {
        return obj("id", v.get("id"), "name", v.get("name"), "licencePlate", v.get("licencePlate"),
                "externalRemark", "", "isFreeFloating", false, "electricEngine", v.get("electric"),
                "isCharging", false, "fuelLevel", v.get("fuelLevel"), "latitude", st.get("lat"),
                "longitude", st.get("lon"), "category", v.get("category"));
    }

    private JsonObject find(String list, String key, int id) {
        for (JsonObject o : list(list)) {
            if (o.get(key).getAsInt() == id) {
                return o;
            }
        }
        return null;
    }

    private MockResponse vehicle(StandInServer.Req r) {
        JsonObject v = find("carSharingVehicles", "id", Integer.parseInt(r.group(1)));
        if (v == null) {
            return StandInServer.json(404, StandInServer.error("no such vehicle: " + r.group(1)));
        }
        return ok(vehicleJson(v, find("carSharingStations", "id", v.get("stationId").getAsInt())));
    }

    /**
     * The price of the vehicle from start to end for km kilometres: its category's rate per hour started, plus its
     * rate per kilometre; null when the dates don't make a period.
     */
    private Double price(JsonObject v, OffsetDateTime start, OffsetDateTime end, int km) {
        long minutes = Duration.between(start, end).toMinutes();
        if (minutes <= 0 || km < 0) {
            return null;
        }
        JsonObject rate = data.getAsJsonObject("carSharingRates").getAsJsonObject(v.get("category").getAsString());
        long hours = (minutes + 59) / 60;
        return Math.round((hours * rate.get("perHour").getAsDouble() + km * rate.get("perKm").getAsDouble()) * 100) / 100.0;
    }

    /** A date of the query: a '+' of its offset reads as a space there. */
    private static OffsetDateTime date(String text) {
        return OffsetDateTime.parse(text.replace(' ', '+'), DATE);
    }

    private MockResponse estimatedPrice(StandInServer.Req r) {
        JsonObject v = find("carSharingVehicles", "id", Integer.parseInt(r.group(1)));
        if (v == null) {
            return StandInServer.json(404, StandInServer.error("no such vehicle: " + r.group(1)));
        }
        int km = r.qInt("EstimatedDistance", 0);
        Double price = price(v, date(r.q("StartDate")), date(r.q("EndDate")), km);
        if (price == null) {
            return StandInServer.json(400, StandInServer.error("no period or distance"));
        }
        JsonObject st = find("carSharingStations", "id", v.get("stationId").getAsInt());
        return ok(obj("id", v.get("id"), "name", v.get("name"), "vehicleSpecifications", v.get("licencePlate"),
                "estimatedDistance", km, "estimatedPrice", price, "stationId", st.get("id"), "stationName", st.get("name"),
                "stationSpecifications", st.get("specifications"), "vehicleCategory", v.get("category"),
                "startDate", r.q("StartDate"), "endDate", r.q("EndDate"), "constraints", ""));
    }

    /** A booking of a vehicle for its dates and estimated distance, at the price of those, 409 if it overlaps another. */
    private MockResponse book(StandInServer.Req r) {
        JsonObject body = r.json();
        JsonObject v = find("carSharingVehicles", "id", body.get("vehicleId").getAsInt());
        if (v == null) {
            return StandInServer.json(404, StandInServer.error("no such vehicle"));
        }
        OffsetDateTime start = OffsetDateTime.parse(body.get("startDate").getAsString(), DATE);
        OffsetDateTime end = OffsetDateTime.parse(body.get("endDate").getAsString(), DATE);
        int km = StandInServer.integer(body, "estimatedDistance", 0);
        Double price = price(v, start, end, km);
        if (price == null) {
            return StandInServer.json(400, StandInServer.error("no period or distance"));
        }
        synchronized (bookings) {
            if (booked(v.get("id").getAsString(), start, end, null)) {
                return StandInServer.json(409, StandInServer.error("vehicle already booked then"));
            }
            JsonObject st = find("carSharingStations", "id", v.get("stationId").getAsInt());
            JsonObject booking = obj("id", bookings.size() + 1, "vehicleId", v.get("id").getAsString(),
                    "startDate", body.get("startDate"), "endDate", body.get("endDate"), "stationName", st.get("name"),
                    "vehicleName", v.get("name"), "vehicleSpecifications", v.get("licencePlate"),
                    "stationSpecifications", st.get("specifications"), "isCancelled", false, "isUsed", false,
                    "canBeUpdated", true, "distance", km, "price", price);
            bookings.add(booking);
            return ok(withFlags(booking));
        }
    }

    /** Whether a booking of the vehicle, not cancelled and other than except, overlaps start to end (one ending at start does not). */
    private boolean booked(String vehicleId, OffsetDateTime start, OffsetDateTime end, JsonObject except) {
        synchronized (bookings) {
            for (JsonObject o : bookings) {
                if (o != except && !o.get("isCancelled").getAsBoolean() && o.get("vehicleId").getAsString().equals(vehicleId)
                        && start.isBefore(OffsetDateTime.parse(o.get("endDate").getAsString(), DATE))
                        && OffsetDateTime.parse(o.get("startDate").getAsString(), DATE).isBefore(end)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The booking as it stands now: it can be changed until it starts, unless cancelled. */
    private static JsonObject withFlags(JsonObject booking) {
        JsonObject out = booking.deepCopy();
        out.addProperty("canBeUpdated", !booking.get("isCancelled").getAsBoolean()
                && OffsetDateTime.parse(booking.get("startDate").getAsString(), DATE).isAfter(OffsetDateTime.now()));
        return out;
    }

    /** Tests: the assessments that the server holds. */
    public static List<JsonObject> assessments(StandInServer s) {
        synchronized (REGISTERED) {
            return new ArrayList<>(REGISTERED.get(s).assessments);
        }
    }

    /** The booking runs now: not cancelled, begun and not ended. */
    private static boolean running(JsonObject b) {
        OffsetDateTime now = OffsetDateTime.now();
        return !b.get("isCancelled").getAsBoolean()
                && !OffsetDateTime.parse(b.get("startDate").getAsString(), DATE).isAfter(now)
                && OffsetDateTime.parse(b.get("endDate").getAsString(), DATE).isAfter(now);
    }

    /** The bookings, the one running now (if any) as the current booking, with what it allows. */
    private JsonObject bookings() {
        JsonArray out = new JsonArray();
        JsonElement current = com.google.gson.JsonNull.INSTANCE;
        synchronized (bookings) {
            for (JsonObject b : bookings) {
                out.add(withFlags(b));
                if (running(b)) {
                    JsonObject c = withFlags(b);
                    c.addProperty("canOpenDoors", true);
                    c.addProperty("canSendAssessments", true);
                    current = c;
                }
            }
        }
        JsonObject all = new JsonObject();
        all.add("currentBooking", current);
        all.add("bookings", out);
        return all;
    }

    private JsonObject booking(StandInServer.Req r) {
        int id = Integer.parseInt(r.group(1));
        synchronized (bookings) {
            return id >= 1 && id <= bookings.size() ? bookings.get(id - 1) : null;
        }
    }

    /** Doors open and assessment only while the booking runs. */
    private MockResponse bookingStatus(StandInServer.Req r) {
        JsonObject b = booking(r);
        if (b == null) {
            return StandInServer.json(404, StandInServer.error("no such booking: " + r.group(1)));
        }
        boolean running = running(b);
        return ok(obj("canOpenDoors", running, "canSendAssessments", running,
                "canBeUpdated", withFlags(b).get("canBeUpdated"), "isUsed", b.get("isUsed")));
    }

    private MockResponse cancel(StandInServer.Req r) {
        JsonObject b = booking(r);
        if (b == null) {
            return StandInServer.json(404, StandInServer.error("no such booking: " + r.group(1)));
        }
        synchronized (bookings) {
            b.addProperty("isCancelled", true);
        }
        return StandInServer.empty(200);
    }

    /** The doors of a running booking's vehicle opened when closed, closed when open (isUsed: open); 409 unless it runs. */
    private MockResponse doors(StandInServer.Req r) {
        JsonObject b = booking(r);
        if (b == null) {
            return StandInServer.json(404, StandInServer.error("no such booking: " + r.group(1)));
        }
        synchronized (bookings) {
            if (!running(b)) {
                return StandInServer.json(409, StandInServer.error("booking not running"));
            }
            b.addProperty("isUsed", !b.get("isUsed").getAsBoolean());
        }
        return StandInServer.empty(200);
    }

    /** A running booking's assessment: its comment and its picture's file name, if one came; 409 unless it runs. */
    private MockResponse assess(StandInServer.Req r) {
        JsonObject b = booking(r);
        if (b == null) {
            return StandInServer.json(404, StandInServer.error("no such booking: " + r.group(1)));
        }
        if (!running(b)) {
            return StandInServer.json(409, StandInServer.error("booking not running"));
        }
        String type = r.raw.getHeader("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return StandInServer.json(400, StandInServer.error("multipart form expected"));
        }
        String comment = null;
        String picture = null;
        for (String part : r.body.split("--" + type.substring(at + 9).replace("\"", ""))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) {
                continue;
            }
            String headers = part.substring(0, end);
            String content = part.substring(end + 4).replaceFirst("\r\n$", "");
            if (headers.contains("name=\"comments\"")) {
                comment = content;
            } else if (headers.contains("name=\"attachments\"")) {
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                picture = m.find() ? m.group(1) : "";
            }
        }
        if (comment == null) {
            return StandInServer.json(400, StandInServer.error("no comments part"));
        }
        assessments.add(obj("bookingId", b.get("id"), "comments", comment, "picture", picture));
        return StandInServer.empty(200);
    }

    /** A booking's new dates and distance, at the price of those, 409 once it can no longer change or if it overlaps another. */
    private MockResponse update(StandInServer.Req r) {
        JsonObject b = booking(r);
        if (b == null) {
            return StandInServer.json(404, StandInServer.error("no such booking: " + r.group(1)));
        }
        JsonObject body = r.json();
        JsonElement from = body.get("startDate");
        OffsetDateTime start = OffsetDateTime.parse(from == null || from.isJsonNull() ? b.get("startDate").getAsString() : from.getAsString(), DATE);
        OffsetDateTime end = OffsetDateTime.parse(body.get("endDate").getAsString(), DATE);
        int km = StandInServer.integer(body, "estimatedDistance", b.get("distance").getAsInt());
        JsonObject v = find("carSharingVehicles", "id", b.get("vehicleId").getAsInt());
        Double price = price(v, start, end, km);
        if (price == null) {
            return StandInServer.json(400, StandInServer.error("no period or distance"));
        }
        synchronized (bookings) {
            if (!withFlags(b).get("canBeUpdated").getAsBoolean()) {
                return StandInServer.json(409, StandInServer.error("booking can no longer be changed"));
            }
            if (booked(b.get("vehicleId").getAsString(), start, end, b)) {
                return StandInServer.json(409, StandInServer.error("vehicle already booked then"));
            }
            b.addProperty("startDate", start.format(DATE));
            b.addProperty("endDate", end.format(DATE));
            b.addProperty("distance", km);
            b.addProperty("price", price);
            return ok(withFlags(b));
        }
    }

    /** Great-circle distance in metres from (lat, lon) to the station. */
    private static double metres(double lat, double lon, JsonObject st) {
        double lat2 = Math.toRadians(st.get("lat").getAsDouble());
        double lat1 = Math.toRadians(lat);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(st.get("lon").getAsDouble() - lon);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(a));
    }
}
