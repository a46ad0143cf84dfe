// Stand-in for the app's SignalR hubs (part of the stand-in server, see StandInServer). Speaks the SignalR JSON
// protocol over WebSockets: POST <hub>/negotiate, then the WebSocket at <hub>?id=..., handshake, invocations (type 1)
// answered by completions (type 3), pings (type 6) both ways, close (type 7); every message ends with 0x1e.
// Hub methods (whatever the hub path): trip planner PlanTrip/CancelPlanTrip/GetTripDetail/CancelTripDetail (pushes
// getTrips, getFares, endCalculateTrips, getTripDetail), fares ConnectToComputedTripFares/DisconnectFromComputedTripFares,
// real-time vehicles Join/Leave (pushes dataReceived), taxi Subscribe*/Unsubscribe*/TrackBooking/UntrackBooking,
// FollowUserHub PushCoordinates (kept in the store).
package fr.ixsator.product.host.server;

import static fr.ixsator.product.host.server.StandInServer.GSON;
import static fr.ixsator.product.host.server.StandInServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

final class SignalRHubs {
    private static final char RS = '\u001e';
    private static final Logger LOG = Logger.getLogger("StandInSignalR");
    private final StandInServer server;
    private final TripPlanner planner;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stand-in-signalr");
        t.setDaemon(true);
        return t;
    });
    private final Set<String> negotiated = ConcurrentHashMap.newKeySet();
    /** The time at which the vehicles hub places the running vehicles; the real time while null. */
    volatile LocalDateTime vehiclesAt;

    SignalRHubs(StandInServer server, TripPlanner planner) {
        this.server = server;
        this.planner = planner;
    }

    void close() {
        timer.shutdownNow();
    }

    MockResponse dispatch(StandInServer.Req req) {
        if (req.method.equals("POST") && req.path.endsWith("/negotiate")) {
            String id = UUID.randomUUID().toString();
            negotiated.add(id);
            JsonArray formats = new JsonArray();
            formats.add("Text");
            JsonArray transports = new JsonArray();
            transports.add(obj("transport", "WebSockets", "transferFormats", formats));
            return StandInServer.ok(obj("connectionId", id, "connectionToken", id, "negotiateVersion", 0, "availableTransports", transports));
        }
        String upgrade = req.raw.getHeader("Upgrade");
        if (req.method.equals("GET") && upgrade != null && upgrade.equalsIgnoreCase("websocket")) {
            String id = req.q("id");
            if (id == null || !negotiated.remove(id)) {
                return StandInServer.json(404, StandInServer.error("unknown connection id"));
            }
            return new MockResponse().withWebSocketUpgrade(new Connection(req.path));
        }
        return StandInServer.json(404, StandInServer.error("SignalR: negotiate with POST <hub>/negotiate, then open the WebSocket"));
    }

    /** One hub connection. */
    private final class Connection extends WebSocketListener {
        private final String hub;
        private final StringBuilder pending = new StringBuilder();
        private final Map<String, ScheduledFuture<?>> groups = new ConcurrentHashMap<>();
        private WebSocket socket;
        private boolean handshaken;
        private ScheduledFuture<?> pings;

        Connection(String hub) {
            this.hub = hub;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            // Pings go out every 10 seconds, where an ASP.NET Core SignalR server sends its
            // keep-alive ping every 15 seconds by default.
            pings = timer.scheduleAtFixedRate(() -> send(obj("type", 6)), 10, 10, TimeUnit.SECONDS);
        }

        @Override
        public synchronized void onMessage(WebSocket webSocket, String text) {
            pending.append(text);
            int end;
            while ((end = pending.indexOf(String.valueOf(RS))) >= 0) {
                String message = pending.substring(0, end);
                pending.delete(0, end + 1);
                try {
                    handle(JsonParser.parseString(message).getAsJsonObject());
                } catch (RuntimeException e) {
                    LOG.log(Level.WARNING, "SignalR message not understood on " + hub + ": " + message, e);
                }
            }
            StandInServer.answered();
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            stop();
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            stop();
        }

        private void stop() {
            if (pings != null) {
                pings.cancel(false);
            }
            groups.values().forEach(f -> f.cancel(false));
            groups.clear();
        }

        void send(JsonObject message) {
            WebSocket ws = socket;
            if (ws != null) {
                ws.send(GSON.toJson(message) + RS);
            }
        }

        void push(String target, Object... arguments) {
            JsonArray args = new JsonArray();
            for (Object a : arguments) {
                args.add(a instanceof JsonElement ? (JsonElement) a : GSON.toJsonTree(a));
            }
            send(obj("type", 1, "target", target, "arguments", args));
        }

        private void handle(JsonObject message) {
            if (!handshaken) {
                handshaken = true;
                boolean json = "json".equals(StandInServer.str(message, "protocol"));
                // A handshake that asks for another protocol gets the error message, but the
                // connection stays open. An ASP.NET Core SignalR server closes the connection
                // after a failed handshake.
                send(json ? new JsonObject() : obj("error", "only the json protocol is served"));
                return;
            }
            int type = message.get("type").getAsInt();
            if (type == 6) {
                return;
            }
            if (type == 7) {
                socket.close(1000, null);
                stop();
                return;
            }
            // A stream invocation (type 4) is run like a plain invocation and gets one completion
            // with no stream items. In the SignalR protocol, a stream invocation is answered by
            // stream items (type 2) before its completion.
            if (type != 1 && type != 4) {
                return;
            }
            String target = message.get("target").getAsString();
            JsonArray args = message.has("arguments") ? message.getAsJsonArray("arguments") : new JsonArray();
            String invocationId = StandInServer.str(message, "invocationId");
            String error = null;
            List<Runnable> after = new ArrayList<>();
            try {
                error = invoke(target, args, after);
            } catch (RuntimeException e) {
                error = "bad arguments for " + target + ": " + e.getMessage();
            }
            if (invocationId != null) {
                JsonObject completion = obj("type", 3, "invocationId", invocationId);
                if (error != null) {
                    completion.addProperty("error", error);
                }
                send(completion);
            }
            after.forEach(Runnable::run);
        }

        /** Runs a hub method; returns an error text or null. Pushes that follow the completion go into after. */
        private String invoke(String target, JsonArray args, List<Runnable> after) {
            switch (target) {
                case "PlanTrip": {
                    String reference = args.get(0).getAsString();
                    JsonObject request = JsonParser.parseString(args.get(1).getAsString()).getAsJsonObject();
                    List<TripPlanner.Plan> plans = new ArrayList<>();
                    String key = planner.plan(request, plans);
                    after.add(() -> {
                        push("getTrips", GSON.toJson(planner.result(key, plans)));
                        for (JsonObject fare : planner.fares(key, plans)) {
                            push("getFares", GSON.toJson(fare));
                        }
                        push("endCalculateTrips", reference);
                    });
                    return null;
                }
                case "GetTripDetail": {
                    JsonObject request = JsonParser.parseString(args.get(1).getAsString()).getAsJsonObject();
                    JsonObject detail = planner.detail(request.get("cacheKey").getAsString(), request.get("tripIndex").getAsInt());
                    after.add(() -> push("getTripDetail", detail == null ? "null" : GSON.toJson(detail)));
                    return null;
                }
                case "CancelPlanTrip":
                case "CancelTripDetail":
                case "ConnectToComputedTripFares":
                case "DisconnectFromComputedTripFares":
                case "SubscribeQuotes":
                case "UnsubscribeQuotes":
                case "SubscribeUpdateBooking":
                case "UnsubscribeUpdateBooking":
                case "TrackBooking":
                case "UntrackBooking":
                    // nothing is running for these references here: the subscription is acknowledged and nothing is pushed
                    return args.size() == 0 ? target + " needs its reference" : null;
                case "Join": {
                    String group = args.get(0).getAsString();
                    groups.computeIfAbsent(group, g -> timer.scheduleAtFixedRate(() -> pushVehicles(g), 0, 10, TimeUnit.SECONDS));
                    return null;
                }
                case "Leave": {
                    String group = args.get(0).getAsString();
                    groups.entrySet().removeIf(e -> {
                        boolean match = group.startsWith(e.getKey());
                        if (match) {
                            e.getValue().cancel(false);
                        }
                        return match;
                    });
                    return null;
                }
                case "PushCoordinates":
                    server.store.position(args.get(0).getAsString(), args.get(1).getAsDouble(), args.get(2).getAsDouble());
                    return null;
                default:
                    return "Unknown hub method '" + target + "'";
            }
        }

        /** The vehicles running now in the group: "#lineId:LINE:DIRECTION" or "#vJourneyId:ID". */
        private void pushVehicles(String group) {
            try {
                for (JsonObject vehicle : vehicles(group, vehiclesAt != null ? vehiclesAt : LocalDateTime.now())) {
                    push("dataReceived", group, GSON.toJson(vehicle));
                }
            } catch (RuntimeException e) {
                LOG.log(Level.WARNING, "vehicles of " + group, e);
            }
        }
    }

    /** Positions of the vehicles of a group at a time, interpolated between the stops of their schedule. */
    List<JsonObject> vehicles(String group, LocalDateTime now) {
        List<JsonObject> out = new ArrayList<>();
        String[] parts = group.split(":");
        long journeyWanted = group.startsWith("#vJourneyId:") ? Long.parseLong(parts[1]) : -1;
        int minute = now.getHour() * 60 + now.getMinute();
        for (JsonObject line : server.data.list("lines")) {
            if (journeyWanted < 0 && (parts.length < 2 || !parts[1].equals(line.get("id").getAsString()))) {
                continue;
            }
            for (JsonElement d : line.getAsJsonArray("directions")) {
                JsonObject dir = d.getAsJsonObject();
                int direction = dir.get("direction").getAsInt();
                if (journeyWanted < 0 && parts.length > 2 && !parts[2].equals(String.valueOf(direction))) {
                    continue;
                }
                List<Integer> stops = StandInData.stops(dir);
                for (int start : StandInData.departures(line)) {
                    long journey = StandInData.journeyId(now.toLocalDate(), line, direction, start);
                    int end = StandInData.timeAt(line, start, stops.size() - 1);
                    if (minute < start || minute >= end || (journeyWanted >= 0 && journey != journeyWanted)) {
                        continue;
                    }
                    double progress = (minute - start + now.getSecond() / 60.0) / line.get("between").getAsDouble();
                    int segment = Math.min((int) progress, stops.size() - 2);
                    double f = progress - segment;
                    JsonObject a = server.data.stop(stops.get(segment));
                    JsonObject b = server.data.stop(stops.get(segment + 1));
                    double lat = a.get("lat").getAsDouble() + f * (b.get("lat").getAsDouble() - a.get("lat").getAsDouble());
                    double lon = a.get("lon").getAsDouble() + f * (b.get("lon").getAsDouble() - a.get("lon").getAsDouble());
                    double bearing = Math.toDegrees(Math.atan2(b.get("lon").getAsDouble() - a.get("lon").getAsDouble(),
                            b.get("lat").getAsDouble() - a.get("lat").getAsDouble()));
                    JsonArray times = new JsonArray();
                    for (int s = segment + 1; s < stops.size(); s++) {
                        int at = StandInData.timeAt(line, start, s);
                        String time = now.toLocalDate().atStartOfDay().plusMinutes(at).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
                        JsonObject stop = server.data.stop(stops.get(s));
                        times.add(obj("StopId", stop.get("id"), "StopPointName", stop.get("name"), "ExpectedTime", time,
                                "AimedTime", time, "WaitingTime", at - minute, "IsCancelled", false));
                    }
                    out.add(obj("JourneyId", journey, "LineId", line.get("id"), "Direction", direction, "Latitude", lat,
                            "Longitude", lon, "Bearing", (bearing + 360) % 360, "StopTimes", times));
                }
            }
        }
        return out;
    }
}
