// Stand-in for the app's backend (part of the stand-in server, see StandInServer): the routes of the trip planner area
// outside its SignalR hub, answered from the results the trip planner keeps under their cache key.
package fr.ixsator.product.host.server;

import static fr.ixsator.product.host.server.StandInServer.error;
import static fr.ixsator.product.host.server.StandInServer.json;
import static fr.ixsator.product.host.server.StandInServer.obj;
import static fr.ixsator.product.host.server.StandInServer.ok;

import okhttp3.mockwebserver.MockResponse;

final class TripRoutes {
    private final TripPlanner planner;

    private TripRoutes(TripPlanner planner) {
        this.planner = planner;
    }

    static void register(StandInServer s, TripPlanner planner) {
        TripRoutes routes = new TripRoutes(planner);
        // media_url: the address to share one result (TripIndex) of a planned trip (CacheKey)
        s.on("GET", "/media/media/api/JourneyPlanner/GetShareUrl", routes::shareUrl);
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
}
