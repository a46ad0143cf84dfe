// Stand-in for the app's backend (part of the stand-in server, see StandInServer): the routes of the trip planner area
// outside its SignalR hub, answered from the results the trip planner keeps under their cache key: share URL, fares
// (and the fare profiles they are computed for),
// and trip tracking (a solution followed under a tracker id, its sections refreshed from the schedule, unfollowed).
package fr.ixsator.product.host.server;

import static fr.ixsator.product.host.server.StandInServer.error;
import static fr.ixsator.product.host.server.StandInServer.json;
import static fr.ixsator.product.host.server.StandInServer.obj;
import static fr.ixsator.product.host.server.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;

public final class TripRoutes {
    private final TripPlanner planner;
    /** The followed solutions by tracker id: cache key and solution index. */
    private final Map<String, Object[]> trackers = new ConcurrentHashMap<>();
    /** The server whose store keeps the messages sent to carpooling drivers. */
    private StandInServer server;

    private TripRoutes(TripPlanner planner) {
        this.planner = planner;
    }

    static void register(StandInServer s, TripPlanner planner) {
        TripRoutes routes = new TripRoutes(planner);
        // media_url: the address to share one result (TripIndex) of a planned trip (CacheKey)
        s.on("GET", "/media/media/api/JourneyPlanner/GetShareUrl", routes::shareUrl);
        // fares of every solution of a planned trip (its cache key)
        s.on("GET", "/fares/api/v3/trips/([^/]+)", routes::fares);
        // the fare profiles that fares are computed for (PossibleFareProfileResponse keys); the planner prices with them
        planner.fareProfiles = routes.data.getAsJsonArray("fareProfiles");
        planner.networkOperators = routes.data.getAsJsonObject("networkOperators");
        s.on("GET", "/fares/api/v3/profiles", r -> ok(planner.fareProfiles));
        // trip tracking: follow a solution (device or user, cacheRequest), its sections now, stop following
        s.on("POST", "/TripTracking/Subscribe", routes::subscribe);
        s.on("GET", "/TripTracking/Subscribe/checkRefresh/([^/]+)", routes::checkRefresh);
        s.on("GET", "/TripTracking/Subscribe/delete/([^/]+)", routes::unsubscribe);
        // sso_url: the carpooling operator's journeys from a point to another on a date (the carpooling planner)
        s.on("GET", "/sso/api/v1/covivo/journeys", routes::carpoolingJourneys);
        // sso_url: a message of the signed-in account to the driver of one of the operator's journeys
        routes.server = s;
        s.on("POST", "/sso/api/v1/covivo/connections", routes::carpoolingConnection);
        // sso_url: the taxi operator's addresses found by a text, one address by id, the fleets' quotes for a
        // pickup and a drop-off (the taxi planner)
        s.on("GET", "/sso/api/v1/karhoo/locations/autocomplete", routes::taxiAutocomplete);
        s.on("GET", "/sso/api/v1/karhoo/locations/(loc-[^/]+)", routes::taxiLocation);
        s.on("POST", "/sso/api/v1/karhoo/quotes", routes::taxiQuote);
        s.on("GET", "/sso/api/v1/karhoo/quotes/([^/]+)", routes::taxiQuotes);
        // sso_url: a fleet's quote booked for the passenger (a taxi result's details)
        s.on("POST", "/sso/api/v1/karhoo/bookings", routes::taxiBook);
        synchronized (REGISTERED) {
            REGISTERED.put(s, routes);
        }
    }

    /** The quotes asked by id: pickup location, drop-off location and passengers. */
    private final Map<String, Object[]> quotes = new ConcurrentHashMap<>();

    private JsonObject taxiLocation(String id) {
        for (JsonElement e : data.getAsJsonObject("taxi").getAsJsonArray("locations")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The addresses whose text holds the query (case and accents as typed), nearest to latitude/longitude first. */
    private MockResponse taxiAutocomplete(StandInServer.Req r) {
        String query = r.q("query");
        if (query == null || query.isBlank()) {
            return json(400, error("query is needed"));
        }
        String q = query.trim().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonObject("taxi").getAsJsonArray("locations")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("displayAddress").getAsString().toLowerCase(Locale.ROOT).contains(q)) {
                out.add(obj("id", l.get("id"), "displayAddress", l.get("displayAddress")));
            }
        }
        return ok(out);
    }

    private MockResponse taxiLocation(StandInServer.Req r) {
        JsonObject l = taxiLocation(r.group(1));
        if (l == null) {
            return json(404, error("no such location"));
        }
        return ok(obj("id", l.get("id"), "poiType", "NOT_SET_POI_TYPE", "timeZone", "Europe/Paris",
                "position", obj("latitude", l.get("lat"), "longitude", l.get("lon")),
                "address", obj("displayAddress", l.get("displayAddress"), "city", l.get("city"), "region", "",
                        "postalCode", l.get("postalCode"))));
    }

    /** A quote for a pickup and a drop-off of the operator's addresses: its id and how long it stays valid. */
    private MockResponse taxiQuote(StandInServer.Req r) {
        JsonObject body = r.json();
        JsonObject origin = taxiLocation(String.valueOf(StandInServer.str(body, "originId")));
        JsonObject destination = taxiLocation(String.valueOf(StandInServer.str(body, "destinationId")));
        if (origin == null || destination == null) {
            return json(400, error("originId and destinationId must be known locations"));
        }
        String id = UUID.randomUUID().toString();
        quotes.put(id, new Object[] {origin, destination, Math.max(1, StandInServer.integer(body, "passengers", 1))});
        return ok(obj("id", id, "validity", data.getAsJsonObject("taxi").get("validitySeconds")));
    }

    /**
     * The fleets that seat the passengers, each priced from its base fare and its price by the kilometre over the
     * distance between the two addresses (low), a fifth more (high), and its arrival time at the pickup.
     */
    private MockResponse taxiQuotes(StandInServer.Req r) {
        Object[] quote = quotes.get(r.group(1));
        if (quote == null) {
            return json(404, error("no such quote"));
        }
        JsonObject taxi = data.getAsJsonObject("taxi");
        JsonObject to = (JsonObject) quote[1];
        double km = StandInData.meters((JsonObject) quote[0], to.get("lat").getAsDouble(), to.get("lon").getAsDouble()) / 1000;
        JsonArray items = new JsonArray();
        for (JsonElement e : taxi.getAsJsonArray("fleets")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("seats").getAsInt() < (Integer) quote[2]) {
                continue;
            }
            double low = Math.round((f.get("baseFare").getAsDouble() + km * f.get("perKm").getAsDouble()) * 100) / 100.0;
            int eta = f.get("etaMinutes").getAsInt();
            items.add(obj("id", r.group(1) + "-" + f.get("id").getAsString(), "fleetId", f.get("id"),
                    "availabilityId", f.get("id").getAsString() + "-now", "fleetName", f.get("name"), "phoneNumber", f.get("phoneNumber"),
                    "vehicleClass", f.get("vehicleClass"), "type", f.get("type"), "categoryName", f.get("category"),
                    "lowPrice", low, "highPrice", Math.round(low * 1.2 * 100) / 100.0, "currencyCode", "EUR",
                    "qtaLowMinutes", String.valueOf(eta), "qtaHighMinutes", String.valueOf(eta + 5),
                    "vehicleAttributes", obj("passengerCapacity", f.get("seats"), "luggageCapacity", f.get("luggage"),
                            "hybrid", false, "electric", false, "childSeat", false)));
        }
        return ok(obj("id", r.group(1), "status", "COMPLETED", "validity", taxi.get("validitySeconds"), "items", items));
    }

    static final String DATA_FILE = "stubs/server/trip-data.json";

    /** The trip area's own data: the carpooling operator's offers. */
    private final JsonObject data = load();

    private static JsonObject load() {
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty("standin.trip", DATA_FILE)), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The offers that start and end within the operator's radius of the two points asked and run on the date asked
     * (yyyy-MM-dd); each with its distance, its duration at the operator's speed and its cost by the kilometre. A
     * regular offer runs on its days for the operator's validity from that date, a punctual one on that date only.
     */
    /**
     * A message of the signed-in account (bearer) to a driver about a journey: the journey must be one of the operator's
     * offers and the driver its driver; the message is kept with the sender's address.
     */
    private MockResponse carpoolingConnection(StandInServer.Req r) {
        StandInServer.Store.Account a = server.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("sign in first"));
        }
        JsonObject body = r.json();
        JsonObject driver = body.getAsJsonObject("driver");
        JsonObject journey = body.getAsJsonObject("journey");
        String details = StandInServer.str(body, "details");
        if (driver == null || journey == null || details == null || details.isBlank()) {
            return json(400, error("driver, journey and details are needed"));
        }
        for (JsonElement e : data.getAsJsonObject("carpooling").getAsJsonArray("offers")) {
            JsonObject offer = e.getAsJsonObject();
            if (offer.get("id").getAsInt() == StandInServer.integer(journey, "id", -1)
                    && offer.getAsJsonObject("driver").get("id").getAsInt() == StandInServer.integer(driver, "id", -1)) {
                server.store.carpoolingMessage(obj("from", a.email, "driver", offer.getAsJsonObject("driver").get("id"),
                        "journey", offer.get("id"), "details", details));
                return StandInServer.empty(201);
            }
        }
        return json(404, error("no such journey of that driver"));
    }

    private MockResponse carpoolingJourneys(StandInServer.Req r) {
        double fromLat = r.qDouble("fromLatitude", Double.NaN);
        double fromLon = r.qDouble("fromlongitude", Double.NaN);
        double toLat = r.qDouble("toLatitude", Double.NaN);
        double toLon = r.qDouble("toLongitude", Double.NaN);
        LocalDate date;
        try {
            String d = r.q("date");
            date = d == null || d.isEmpty() ? LocalDate.now() : LocalDate.parse(d.length() > 10 ? d.substring(0, 10) : d);
        } catch (DateTimeParseException e) {
            return json(400, error("date must be yyyy-MM-dd"));
        }
        if (Double.isNaN(fromLat) || Double.isNaN(fromLon) || Double.isNaN(toLat) || Double.isNaN(toLon)) {
            return json(400, error("the two points are needed"));
        }
        JsonObject carpooling = data.getAsJsonObject("carpooling");
        double radius = carpooling.get("radiusMeters").getAsDouble();
        double metresPerSecond = carpooling.get("kmPerHour").getAsDouble() / 3.6;
        String day = date.getDayOfWeek().name().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonElement e : carpooling.getAsJsonArray("offers")) {
            JsonObject offer = e.getAsJsonObject();
            JsonObject from = offer.getAsJsonObject("from");
            JsonObject to = offer.getAsJsonObject("to");
            boolean runs = false;
            for (JsonElement d : offer.getAsJsonArray("days")) {
                runs |= d.getAsString().equals(day);
            }
            if (!runs || StandInData.meters(from, fromLat, fromLon) > radius || StandInData.meters(to, toLat, toLon) > radius) {
                continue;
            }
            double metres = StandInData.meters(from, to.get("lat").getAsDouble(), to.get("lon").getAsDouble());
            boolean regular = "Regular".equals(StandInServer.str(offer, "frequency"));
            String time = StandInServer.str(offer, "time");
            JsonObject window = obj("minTime", time, "maxTime", time);
            JsonObject outward = obj("minDate", date + "T" + time + ":00",
                    "maxDate", (regular ? date.plusDays(carpooling.get("validDays").getAsInt()) : date) + "T" + time + ":00");
            JsonObject days = new JsonObject();
            for (String d : new String[] {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"}) {
                boolean on = regular ? offer.getAsJsonArray("days").contains(new JsonPrimitive(d)) : d.equals(day);
                days.addProperty(d, on);
                if (on) {
                    outward.add(d, window.deepCopy());
                }
            }
            JsonObject driver = offer.getAsJsonObject("driver");
            JsonObject likes = new JsonObject();
            for (String like : new String[] {"chat", "music", "smoke"}) {
                likes.add(like, obj("state", StandInServer.integer(driver, like, 0), "details", like));
            }
            out.add(obj("id", offer.get("id"), "operator", carpooling.get("operator"),
                    "url", StandInServer.str(carpooling, "url") + offer.get("id").getAsString(),
                    "driver", obj("id", driver.get("id"), "alias", driver.get("alias"), "seats", driver.get("seats"),
                            "search", false, "likes", likes),
                    "from", point(from), "to", point(to),
                    "distance", Math.round(metres), "duration", Math.round(metres / metresPerSecond),
                    "numberOfWaypoints", 0, "waypoints", new JsonArray(),
                    "cost", Math.round(metres / 1000 * offer.get("pricePerKm").getAsDouble() * 100) / 100.0,
                    "frequency", StandInServer.str(offer, "frequency"), "type", StandInServer.str(offer, "type"),
                    "realtime", false, "stopped", false, "days", days, "outward", outward));
        }
        return ok(out);
    }

    private static JsonObject point(JsonObject p) {
        return obj("address", p.get("address"), "city", p.get("city"), "postalCode", p.get("postalCode"), "country", "FR",
                "latitude", p.get("lat"), "longitude", p.get("lon"));
    }

    private MockResponse shareUrl(StandInServer.Req r) {
        String cacheKey = r.q("CacheKey");
        int index = r.qInt("TripIndex", -1);
        if (cacheKey == null || planner.plan(cacheKey, index) == null) {
            return json(404, error("no such trip"));
        }
        int typeTrip = r.qInt("typeTrip", 0);
        return ok(obj("url", r.baseUrl() + "trips/" + cacheKey + "/" + index + "?typeTrip=" + typeTrip,
                "index", index, "typeTrip", typeTrip));
    }

    private MockResponse fares(StandInServer.Req r) {
        List<TripPlanner.Plan> plans = planner.plans(r.group(1));
        return plans == null ? json(404, error("no such trip")) : ok(planner.pricedTrips(plans));
    }

    /** A walk has nothing to follow: 204, as for a trip that can't be tracked. */
    private MockResponse subscribe(StandInServer.Req r) {
        JsonObject body = r.json();
        JsonObject cache = body.getAsJsonObject("cacheRequest");
        String who = StandInServer.str(body, body.has("userId") ? "userId" : "deviceId");
        if (cache == null || who == null || who.isEmpty()) {
            return json(400, error("cacheRequest and a device or user id are needed"));
        }
        String cacheKey = StandInServer.str(cache, "cacheKey");
        int index = StandInServer.integer(cache, "tripIndex", -1);
        TripPlanner.Plan plan = cacheKey == null ? null : planner.plan(cacheKey, index);
        if (plan == null) {
            return json(404, error("no such trip"));
        }
        if (plan.line == null) {
            return StandInServer.empty(204);
        }
        String trackerId = UUID.randomUUID().toString();
        trackers.put(trackerId, new Object[] {cacheKey, index});
        JsonArray sections = new JsonArray();
        planner.trackedSections(plan).forEach(section -> sections.add(
                section.getAsJsonObject().getAsJsonObject("StepDetails").get("Mode").getAsString()));
        return ok(obj("TrackerId", trackerId, "TripSummary", plan.line.get("number").getAsString() + " "
                + plan.board.get("name").getAsString() + " - " + plan.alight.get("name").getAsString(), "TripSections", sections));
    }

    private MockResponse checkRefresh(StandInServer.Req r) {
        Object[] followed = trackers.get(r.group(1));
        TripPlanner.Plan plan = followed == null ? null : planner.plan((String) followed[0], (Integer) followed[1]);
        return plan == null ? json(404, error("no such tracker")) : ok(obj("Sections", planner.trackedSections(plan)));
    }

    private MockResponse unsubscribe(StandInServer.Req r) {
        return trackers.remove(r.group(1)) == null ? json(404, error("no such tracker")) : StandInServer.empty(200);
    }

    private static final Map<StandInServer, TripRoutes> REGISTERED = new java.util.WeakHashMap<>();
    /** The taxi bookings made, in the order made. */
    private final List<JsonObject> taxiBookings = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Tests: the taxi bookings that the server holds, as it answered them. */
    public static List<JsonObject> taxiBookings(StandInServer s) {
        synchronized (REGISTERED) {
            return new java.util.ArrayList<>(REGISTERED.get(s).taxiBookings);
        }
    }

    /** Tests: the tracker ids of the solutions followed now. */
    public static java.util.Set<String> trackers(StandInServer s) {
        synchronized (REGISTERED) {
            return new java.util.HashSet<>(REGISTERED.get(s).trackers.keySet());
        }
    }

    /**
     * A fleet's quote (quote id, dash, fleet id) booked for the passenger named in the body: requested, from the
     * quote's pickup to its drop-off, at the fleet's low price for the distance between them, picked up in the fleet's
     * minutes of arrival.
     */
    private MockResponse taxiBook(StandInServer.Req r) {
        JsonObject body = r.json();
        String quoteId = String.valueOf(StandInServer.str(body, "quoteId"));
        int dash = quoteId.lastIndexOf("-fleet-");
        Object[] quote = dash < 0 ? null : quotes.get(quoteId.substring(0, dash));
        JsonObject fleet = null;
        for (JsonElement e : data.getAsJsonObject("taxi").getAsJsonArray("fleets")) {
            if (dash >= 0 && e.getAsJsonObject().get("id").getAsString().equals(quoteId.substring(dash + 1))) {
                fleet = e.getAsJsonObject();
            }
        }
        if (quote == null || fleet == null) {
            return json(404, error("no such quote"));
        }
        JsonObject from = (JsonObject) quote[0];
        JsonObject to = (JsonObject) quote[1];
        double km = StandInData.meters(from, to.get("lat").getAsDouble(), to.get("lon").getAsDouble()) / 1000;
        double total = Math.round((fleet.get("baseFare").getAsDouble() + km * fleet.get("perKm").getAsDouble()) * 100) / 100.0;
        JsonObject passengers = body.getAsJsonObject("passengers");
        String scheduled = java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).plusMinutes(fleet.get("etaMinutes").getAsInt())
                .withNano(0).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"));
        JsonObject booking = obj("id", UUID.randomUUID().toString(), "status", "REQUESTED", "dateScheduled", scheduled,
                "origin", taxiPoint(from), "destination", taxiPoint(to),
                "passengers", obj("additional_passengers", passengers == null ? 0 : StandInServer.integer(passengers, "additionalPassengers", 0),
                        "passengerDetails", passengers == null ? null : passengers.get("passengerDetails"),
                        "luggage", passengers == null ? null : passengers.get("luggage")),
                "quote", obj("total", total), "meetingPoint", null,
                "fleetInfo", obj("id", fleet.get("id"), "name", fleet.get("name"), "logoUrl", null),
                "vehicle", obj("vehicleClass", fleet.get("vehicleClass"), "description", fleet.get("category"),
                        "vehicle_license_plate", null, "driver", obj("firstName", "", "lastName", "", "phoneNumber", fleet.get("phoneNumber"),
                                "photoUrl", null, "licenseNumber", null)));
        taxiBookings.add(booking);
        return ok(booking);
    }

    private static JsonObject taxiPoint(JsonObject l) {
        return obj("locationId", l.get("id"), "displayAddress", l.get("displayAddress"),
                "position", obj("latitude", l.get("lat"), "longitude", l.get("lon")));
    }
}
