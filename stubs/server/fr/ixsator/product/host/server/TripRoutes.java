// Stand-in for the app's backend (part of the stand-in server, see StandInServer): the routes of the trip planner area
// outside its SignalR hub, answered from the results the trip planner keeps under their cache key: share URL, fares,
// and trip tracking (a solution followed under a tracker id, its sections refreshed from the schedule, unfollowed).
package fr.ixsator.product.host.server;

import static fr.ixsator.product.host.server.StandInServer.error;
import static fr.ixsator.product.host.server.StandInServer.json;
import static fr.ixsator.product.host.server.StandInServer.obj;
import static fr.ixsator.product.host.server.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;

final class TripRoutes {
    private final TripPlanner planner;
    /** The followed solutions by tracker id: cache key and solution index. */
    private final Map<String, Object[]> trackers = new ConcurrentHashMap<>();

    private TripRoutes(TripPlanner planner) {
        this.planner = planner;
    }

    static void register(StandInServer s, TripPlanner planner) {
        TripRoutes routes = new TripRoutes(planner);
        // media_url: the address to share one result (TripIndex) of a planned trip (CacheKey)
        s.on("GET", "/media/media/api/JourneyPlanner/GetShareUrl", routes::shareUrl);
        // fares of every solution of a planned trip (its cache key)
        s.on("GET", "/fares/api/v3/trips/([^/]+)", routes::fares);
        // trip tracking: follow a solution (device or user, cacheRequest), its sections now, stop following
        s.on("POST", "/TripTracking/Subscribe", routes::subscribe);
        s.on("GET", "/TripTracking/Subscribe/checkRefresh/([^/]+)", routes::checkRefresh);
        s.on("GET", "/TripTracking/Subscribe/delete/([^/]+)", routes::unsubscribe);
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
}
