// Stand-in for the app's backend (part of the stand-in server, see StandInServer): the routes of the crowdsourcing
// area (crowdsourcing_url): events that travellers report on trips, stops and roads, the votes on them, the reporter's
// score and level, and whether reporting needs a signed-in account. Answered from stubs/server/crowdsourcing-data.json,
// the stand-in stops and what the app posted before.
package fr.ixsator.product.host.server;

import static fr.ixsator.product.host.server.StandInServer.isoNow;
import static fr.ixsator.product.host.server.StandInServer.json;
import static fr.ixsator.product.host.server.StandInServer.obj;
import static fr.ixsator.product.host.server.StandInServer.ok;
import static fr.ixsator.product.host.server.StandInServer.str;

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
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockResponse;

public final class CrowdsourcingRoutes {
    static final String DATA_FILE = "stubs/server/crowdsourcing-data.json";
    private static final String API = "/crowdsourcing/crowdsourcing/api/v1/";
    private static final String PUBLISHED = "Published";
    /** The crowding rates of trip events, by the number the app posts (its AffluenceType ids). */
    private static final String[] CROWDING = {"AvailableSeatedPlaces", "AvailableStandingPlaces", "Overcrowded", "None"};
    private static final Pattern PART = Pattern.compile("name=\"([^\"]+)\"[^\\r\\n]*\\r?\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n(.*?)\\r?\\n--", Pattern.DOTALL);
    private static final Map<StandInServer, CrowdsourcingRoutes> REGISTERED = new WeakHashMap<>();

    private final StandInServer server;
    private final JsonObject data;
    private final AtomicInteger ids = new AtomicInteger(1);
    /** Every event, by kind (trip, stop, road): those of the data file, then those the app posted. */
    private final Map<String, List<JsonObject>> events = new LinkedHashMap<>();
    /** Each user's votes: event id to true (like) or false (dislike). */
    private final Map<String, Map<String, Boolean>> votes = new LinkedHashMap<>();
    private final Map<String, Integer> scores = new LinkedHashMap<>();

    private CrowdsourcingRoutes(StandInServer server, JsonObject data) {
        this.server = server;
        this.data = data;
        for (String kind : new String[]{"trip", "stop", "road"}) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray(kind + "Events")) {
                JsonObject event = e.getAsJsonObject().deepCopy();
                event.addProperty("publicationDate", isoNow(-event.get("ageMinutes").getAsLong()));
                event.addProperty("status", PUBLISHED);
                list.add(event);
            }
            events.put(kind, list);
        }
    }

    static void register(StandInServer s) {
        CrowdsourcingRoutes routes = new CrowdsourcingRoutes(s, load());
        synchronized (REGISTERED) {
            REGISTERED.put(s, routes);
        }
        s.on("GET", API + "configuration/ssoMandatory", r -> ok(new JsonPrimitive(routes.ssoMandatory())));
        s.on("GET", API + "users/me/score", routes::score);
        s.on("GET", API + "roadEvents", routes::roadEvents);
        s.on("POST", API + "roadEvents", r -> routes.post(r, "road"));
        s.on("POST", API + "roadEvents/like", r -> routes.like(r, "road"));
        s.on("POST", API + "tripEvents", r -> routes.post(r, "trip"));
        s.on("POST", API + "tripEvents/like", r -> routes.like(r, "trip"));
        s.on("POST", API + "tripEvents/statistics", routes::statistics);
        s.on("POST", API + "tripEvents/stops", routes::tripStopEvents);
        s.on("POST", API + "stopEvents", r -> routes.post(r, "stop"));
        s.on("POST", API + "stopEvents/like", r -> routes.like(r, "stop"));
    }

    /** Tests: the events of that kind (trip, stop, road) that the server holds, those the app posted last. */
    public static List<JsonObject> events(StandInServer s, String kind) {
        CrowdsourcingRoutes routes;
        synchronized (REGISTERED) {
            routes = REGISTERED.get(s);
        }
        synchronized (routes) {
            return new ArrayList<>(routes.events.get(kind));
        }
    }

    private static JsonObject load() {
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty("standin.crowdsourcing", DATA_FILE)), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private boolean ssoMandatory() {
        return data.get("ssoMandatory").getAsBoolean();
    }

    /** The signed-in account's id; null for a guest or no token. */
    private String user(StandInServer.Req r) {
        StandInServer.Store.Account a = server.store.byAccessToken(r.bearer());
        return a == null || a.guest ? null : a.userId;
    }

    /** The refusal of a report or a vote that needs a signed-in account, as CrowdsourcingErrorResponse. */
    private static MockResponse refused(int code, String message) {
        return json(code, obj("StatusCodeType", code, "Message", message));
    }

    private JsonObject level(int score) {
        JsonObject current = null;
        JsonObject next = null;
        for (JsonElement e : data.getAsJsonArray("levels")) {
            JsonObject level = e.getAsJsonObject();
            if (level.get("from").getAsInt() <= score) {
                current = level;
            } else if (next == null) {
                next = level;
            }
        }
        JsonObject top = next == null ? current : next;
        // the points left to the next level, which the app shows as such
        return obj("userLevel", current.get("level"), "scoreHigherLevel", Math.max(0, top.get("from").getAsInt() - score),
                "userLevelPublishedName", current.get("name"), "userNextLevelPublishedName", top.get("name"));
    }

    private synchronized JsonObject reward(String user, int reward) {
        int score = scores.merge(user == null ? "" : user, reward, Integer::sum);
        return level(score);
    }

    private synchronized MockResponse score(StandInServer.Req r) {
        String user = user(r);
        if (user == null) {
            return refused(401, "sign in to see the score");
        }
        int score = scores.getOrDefault(user, 0);
        JsonObject answer = level(score);
        answer.addProperty("userScore", score);
        return ok(answer);
    }

    /** Form fields of a multipart body (the stop event report). */
    private static Map<String, String> parts(String body) {
        Map<String, String> out = new LinkedHashMap<>();
        Matcher m = PART.matcher(body);
        while (m.find()) {
            out.put(m.group(1), m.group(2));
        }
        return out;
    }

    private static double coordinate(String value) {
        return Double.parseDouble(value.replace(',', '.'));
    }

    /** A report: kept (under the reporter), rewarded; refused without an account when reporting needs one. */
    private synchronized MockResponse post(StandInServer.Req r, String kind) {
        String user = user(r);
        if (user == null && ssoMandatory()) {
            return refused(401, "sign in to report an event");
        }
        JsonObject event = new JsonObject();
        switch (kind) {
            case "trip": {
                JsonObject body = r.json();
                for (String key : new String[]{"lineId", "lineDirectionId", "stopId", "nature", "note", "vehicleTripId"}) {
                    event.addProperty(key, str(body, key));
                }
                if (body.has("crowdingRate") && !body.get("crowdingRate").isJsonNull()) {
                    event.addProperty("crowdingRate", CROWDING[body.get("crowdingRate").getAsInt()]);
                }
                break;
            }
            case "stop": {
                Map<String, String> parts = parts(r.body);
                event.addProperty("stopId", parts.get("stopPointId"));
                event.addProperty("note", parts.get("note"));
                if (parts.containsKey("stopEquipement")) {
                    event.addProperty("nature", "StopEquipment");
                    event.addProperty("stopEquipment", parts.get("stopEquipement"));
                    event.addProperty("stopEquipmentStatus", parts.get("stopEquipmentStatus"));
                } else {
                    event.addProperty("nature", "StopPosition");
                    event.addProperty("proposedLatitude", coordinate(parts.get("proposedPositionLatitude")));
                    event.addProperty("proposedLongitude", coordinate(parts.get("proposedPositionLongitude")));
                }
                if (server.data.stop(Integer.parseInt(event.get("stopId").getAsString())) == null) {
                    return refused(404, "no such stop: " + event.get("stopId").getAsString());
                }
                break;
            }
            default: {
                JsonObject body = r.json();
                event.addProperty("nature", str(body, "nature"));
                event.addProperty("latitude", body.get("latitude").getAsDouble());
                event.addProperty("longitude", body.get("longitude").getAsDouble());
            }
        }
        event.addProperty("id", kind.charAt(0) + "p" + ids.getAndIncrement());
        event.addProperty("user", user);
        event.addProperty("publicationDate", isoNow(0));
        event.addProperty("status", PUBLISHED);
        event.addProperty("likes", 0);
        event.addProperty("dislikes", 0);
        events.get(kind).add(event);
        int reward = data.get("creationReward").getAsInt();
        JsonObject answer = reward(user, reward);
        answer.addProperty("creationReward", reward);
        return ok(answer);
    }

    /** A vote: counted once per user (a new vote replaces the user's former one), rewarded the first time; refused on one's own event. */
    private synchronized MockResponse like(StandInServer.Req r, String kind) {
        String user = user(r);
        if (user == null && ssoMandatory()) {
            return refused(401, "sign in to confirm an event");
        }
        JsonObject body = r.json();
        String id = str(body, "idEvent");
        boolean like = body.get("confirmEvent").getAsBoolean();
        JsonObject event = null;
        for (JsonObject e : events.get(kind)) {
            if (e.get("id").getAsString().equals(id)) {
                event = e;
            }
        }
        if (event == null) {
            return refused(404, "no such event: " + id);
        }
        if (user != null && user.equals(str(event, "user"))) {
            return refused(400, "The owner of an event can't add a contribution to it.");
        }
        Map<String, Boolean> mine = votes.computeIfAbsent(user == null ? "" : user, k -> new LinkedHashMap<>());
        Boolean former = mine.put(id, like);
        if (former != null) {
            event.addProperty(former ? "likes" : "dislikes", event.get(former ? "likes" : "dislikes").getAsInt() - 1);
        }
        event.addProperty(like ? "likes" : "dislikes", event.get(like ? "likes" : "dislikes").getAsInt() + 1);
        int reward = former == null ? data.get("commentReward").getAsInt() : 0;
        JsonObject answer = reward(user, reward);
        answer.addProperty("commentReward", reward);
        answer.addProperty("idEvent", id);
        answer.addProperty("totalLikes", event.get("likes").getAsInt());
        answer.addProperty("totalDislikes", event.get("dislikes").getAsInt());
        return ok(answer);
    }

    /** The common fields of an event answer, with the asking user's vote. */
    private JsonObject answer(JsonObject event, String user) {
        Boolean vote = votes.getOrDefault(user == null ? "" : user, Map.of()).get(event.get("id").getAsString());
        return obj("id", event.get("id"), "nature", event.get("nature"), "publicationDate", event.get("publicationDate"),
                "note", event.get("note"), "status", event.get("status"), "totalLikes", event.get("likes"),
                "totalDislikes", event.get("dislikes"), "isUserLike", Boolean.TRUE.equals(vote),
                "isUserDislike", Boolean.FALSE.equals(vote), "sharingStatus", true);
    }

    /** The trip events of the asked lines at the asked stops, and the stop events of the asked stops, newest first. */
    private synchronized MockResponse tripStopEvents(StandInServer.Req r) {
        JsonObject body = r.json();
        String status = str(body, "status");
        String user = user(r);
        Set<String> lineStops = new HashSet<>();
        Set<String> stops = new HashSet<>();
        for (JsonElement t : body.getAsJsonArray("tuples")) {
            JsonObject tuple = t.getAsJsonObject();
            for (JsonElement stop : tuple.getAsJsonArray("physicalStopId")) {
                lineStops.add(str(tuple, "lineId") + "/" + stop.getAsString());
                stops.add(stop.getAsString());
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject e : events.get("trip")) {
            if (lineStops.contains(str(e, "lineId") + "/" + str(e, "stopId")) && (status == null || status.equals(str(e, "status")))) {
                JsonObject a = answer(e, user);
                a.add("lineId", e.get("lineId"));
                a.add("lineDirectionId", e.get("lineDirectionId"));
                a.add("physicalStopId", e.get("stopId"));
                a.add("crowdingRate", e.get("crowdingRate"));
                a.add("vehicleTripId", e.get("vehicleTripId"));
                found.add(a);
            }
        }
        for (JsonObject e : events.get("stop")) {
            if (stops.contains(str(e, "stopId")) && (status == null || status.equals(str(e, "status")))) {
                JsonObject a = answer(e, user);
                JsonObject stop = server.data.stop(Integer.parseInt(str(e, "stopId")));
                a.add("physicalStopId", e.get("stopId"));
                a.add("physicalStopName", stop.get("name"));
                a.add("stopEquipment", e.get("stopEquipment"));
                found.add(a);
            }
        }
        found.sort((a, b) -> str(b, "publicationDate").compareTo(str(a, "publicationDate")));
        JsonArray out = new JsonArray();
        found.forEach(out::add);
        return ok(out);
    }

    /**
     * One page of the road events in the box: lastIncidentId is the page, lastOptionalId its size; the box is
     * southWest (south latitude), northWest (west longitude), southEast (north latitude), northEast (east longitude).
     */
    private synchronized MockResponse roadEvents(StandInServer.Req r) {
        int page = r.qInt("lastIncidentId", 0);
        int size = r.qInt("lastOptionalId", 0);
        double south = r.qDouble("southWest", -90);
        double west = r.qDouble("northWest", -180);
        double north = r.qDouble("southEast", 90);
        double east = r.qDouble("northEast", 180);
        String status = r.q("status");
        List<JsonObject> inBox = new ArrayList<>();
        for (JsonObject e : events.get("road")) {
            double lat = e.get("latitude").getAsDouble();
            double lon = e.get("longitude").getAsDouble();
            if (lat >= south && lat <= north && lon >= west && lon <= east && (status == null || status.equals(str(e, "status")))) {
                inBox.add(e);
            }
        }
        JsonArray out = new JsonArray();
        String user = user(r);
        for (int i = page * size; i < Math.min(inBox.size(), (page + 1) * size); i++) {
            JsonObject a = answer(inBox.get(i), user);
            a.add("positionLatitude", inBox.get(i).get("latitude"));
            a.add("positionLongitude", inBox.get(i).get("longitude"));
            out.add(a);
        }
        return ok(out);
    }

    /** For each vehicle trip asked, the crowding most reported on it (AffluenceType id); trips without any are left out. */
    private synchronized MockResponse statistics(StandInServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement id : r.json().getAsJsonArray("vehicleTripIds")) {
            int[] counts = new int[CROWDING.length];
            boolean any = false;
            for (JsonObject e : events.get("trip")) {
                String rate = str(e, "crowdingRate");
                if (id.getAsString().equals(str(e, "vehicleTripId")) && rate != null) {
                    for (int i = 0; i < CROWDING.length; i++) {
                        if (CROWDING[i].equals(rate)) {
                            counts[i]++;
                            any = true;
                        }
                    }
                }
            }
            if (any) {
                int best = 0;
                for (int i = 1; i < counts.length; i++) {
                    if (counts[i] > counts[best]) {
                        best = i;
                    }
                }
                out.add(obj("vehicleTripId", id.getAsString(), "acr", best));
            }
        }
        return ok(out);
    }
}
