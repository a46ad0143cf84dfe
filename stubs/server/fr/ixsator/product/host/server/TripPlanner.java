// Stand-in for the app's backend (part of the stand-in server, see StandInServer): the trip planner behind the SignalR
// trip planner hub. It plans on the data set's lines (walk to a stop, ride one line, walk on) from the posted departure,
// arrival and date, on the public transport modes it allows, keeps each result under its cache key, and answers trip
// details and fares from that result.
package fr.ixsator.product.host.server;

import static fr.ixsator.product.host.server.StandInServer.integer;
import static fr.ixsator.product.host.server.StandInServer.obj;
import static fr.ixsator.product.host.server.StandInServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class TripPlanner {
    private static final int MAX_WALK_MINUTES = 20;
    /** The category id (as the app sends it) of each mode of the data's lines. */
    private static final Map<String, Integer> MODE_CATEGORIES = Map.of("bus", 9, "subway", 6, "train", 1, "streetcar", 7, "boat", 10);
    private final StandInData data;
    private final Map<String, List<Plan>> cache = new LinkedHashMap<>();
    private final StandInServer.Store store;
    /** The fare profiles and the operators of each network (the trip area's data, TripRoutes sets them). */
    JsonArray fareProfiles = new JsonArray();
    JsonObject networkOperators = new JsonObject();

    TripPlanner(StandInData data, StandInServer.Store store) {
        this.data = data;
        this.store = store;
    }

    /** A point of the request: a stop or place of the data set by id, else the posted coordinates. */
    static final class Point {
        final String id;
        final String name;
        final String city;
        final int type;
        final double lat;
        final double lon;

        Point(String id, String name, String city, int type, double lat, double lon) {
            this.id = id;
            this.name = name;
            this.city = city;
            this.type = type;
            this.lat = lat;
            this.lon = lon;
        }

        static Point of(JsonObject o, int type) {
            return new Point(o.get("id").getAsString(), o.get("name").getAsString(), o.get("locality").getAsString(), type,
                    o.get("lat").getAsDouble(), o.get("lon").getAsDouble());
        }
    }

    /** One solution: walk, optionally ride line from board to alight, walk; times in minutes since the asked day's start. */
    static final class Plan {
        Point from;
        Point to;
        JsonObject line;
        JsonObject direction;
        JsonObject board;
        JsonObject alight;
        int leave;
        int rideStart;
        int rideEnd;
        int arrive;
        int walkFirst;
        int walkLast;
        int journeyStart;
        LocalDateTime day;
        /** The fares asked with the trip (Options.FaresInformation), null when none. */
        JsonObject fares;

        int walk() {
            return walkFirst + walkLast;
        }
    }

    Point point(JsonObject p) {
        int id = integer(p, "IdPoint", -1);
        int type = integer(p, "TypePoint", 0);
        JsonObject stop = data.stop(id);
        if (stop != null && (type == 1 || type == 2)) {
            return Point.of(stop, 1);
        }
        JsonObject place = data.place(id);
        if (place != null) {
            return Point.of(place, place.get("pointType").getAsInt());
        }
        double lat = p.get("Latitude").getAsDouble();
        double lon = p.get("Longitude").getAsDouble();
        String number = str(p, "Number");
        return new Point(id < 0 ? "0" : String.valueOf(id), number == null || number.isEmpty()
                ? String.format(java.util.Locale.ROOT, "%.5f, %.5f", lat, lon) : number, "", type, lat, lon);
    }

    /** Plans the request (PlanTripRequest keys) and keeps the result; returns the cache key. */
    synchronized String plan(JsonObject request, List<Plan> out) {
        store.planned(request);
        Point from = point(request.getAsJsonObject("Departure"));
        Point to = point(request.getAsJsonObject("Arrival"));
        LocalDateTime date = StandInData.dateTime(str(request, "Date"));
        // TypeDate: the code of the app's date type, 65 arrive by, 68 leave at.
        boolean arriveBy = "65".equals(str(request, "TypeDate"));
        int at = date.getHour() * 60 + date.getMinute();
        LocalDateTime day = date.toLocalDate().atStartOfDay();
        List<Plan> plans = new ArrayList<>();
        Set<String> modes = authorizedModes(request);
        for (JsonObject line : data.list("lines")) {
            if (!modes.isEmpty() && !modes.contains(String.valueOf(MODE_CATEGORIES.getOrDefault(str(line, "mode"), -1)))) {
                continue;
            }
            for (JsonElement d : line.getAsJsonArray("directions")) {
                Plan best = bestRide(from, to, line, d.getAsJsonObject(), at, arriveBy);
                if (best != null) {
                    best.day = day;
                    plans.add(best);
                }
            }
        }
        plans.sort(Comparator.comparingInt(p -> arriveBy ? -p.leave : p.arrive));
        if (plans.size() > 2) {
            plans = new ArrayList<>(plans.subList(0, 2));
        }
        int walk = data.walkMinutes(StandInData.meters(from.lat, from.lon, to.lat, to.lon));
        if (walk <= 60) {
            Plan p = new Plan();
            p.from = from;
            p.to = to;
            p.walkFirst = walk;
            p.leave = arriveBy ? at - walk : at;
            p.arrive = p.leave + walk;
            p.day = day;
            plans.add(p);
        }
        JsonObject options = request.getAsJsonObject("Options");
        JsonElement fares = options == null ? null : options.get("FaresInformation");
        plans.forEach(p -> p.fares = fares instanceof JsonObject ? fares.getAsJsonObject() : null);
        String key = UUID.randomUUID().toString();
        cache.put(key, plans);
        out.addAll(plans);
        return key;
    }

    /** The public transport modes the request allows (Options.AuthorizedModes, category ids); none given: all. */
    private static Set<String> authorizedModes(JsonObject request) {
        Set<String> modes = new HashSet<>();
        JsonObject options = request.getAsJsonObject("Options");
        if (options != null && options.get("AuthorizedModes") instanceof JsonArray) {
            options.getAsJsonArray("AuthorizedModes").forEach(mode -> modes.add(mode.getAsString()));
        }
        return modes;
    }

    private Plan bestRide(Point from, Point to, JsonObject line, JsonObject direction, int at, boolean arriveBy) {
        List<Integer> stops = StandInData.stops(direction);
        Plan best = null;
        for (int i = 0; i < stops.size(); i++) {
            JsonObject board = data.stop(stops.get(i));
            int walkFirst = data.walkMinutes(StandInData.meters(board, from.lat, from.lon));
            // A stop no nearer than the destination is reached only by walking past (or to) the destination.
            if (walkFirst > MAX_WALK_MINUTES || StandInData.meters(board, from.lat, from.lon) >= StandInData.meters(from.lat, from.lon, to.lat, to.lon)) {
                continue;
            }
            for (int j = i + 1; j < stops.size(); j++) {
                JsonObject alight = data.stop(stops.get(j));
                int walkLast = data.walkMinutes(StandInData.meters(alight, to.lat, to.lon));
                // A ride that leaves the traveller no nearer to the destination goes back on the way.
                if (walkLast > MAX_WALK_MINUTES || StandInData.meters(alight, to.lat, to.lon) >= StandInData.meters(board, to.lat, to.lon)) {
                    continue;
                }
                for (int start : StandInData.departures(line)) {
                    int ride = StandInData.timeAt(line, start, i);
                    int end = StandInData.timeAt(line, start, j);
                    boolean fits = arriveBy ? end + walkLast <= at : ride - walkFirst >= at;
                    if (!fits) {
                        continue;
                    }
                    Plan p = new Plan();
                    p.from = from;
                    p.to = to;
                    p.line = line;
                    p.direction = direction;
                    p.board = board;
                    p.alight = alight;
                    p.walkFirst = walkFirst;
                    p.walkLast = walkLast;
                    p.rideStart = ride;
                    p.rideEnd = end;
                    p.journeyStart = start;
                    p.leave = ride - walkFirst;
                    p.arrive = end + walkLast;
                    if (best == null || (arriveBy ? p.leave > best.leave : p.arrive < best.arrive)) {
                        best = p;
                    }
                    if (!arriveBy) {
                        break;
                    }
                }
            }
        }
        return best;
    }

    synchronized Plan plan(String cacheKey, int index) {
        List<Plan> plans = cache.get(cacheKey);
        return plans == null || index < 0 || index >= plans.size() ? null : plans.get(index);
    }

    /** The solutions planned under a cache key, or null. */
    synchronized List<Plan> plans(String cacheKey) {
        return cache.get(cacheKey);
    }

    // ------------------------------------------------------------------ answers (AsynchronousTrip*Response keys)

    static JsonObject hour(int minutes) {
        return obj("hour", StandInData.hour(minutes), "realTime", false);
    }

    private static String minutesText(int minutes) {
        return minutes + " min";
    }

    private static String iso(Plan p, int minutes) {
        return p.day.plusMinutes(minutes).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }

    JsonObject result(String key, List<Plan> plans) {
        JsonArray solutions = new JsonArray();
        for (int i = 0; i < plans.size(); i++) {
            Plan p = plans.get(i);
            JsonArray steps = new JsonArray();
            if (p.walkFirst > 0 || p.line == null) {
                steps.add(obj("transportMode", "walk", "number", null, "color", null, "isDisrupted", false, "tripEventStatistic", null));
            }
            JsonArray next = new JsonArray();
            if (p.line != null) {
                steps.add(obj("transportMode", p.line.get("mode"), "number", p.line.get("number"), "color", p.line.get("color"),
                        "isDisrupted", false, "tripEventStatistic", null));
                if (p.walkLast > 0) {
                    steps.add(obj("transportMode", "walk", "number", null, "color", null, "isDisrupted", false, "tripEventStatistic", null));
                }
                int headway = p.line.get("headway").getAsInt();
                for (int k = 1; k <= 2 && p.journeyStart + k * headway <= StandInData.minutes(p.line.get("last").getAsString()); k++) {
                    next.add(hour(p.rideStart + k * headway));
                }
            }
            solutions.add(obj("tripKey", key + ":" + i, "tripIndex", i, "expirationDate", iso(p, p.leave + 60),
                    "departureHour", hour(p.leave), "arrivalHour", hour(p.arrive), "tripDuration", minutesText(p.arrive - p.leave),
                    "walkDuration", minutesText(p.walk()), "steps", steps,
                    "networks", p.line == null ? null : p.line.get("network").getAsString(),
                    "cO2", infoCO2(p).get("level"),
                    "departureStop", p.line == null ? null : obj("name", p.board.get("name"), "hour", hour(p.rideStart)),
                    "nextDeparture", next));
        }
        return obj("solutions", solutions, "key", key, "group", "PT", "typeTrip", 0, "groupMode", "PT");
    }

    /** One fare per solution with a ride (price); walking needs none. */
    List<JsonObject> fares(String key, List<Plan> plans) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < plans.size(); i++) {
            Plan p = plans.get(i);
            out.add(obj("id", key + ":" + i, "price", (float) price(p), "findAllPrice", true,
                    "isIncludedBySubscription", included(p), "noTariffAvailable", p.line == null));
        }
        return out;
    }

    /** A ride's fare: none when a subscription includes it, else the data set's single fare at the share of the first
     *  profile asked (UserProfiles, by name; the whole fare for a profile the data lacks); a walk costs nothing. */
    double price(Plan p) {
        if (p.line == null || included(p)) {
            return 0;
        }
        int percent = 100;
        JsonArray asked = p.fares == null ? null : p.fares.getAsJsonArray("UserProfiles");
        for (JsonElement profile : fareProfiles) {
            if (asked != null && asked.size() > 0 && asked.get(0).getAsString().equals(str(profile.getAsJsonObject(), "Name"))) {
                percent = profile.getAsJsonObject().get("percentOfSingleFare").getAsInt();
            }
        }
        return data.root.get("singleFareInCents").getAsInt() * percent / 10000.0;
    }

    /** Whether a subscription includes the ride: subscriptions on several networks declared (IsSeveralSubscriptions)
     *  and one of those chosen (SelectedSubscriptions) to an operator of the ride's network. */
    boolean included(Plan p) {
        String network = p.line == null ? null : str(p.line, "network");
        if (network == null || p.fares == null || !p.fares.has("IsSeveralSubscriptions") || !p.fares.get("IsSeveralSubscriptions").getAsBoolean()
                || !networkOperators.has(network)) {
            return false;
        }
        JsonArray operators = networkOperators.getAsJsonArray(network);
        for (JsonElement subscription : p.fares.getAsJsonArray("SelectedSubscriptions")) {
            for (JsonElement operator : subscription.getAsJsonObject().getAsJsonArray("OperatorIds")) {
                if (operators.contains(operator)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The fares of the planned trip's solutions (PricedTripResponse keys), by solution index: a ride's price (above),
     *  priced on its one section; walking needs no ticket. */
    JsonArray pricedTrips(List<Plan> plans) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < plans.size(); i++) {
            Plan p = plans.get(i);
            JsonArray sections = new JsonArray();
            double price = 0;
            if (p.line != null) {
                price = price(p);
                JsonArray fareTypes = new JsonArray();
                fareTypes.add("1");
                sections.add(obj("VehicleJourneyId", journey(p), "Price", price, "IsIncludedBySubscription", included(p),
                        "NoTariffAvailable", false, "TransportMode", p.line.get("mode"), "FareTypes", fareTypes,
                        "Code", p.line.get("number"), "BoughtAtSection", "", "OperatorIds", new JsonArray()));
            }
            out.add(obj("TripId", String.valueOf(i), "Price", price, "NoTariffAvailable", p.line == null, "Sections", sections,
                    "FareType", "1", "OtherFares", new JsonArray(), "Profile", "", "Subscriptions", new JsonArray(),
                    "UseMultiNetwork", false));
        }
        return out;
    }

    /** The sections of a followed solution as trip tracking gives them (TrackedSectionResponse keys), in the order of
     *  its detail's steps: walk to the stop, the ride, walk on; times from the schedule. */
    JsonArray trackedSections(Plan p) {
        JsonArray sections = new JsonArray();
        if (p.line == null) {
            sections.add(trackedSection(sections.size(), "walk", null, null, trackedPoint(p.from, p, p.leave), trackedPoint(p.to, p, p.arrive)));
            return sections;
        }
        Point board = Point.of(p.board, 1);
        Point alight = Point.of(p.alight, 1);
        if (p.walkFirst > 0) {
            sections.add(trackedSection(sections.size(), "walk", null, null, trackedPoint(p.from, p, p.leave),
                    trackedPoint(board, p, p.leave + p.walkFirst)));
        }
        sections.add(trackedSection(sections.size(), p.line.get("mode").getAsString(), journey(p), p.rideStart - p.leave - p.walkFirst,
                trackedPoint(board, p, p.rideStart), trackedPoint(alight, p, p.rideEnd)));
        if (p.walkLast > 0) {
            sections.add(trackedSection(sections.size(), "walk", null, null, trackedPoint(alight, p, p.rideEnd), trackedPoint(p.to, p, p.arrive)));
        }
        return sections;
    }

    private static JsonObject trackedSection(int index, String mode, String journeyId, Integer waiting, JsonObject from, JsonObject to) {
        return obj("Index", index, "StepDetails", obj("Mode", mode, "VJourneyId", journeyId, "WaitingTime", waiting),
                "Departure", from, "Arrival", to);
    }

    private static JsonObject trackedPoint(Point point, Plan p, int minutes) {
        String type = point.type == 1 ? "StopPlace" : point.type == 3 ? "Poi" : "Address";
        return obj("Id", point.id, "Type", type, "Time", iso(p, minutes), "TimeSourceType", "Theoretical");
    }

    private static String journey(Plan p) {
        return String.valueOf(StandInData.journeyId(p.day.toLocalDate(), p.line, p.direction.get("direction").getAsInt(), p.journeyStart));
    }

    private static JsonObject tripPoint(Point p) {
        return obj("type", p.type, "name", p.name, "cityName", p.city, "id", p.id, "categoryId", 0,
                "latitude", p.lat, "longitude", p.lon, "logicalId", p.type == 1 || p.type == 2 ? p.id : null);
    }

    /** A section boards and alights at a boarding position (type 2) of the stop, whose stop place has the same id here. */
    private static JsonObject stopPoint(JsonObject stop) {
        return tripPoint(Point.of(stop, 2));
    }

    JsonObject detail(String key, int index) {
        Plan p = plan(key, index);
        if (p == null) {
            return null;
        }
        JsonArray steps = new JsonArray();
        int order = 0;
        if (p.line == null) {
            steps.add(walkStep(order, tripPoint(p.from), tripPoint(p.to), p.leave, p.walkFirst, p.from.lat, p.from.lon, p.to.lat, p.to.lon));
        } else {
            if (p.walkFirst > 0) {
                steps.add(walkStep(order++, tripPoint(p.from), stopPoint(p.board), p.leave, p.walkFirst, p.from.lat, p.from.lon,
                        p.board.get("lat").getAsDouble(), p.board.get("lon").getAsDouble()));
            }
            List<Integer> stops = StandInData.stops(p.direction);
            int a = stops.indexOf(p.board.get("id").getAsInt());
            int b = stops.indexOf(p.alight.get("id").getAsInt());
            JsonArray intermediate = new JsonArray();
            JsonArray geometry = new JsonArray();
            geometry.add(p.board.get("lat").getAsString() + "," + p.board.get("lon").getAsString());
            for (int s = a + 1; s < b; s++) {
                JsonObject stop = data.stop(stops.get(s));
                intermediate.add(obj("id", stop.get("id").getAsString(), "name", stop.get("name"), "cityName", stop.get("locality"),
                        "isCancelled", false, "latitude", stop.get("lat"), "longitude", stop.get("lon")));
                geometry.add(stop.get("lat").getAsString() + "," + stop.get("lon").getAsString());
            }
            geometry.add(p.alight.get("lat").getAsString() + "," + p.alight.get("lon").getAsString());
            JsonObject line = obj("number", p.line.get("number"), "mode", p.line.get("mode"), "direction", p.direction.get("name"),
                    "name", p.line.get("name"), "id", p.line.get("id").getAsString(), "network", p.line.get("network"),
                    "isDisrupted", false, "codeActivity", null, "color", p.line.get("color"),
                    "directionId", p.direction.get("direction").getAsString());
            JsonObject ride = obj("point", stopPoint(p.board), "arrival", stopPoint(p.alight), "line", line,
                    "intermediateStops", intermediate, "hour", hour(p.rideStart), "geometry", geometry,
                    "distance", String.valueOf(Math.round(StandInData.meters(p.board, p.alight.get("lat").getAsDouble(), p.alight.get("lon").getAsDouble()))),
                    "duration", minutesText(p.rideEnd - p.rideStart), "isLastHour", false, "stayInVehicle", false,
                    "order", order++, "type", "Pt", "accessible", true, "bikeOnBoard", false);
            ride.addProperty("vehicleJourneyId", String.valueOf(StandInData.journeyId(p.day.toLocalDate(), p.line,
                    p.direction.get("direction").getAsInt(), p.journeyStart)));
            steps.add(ride);
            if (p.walkLast > 0) {
                steps.add(walkStep(order, stopPoint(p.alight), tripPoint(p.to), p.rideEnd, p.walkLast,
                        p.alight.get("lat").getAsDouble(), p.alight.get("lon").getAsDouble(), p.to.lat, p.to.lon));
            }
        }
        long distance = Math.round(StandInData.meters(p.from.lat, p.from.lon, p.to.lat, p.to.lon));
        return obj("cacheKey", key, "departure", tripPoint(p.from), "departureTime", iso(p, p.leave), "arrival", tripPoint(p.to),
                "arrivalTime", iso(p, p.arrive), "duration", minutesText(p.arrive - p.leave), "walkDuration", minutesText(p.walk()),
                "distance", String.valueOf(distance), "arrivalHour", hour(p.arrive), "steps", steps, "infoCO2", infoCO2(p));
    }

    /** The CO2 of a solution in grams, by the data set's grams per km of each mode: its ride (walking emits none), the
     *  same trip by car (departure to arrival), how many times less the ride emits (one decimal), and its level: None
     *  without a ride, else Low up to a third of the car's, Middle up to two thirds, High above. */
    JsonObject infoCO2(Plan p) {
        JsonObject perKm = data.root.getAsJsonObject("co2GramsPerKm");
        long car = Math.round(StandInData.meters(p.from.lat, p.from.lon, p.to.lat, p.to.lon) / 1000 * perKm.get("car").getAsDouble());
        long trip = p.line == null ? 0 : Math.round(StandInData.meters(p.board, p.alight.get("lat").getAsDouble(),
                p.alight.get("lon").getAsDouble()) / 1000 * perKm.get(p.line.get("mode").getAsString()).getAsDouble());
        String level = trip == 0 ? "None" : trip * 3 <= car ? "Low" : trip * 3 <= car * 2 ? "Middle" : "High";
        return obj("trip", trip, "tripCar", car, "ratio", trip == 0 ? null : Math.round(car * 10.0 / trip) / 10f, "level", level);
    }

    private JsonObject walkStep(int order, JsonObject from, JsonObject to, int start, int minutes,
                                double lat1, double lon1, double lat2, double lon2) {
        JsonArray geometry = new JsonArray();
        geometry.add(lat1 + "," + lon1);
        geometry.add(lat2 + "," + lon2);
        return obj("point", from, "arrival", to, "line", null, "intermediateStops", new JsonArray(), "hour", hour(start),
                "geometry", geometry, "distance", String.valueOf(Math.round(StandInData.meters(lat1, lon1, lat2, lon2))),
                "duration", minutesText(minutes), "isLastHour", false, "stayInVehicle", false, "order", order,
                "type", "Walk", "accessible", true, "bikeOnBoard", false);
    }
}
