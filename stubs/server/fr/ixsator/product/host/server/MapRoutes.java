// Stand-in routes of the map and schedules area: the home map's markers of the visible box, a line's and a stop's timetables,
// a station's board of next departures and arrivals, the schedules' search of stops and lines, the networks, the map's WMS layers.
package fr.ixsator.product.host.server;

import static fr.ixsator.product.host.server.StandInServer.ok;
import static fr.ixsator.product.host.server.StandInServer.status;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.MonthDay;
import java.time.format.DateTimeFormatter;
import java.util.List;

final class MapRoutes {
    private MapRoutes() {
    }

    static void register(StandInServer s) {
        s.on("GET", "/api/transport/v3/trippoint/GetTripPointsByBoundingBox", r -> markersInBox(s, r));
        s.on("GET", "/media/media/api/v1/[a-z]{2}/Schedules/Line/(\\d+)", r -> lineSchedule(s, r));
        s.on("GET", "/media/media/api/v1/[a-z]{2}/Schedules/Stop/(\\d+)", r -> stopSchedule(s, r));
        s.on("GET", "/api/mobile/v1/GetBoundaryHours", r -> boundaryHours(s, r));
        s.on("GET", "/api/transport/v3/stop/GetOppositeStop/json", r -> oppositeStop(s, r));
        s.on("GET", "/api/occupancy/v1/GetParkingAvailabilities/json", r -> parkingAvailabilities(s, r));
        s.on("GET", "/api/transport/v3/timetable/GetNextDeparturesAndArrivalsByLogicalIds/json", r -> stationBoard(s, r));
        s.on("GET", "/search/all", r -> searchAll(s, r));
        s.on("GET", "/api/transport/v3/operator/GetNetworks/json", r -> networks(s));
        s.on("GET", "/geoserver/wms", r -> wmsTile(s, r));
        // The carpooling site that the home map's carpooling shortcut opens (the app's url list: CARPOOLING;carpooling).
        s.on("GET", "/carpooling", r -> new okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body><h1>Covoiturage</h1></body></html>"));
    }

    /**
     * A WMS GetMap of the map's layers: a transparent PNG of width x height over the bbox (min x, min y, max x, max y; in
     * degrees for srs EPSG:4326, in Web Mercator meters for EPSG:3857). The traffic layers draw the roads that the bus
     * lines take, stop to stop; the bike path layer has no bike path in the data and stays empty.
     */
    private static okhttp3.mockwebserver.MockResponse wmsTile(StandInServer s, StandInServer.Req r) {
        String layer = r.q("layers");
        String[] box = r.q("bbox") == null ? new String[0] : r.q("bbox").split(",");
        int width = r.qInt("width", 256);
        int height = r.qInt("height", 256);
        if (!List.of("traffic_color", "old_traffic_color", "old_traffic_color_strong_zoom", "bike_path").contains(layer)
                || box.length != 4 || width <= 0 || height <= 0 || width > 2048 || height > 2048) {
            return StandInServer.json(400, StandInServer.error("no such layer, or no bbox or size"));
        }
        boolean mercator = "EPSG:3857".equalsIgnoreCase(r.q("srs"));
        double[] b = new double[4];
        for (int i = 0; i < 4; i++) {
            b[i] = Double.parseDouble(box[i].trim());
        }
        int[] argb = new int[width * height];
        if (layer.contains("traffic")) {
            for (JsonObject line : s.data.list("lines")) {
                if (!"bus".equals(line.get("mode").getAsString())) {
                    continue;
                }
                for (com.google.gson.JsonElement d : line.getAsJsonArray("directions")) {
                    List<Integer> stops = StandInData.stops(d.getAsJsonObject());
                    for (int i = 1; i < stops.size(); i++) {
                        double[] from = pixel(s.data.stop(stops.get(i - 1)), b, width, height, mercator);
                        double[] to = pixel(s.data.stop(stops.get(i)), b, width, height, mercator);
                        road(argb, width, height, from, to, 0xFF2E9E44);
                    }
                }
            }
        }
        return new okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "image/png")
                .setBody(new okio.Buffer().write(png(argb, width, height)));
    }

    /** The stop's place in the image of the box: x from the west edge, y from the north edge. */
    private static double[] pixel(JsonObject stop, double[] box, int width, int height, boolean mercator) {
        double x = stop.get("lon").getAsDouble();
        double y = stop.get("lat").getAsDouble();
        if (mercator) {
            x = Math.toRadians(x) * 6378137;
            y = Math.log(Math.tan(Math.PI / 4 + Math.toRadians(y) / 2)) * 6378137;
        }
        return new double[]{(x - box[0]) / (box[2] - box[0]) * width, (box[3] - y) / (box[3] - box[1]) * height};
    }

    /** A road 3 pixels wide from one point to the other, the part inside the image. */
    private static void road(int[] argb, int width, int height, double[] from, double[] to, int color) {
        double length = Math.hypot(to[0] - from[0], to[1] - from[1]);
        int steps = (int) Math.ceil(length * 2) + 1;
        for (int k = 0; k <= steps; k++) {
            int cx = (int) Math.floor(from[0] + (to[0] - from[0]) * k / steps);
            int cy = (int) Math.floor(from[1] + (to[1] - from[1]) * k / steps);
            for (int y = cy - 1; y <= cy + 1; y++) {
                for (int x = cx - 1; x <= cx + 1; x++) {
                    if (x >= 0 && y >= 0 && x < width && y < height) {
                        argb[y * width + x] = color;
                    }
                }
            }
        }
    }

    /** The pixels (ARGB, row by row) as a PNG: 8-bit RGBA, no filter. */
    private static byte[] png(int[] argb, int width, int height) {
        java.io.ByteArrayOutputStream raw = new java.io.ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                int p = argb[y * width + x];
                raw.write(p >> 16 & 0xFF);
                raw.write(p >> 8 & 0xFF);
                raw.write(p & 0xFF);
                raw.write(p >>> 24);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        java.nio.ByteBuffer header = java.nio.ByteBuffer.allocate(13).putInt(width).putInt(height)
                .put((byte) 8).put((byte) 6).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(out, "IHDR", header.array());
        java.io.ByteArrayOutputStream deflated = new java.io.ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream z = new java.util.zip.DeflaterOutputStream(deflated)) {
            raw.writeTo(z);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        chunk(out, "IDAT", deflated.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(java.io.ByteArrayOutputStream out, String type, byte[] data) {
        byte[] name = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(name);
        crc.update(data);
        out.writeBytes(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(name);
        out.writeBytes(data);
        out.writeBytes(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** The networks: the operators of the lines, each once. */
    private static okhttp3.mockwebserver.MockResponse networks(StandInServer s) {
        JsonArray out = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonObject line : s.data.list("lines")) {
            JsonObject operator = line.getAsJsonObject("operator");
            if (seen.add(operator.get("id").getAsString())) {
                out.add(StandInServer.obj("Id", operator.get("id"), "Name", operator.get("name"), "Code", operator.get("code")));
            }
        }
        return ok(status(200, out));
    }

    /**
     * The schedules' search: the stops (nearest Latitude/Longitude first; without them, no Distance) then the lines
     * whose name or number holds the Keywords, of the objectTypes asked (1 stops, 2 lines), MaxItems at most.
     */
    private static okhttp3.mockwebserver.MockResponse searchAll(StandInServer s, StandInServer.Req r) {
        String keywords = r.q("Keywords");
        List<String> types = split(r.q("objectTypes"));
        double lat = r.qDouble("Latitude", Double.NaN);
        double lon = r.qDouble("Longitude", Double.NaN);
        JsonArray out = new JsonArray();
        if (types.isEmpty() || types.contains("1")) {
            List<JsonObject> stops = new java.util.ArrayList<>(s.data.list("stops"));
            stops.removeIf(stop -> !StandInData.matches(stop.get("name").getAsString(), keywords));
            stops.sort(java.util.Comparator.comparingDouble(stop -> StandInData.meters(stop, lat, lon)));
            for (JsonObject stop : stops) {
                JsonArray modes = new JsonArray();
                for (JsonObject line : s.data.linesAt(stop.get("id").getAsInt())) {
                    if (!modes.contains(line.get("mode"))) {
                        modes.add(line.get("mode"));
                    }
                }
                out.add(StandInServer.obj("Id", stop.get("id"), "Name", stop.get("name"), "Type", 1, "CityName", stop.get("locality"),
                        "PostalCode", stop.get("postalCode"), "Latitude", stop.get("lat"), "Longitude", stop.get("lon"),
                        "Distance", Double.isNaN(lat) ? null : Math.round(StandInData.meters(stop, lat, lon)), "TransportModes", modes));
            }
        }
        if (types.isEmpty() || types.contains("2")) {
            for (JsonObject line : s.data.list("lines")) {
                if (StandInData.matches(line.get("name").getAsString(), keywords)
                        || StandInData.matches(line.get("number").getAsString(), keywords)) {
                    JsonArray modes = new JsonArray();
                    modes.add(line.get("mode"));
                    out.add(StandInServer.obj("Id", line.get("id"), "Name", line.get("name"), "Type", 2,
                            "LineNumber", line.get("number"), "LineColor", line.get("color"),
                            "LineNetworkName", line.get("network"), "TransportModes", modes));
                }
            }
        }
        int max = r.qInt("MaxItems", out.size());
        while (out.size() > max) {
            out.remove(out.size() - 1);
        }
        return ok(out);
    }

    /** Stops and places inside the box, by PointTypes, TransportModes (mode ids) and IncludedPoiCategories. */
    private static okhttp3.mockwebserver.MockResponse markersInBox(StandInServer s, StandInServer.Req r) {
        double minLat = r.qDouble("MinimumLatitude", -90);
        double minLon = r.qDouble("MinimumLongitude", -180);
        double maxLat = r.qDouble("MaximumLatitude", 90);
        double maxLon = r.qDouble("MaximumLongitude", 180);
        List<String> types = split(r.q("PointTypes"));
        List<String> modes = split(r.q("TransportModes"));
        List<String> categories = split(r.q("IncludedPoiCategories"));
        JsonArray out = new JsonArray();
        if (types.isEmpty() || types.contains("1") || types.contains("2")) {
            for (JsonObject stop : s.data.list("stops")) {
                List<JsonObject> lines = s.data.linesAt(stop.get("id").getAsInt());
                boolean modeOk = modes.isEmpty() || lines.stream().anyMatch(l -> modes.contains(l.get("modeId").getAsString()));
                if (inside(stop, minLat, minLon, maxLat, maxLon) && modeOk) {
                    out.add(StandInServer.obj("Id", stop.get("id"), "Name", stop.get("name"), "Latitude", stop.get("lat"),
                            "Longitude", stop.get("lon"), "Type", "StopPlace", "LocalityName", stop.get("locality"),
                            "TransportMode", lines.isEmpty() ? null : lines.get(0).get("mode")));
                }
            }
        }
        for (JsonObject place : s.data.list("places")) {
            String type = place.get("pointType").getAsString();
            boolean typeOk = types.isEmpty() || types.contains(type);
            boolean categoryOk = categories.isEmpty() || !place.has("categoryId")
                    || categories.contains(place.get("categoryId").getAsString());
            if (typeOk && categoryOk && inside(place, minLat, minLon, maxLat, maxLon)) {
                out.add(StandInServer.obj("Id", place.get("id"), "Name", place.get("name"), "Latitude", place.get("lat"),
                        "Longitude", place.get("lon"), "Type", type.equals("0") ? "Address" : "Poi",
                        "LocalityName", place.get("locality"), "PoiCategory", place.get("categoryId")));
            }
        }
        return ok(status(200, out));
    }

    /**
     * One journey of a line direction (direction: its position, from 0) on the day of Date (dd/MM or ISO): the one
     * of index (journeys numbered from 1, as indexVehicleJourney gives them), else the next one from now, else the
     * day's first; each stop of the direction with its passing time.
     */
    private static okhttp3.mockwebserver.MockResponse lineSchedule(StandInServer s, StandInServer.Req r) {
        JsonObject line = s.data.line(Integer.parseInt(r.group(1)));
        int position = r.qInt("direction", 0);
        JsonArray directions = line == null ? new JsonArray() : line.getAsJsonArray("directions");
        if (position < 0 || position >= directions.size()) {
            return StandInServer.json(404, StandInServer.error("no such line or direction"));
        }
        JsonObject dir = directions.get(position).getAsJsonObject();
        LocalDate day = day(r.q("Date"));
        List<Integer> starts = StandInData.departures(line);
        int index = r.qInt("index", 0) - 1;
        if (index < 0) {
            LocalDateTime now = LocalDateTime.now();
            int minutes = day.equals(now.toLocalDate()) ? now.getHour() * 60 + now.getMinute() : 0;
            index = 0;
            while (index < starts.size() - 1 && starts.get(index) < minutes) {
                index++;
            }
        }
        JsonArray stopHours = new JsonArray();
        if (index < starts.size()) {
            List<Integer> stops = StandInData.stops(dir);
            for (int i = 0; i < stops.size(); i++) {
                JsonObject stop = s.data.stop(stops.get(i));
                int at = StandInData.timeAt(line, starts.get(index), i);
                JsonObject hour = StandInServer.obj("dateTime", day.atStartOfDay().plusMinutes(at).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
                        "realDateTime", null, "accessible", true, "isCanceled", false, "isDisrupted", false, "restriction", null,
                        "timeDifference", 0, "destination", StandInServer.obj("id", dir.get("direction").getAsString(), "name", dir.get("name")));
                JsonArray hours = new JsonArray();
                hours.add(hour);
                stopHours.add(StandInServer.obj("order", i, "hour", at / 60 % 24, "hours", hours, "stop", StandInServer.obj(
                        "id", stop.get("id"), "code", stop.get("id").getAsString(), "name", stop.get("name"), "latitude", stop.get("lat"),
                        "longitude", stop.get("lon"), "accessible", true, "isDisrupted", false, "isCanceled", false,
                        "localityName", stop.get("locality"), "logicalId", stop.get("id"))));
            }
        }
        return ok(StandInServer.obj("indexVehicleJourney", index + 1, "totalVehicleJourneys", starts.size(),
                "legend", StandInServer.obj("realTime", false, "entryNotAllowed", false, "exitNotAllowed", false), "stopHours", stopHours));
    }

    /**
     * The passing times of a line direction (lineId; direction: its direction id) at the stop on the day of Date, hour
     * by hour, split into morning (4 to 11 h), afternoon (12 to 17 h), evening (18 to 23 h) and night (after midnight).
     * As the app reads them, a line id of no line (a stop opened from the map carries 0) is the stop's first line, and
     * a direction other than 1 or 2 the line's first direction at the stop.
     */
    private static okhttp3.mockwebserver.MockResponse stopSchedule(StandInServer s, StandInServer.Req r) {
        JsonObject stop = s.data.stop(Integer.parseInt(r.group(1)));
        List<JsonObject> lines = stop == null ? List.of() : s.data.linesAt(stop.get("id").getAsInt());
        JsonObject line = s.data.line(r.qInt("lineId", -1)) != null ? s.data.line(r.qInt("lineId", -1))
                : lines.isEmpty() ? null : lines.get(0);
        List<JsonObject> served = line == null ? List.of() : s.data.directionsAt(line, stop.get("id").getAsInt());
        int direction = r.qInt("direction", 0);
        JsonObject dir = line != null && (direction == 1 || direction == 2) ? s.data.direction(line, direction) : served.isEmpty() ? null : served.get(0);
        if (stop == null || dir == null || !served.contains(dir)) {
            return StandInServer.json(404, StandInServer.error("no such stop, line or direction"));
        }
        LocalDate day = day(r.q("Date"));
        int index = StandInData.stops(dir).indexOf(stop.get("id").getAsInt());
        JsonObject destination = StandInServer.obj("id", dir.get("direction").getAsString(), "name", dir.get("name"));
        JsonObject stopJson = StandInServer.obj("id", stop.get("id"), "code", stop.get("id").getAsString(), "name", stop.get("name"),
                "latitude", stop.get("lat"), "longitude", stop.get("lon"), "accessible", true, "isDisrupted", false,
                "isCanceled", false, "localityName", stop.get("locality"), "logicalId", stop.get("id"));
        java.util.TreeMap<Integer, JsonArray> byHour = new java.util.TreeMap<>();
        for (int start : StandInData.departures(line)) {
            int at = StandInData.timeAt(line, start, index);
            byHour.computeIfAbsent(at / 60, h -> new JsonArray()).add(StandInServer.obj(
                    "dateTime", day.atStartOfDay().plusMinutes(at).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME), "realDateTime", null,
                    "accessible", true, "isCanceled", false, "isDisrupted", false, "restriction", null, "timeDifference", 0,
                    "destination", destination));
        }
        JsonArray all = new JsonArray();
        JsonArray[] periods = {new JsonArray(), new JsonArray(), new JsonArray(), new JsonArray()};
        for (java.util.Map.Entry<Integer, JsonArray> e : byHour.entrySet()) {
            int hour = e.getKey() % 24;
            JsonObject slice = StandInServer.obj("order", all.size(), "hour", hour, "hours", e.getValue(), "stop", stopJson);
            all.add(slice);
            periods[e.getKey() >= 24 || hour < 4 ? 3 : hour < 12 ? 0 : hour < 18 ? 1 : 2].add(slice);
        }
        JsonArray destinations = new JsonArray();
        destinations.add(destination);
        return ok(StandInServer.obj("hours", all, "morning", periods[0], "afternoon", periods[1], "evening", periods[2],
                "night", periods[3], "destinations", destinations,
                "legend", StandInServer.obj("realTime", false, "entryNotAllowed", false, "exitNotAllowed", false)));
    }

    /**
     * The stop (StopId) of the line (LineId) nearest to the stop in another direction than the one that serves it: the
     * stand-in's stops serve both directions of a line at one id, so a stop that the line serves both ways is its own
     * opposite; a stop served one way (a first stop) has the nearest stop of the other direction; else 404. It is
     * answered as a boarding position (PointType 2), as the stop details page asks its own stop (around me, PointTypes=2).
     */
    private static okhttp3.mockwebserver.MockResponse oppositeStop(StandInServer s, StandInServer.Req r) {
        JsonObject stop = s.data.stop(r.qInt("StopId", -1));
        JsonObject line = s.data.line(r.qInt("LineId", -1));
        List<JsonObject> served = stop == null || line == null ? List.of() : s.data.directionsAt(line, stop.get("id").getAsInt());
        JsonObject opposite = null;
        for (com.google.gson.JsonElement d : served.isEmpty() ? new JsonArray() : line.getAsJsonArray("directions")) {
            if (served.size() == 1 && served.contains(d.getAsJsonObject())) {
                continue;
            }
            for (JsonObject other : s.data.list("stops")) {
                if (s.data.directionsAt(line, other.get("id").getAsInt()).contains(d.getAsJsonObject()) && (opposite == null
                        || StandInData.meters(other, stop.get("lat").getAsDouble(), stop.get("lon").getAsDouble())
                        < StandInData.meters(opposite, stop.get("lat").getAsDouble(), stop.get("lon").getAsDouble()))) {
                    opposite = other;
                }
            }
        }
        JsonObject json = opposite == null ? null : s.stopJson(opposite, Double.NaN, Double.NaN);
        if (json != null) {
            json.addProperty("PointType", 2);
        }
        return json == null ? ok(status(404, null)) : ok(status(200, json));
    }

    /**
     * The first and the last passing of the day (Date) at the stop (StopId) of a line direction (LineId, Direction),
     * in seconds from the start of the day; a line id of no line is the stop's first line, a direction other than 1
     * or 2 the line's first direction at the stop.
     */
    private static okhttp3.mockwebserver.MockResponse boundaryHours(StandInServer s, StandInServer.Req r) {
        JsonObject stop = s.data.stop(r.qInt("StopId", -1));
        List<JsonObject> lines = stop == null ? List.of() : s.data.linesAt(stop.get("id").getAsInt());
        JsonObject line = s.data.line(r.qInt("LineId", -1)) != null ? s.data.line(r.qInt("LineId", -1))
                : lines.isEmpty() ? null : lines.get(0);
        List<JsonObject> served = line == null ? List.of() : s.data.directionsAt(line, stop.get("id").getAsInt());
        int direction = r.qInt("Direction", 0);
        JsonObject dir = line != null && (direction == 1 || direction == 2) ? s.data.direction(line, direction) : served.isEmpty() ? null : served.get(0);
        if (stop == null || dir == null || !served.contains(dir)) {
            return ok(status(404, null));
        }
        LocalDate day = day(r.q("Date"));
        int d = dir.get("direction").getAsInt();
        List<Integer> stops = StandInData.stops(dir);
        int index = stops.indexOf(stop.get("id").getAsInt());
        List<Integer> starts = StandInData.departures(line);
        JsonArray out = new JsonArray();
        for (int start : List.of(starts.get(0), starts.get(starts.size() - 1))) {
            int seconds = StandInData.timeAt(line, start, index) * 60;
            out.add(StandInServer.obj("VehicleJourneyId", StandInData.journeyId(day, line, d, start), "StopId", stop.get("id"),
                    "TheoricArrivalTime", seconds, "TheoricDepartureTime", seconds, "AimedArrivalTime", seconds,
                    "AimedDepartureTime", seconds, "Destination", dir.get("name"), "IsAccessible", true, "IsDisrupted", false,
                    "IsCancelled", false, "TrainNumber", "", "Order", index, "Restriction", null));
        }
        return ok(status(200, out));
    }

    /**
     * The board of the stops of LogicalIds from now: for each line direction through a stop, its next MaxItemsByType
     * departures from there towards the direction's end (TimeType 1) and arrivals there from its first stop (TimeType
     * 2), at the times of the line's journeys; a train line's rows are of vehicle type Train. Each kind comes earliest
     * first, at most MaxItemsByType of each.
     */
    private static okhttp3.mockwebserver.MockResponse stationBoard(StandInServer s, StandInServer.Req r) {
        int max = r.qInt("MaxItemsByType", 10);
        LocalDateTime now = LocalDateTime.now();
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (String id : split(r.q("LogicalIds"))) {
            JsonObject stop = id.matches("\\d+") ? s.data.stop(Integer.parseInt(id)) : null;
            if (stop == null) {
                continue;
            }
            int stopId = stop.get("id").getAsInt();
            for (JsonObject line : s.data.list("lines")) {
                for (com.google.gson.JsonElement d : line.getAsJsonArray("directions")) {
                    JsonObject dir = d.getAsJsonObject();
                    List<Integer> stops = StandInData.stops(dir);
                    int index = stops.indexOf(stopId);
                    if (index < 0) {
                        continue;
                    }
                    String origin = s.data.stop(stops.get(0)).get("name").getAsString();
                    for (int timeType = 1; timeType <= 2; timeType++) {
                        if (timeType == 1 ? index == stops.size() - 1 : index == 0) {
                            continue;
                        }
                        for (int[] pass : s.data.nextPassings(line, dir, stopId, now, max)) {
                            LocalDateTime at = now.toLocalDate().atStartOfDay().plusMinutes(pass[1]);
                            rows.add(StandInServer.obj("AimedTime", at.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
                                    "BoardingStatus", timeType == 1 ? "Departure" : "Arrival", "DestinationName", dir.get("name"),
                                    "Direction", dir.get("direction"), "OperatorName", line.getAsJsonObject("operator").get("name"),
                                    "StopId", stopId, "DestinationId", stops.get(stops.size() - 1), "OriginId", stops.get(0),
                                    "OriginName", origin, "TimeType", timeType,
                                    "VehicleType", "train".equals(line.get("mode").getAsString()) ? "Train" : null,
                                    "VehicleJourneyId", String.valueOf(StandInData.journeyId(now.toLocalDate().plusDays(pass[2]), line,
                                            dir.get("direction").getAsInt(), pass[0])),
                                    "VehicleJourneyActivityCode", line.get("number"), "LineId", line.get("id"),
                                    "LineName", line.get("name")));
                        }
                    }
                }
            }
        }
        rows.sort(java.util.Comparator.comparing(o -> o.get("AimedTime").getAsString()));
        JsonArray out = new JsonArray();
        int[] kept = new int[3];
        for (JsonObject row : rows) {
            int timeType = row.get("TimeType").getAsInt();
            if (kept[timeType]++ < max) {
                out.add(row);
            }
        }
        return ok(status(200, out));
    }

    /** The free and occupied places of the car parks of PlaceIds that have places. */
    private static okhttp3.mockwebserver.MockResponse parkingAvailabilities(StandInServer s, StandInServer.Req r) {
        JsonArray out = new JsonArray();
        for (String id : split(r.q("PlaceIds"))) {
            JsonObject place = id.matches("\\d+") ? s.data.place(Integer.parseInt(id)) : null;
            if (place != null && place.has("places")) {
                int free = place.get("freePlaces").getAsInt();
                out.add(StandInServer.obj("Id", place.get("id"), "PlaceId", place.get("id"), "ParkingRef", place.get("id").getAsString(),
                        "ParkingStatus", "OPEN", "FreePlaces", free, "OccupiedPlaces", place.get("places").getAsInt() - free,
                        "ParkingProviderRef", "", "Comment", ""));
            }
        }
        return ok(status(200, out));
    }

    /** The day the app asks: dd/MM (this year), dd/MM/yyyy or ISO; today when missing. */
    static LocalDate day(String text) {
        if (text != null && text.matches("\\d{2}/\\d{2}")) {
            return MonthDay.parse(text, DateTimeFormatter.ofPattern("dd/MM")).atYear(LocalDate.now().getYear());
        }
        if (text != null && text.matches("\\d{2}/\\d{2}/\\d{4}")) {
            return LocalDate.parse(text, DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        }
        return StandInData.dateTime(text).toLocalDate();
    }

    private static boolean inside(JsonObject o, double minLat, double minLon, double maxLat, double maxLon) {
        double lat = o.get("lat").getAsDouble();
        double lon = o.get("lon").getAsDouble();
        return lat >= Math.min(minLat, maxLat) && lat <= Math.max(minLat, maxLat)
                && lon >= Math.min(minLon, maxLon) && lon <= Math.max(minLon, maxLon);
    }

    private static List<String> split(String text) {
        return text == null || text.isBlank() ? List.of() : List.of(text.split("[|,;]"));
    }
}
