// Stand-in for the app's backend (part of the stand-in server, see StandInServer): the routes of the shared mobility
// area (car sharing stations around a point, by city, the cities and vehicle categories, the vehicles free at a
// station), answered from stubs/server/mobility-data.json.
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
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

final class MobilityRoutes {
    static final String DATA_FILE = "stubs/server/mobility-data.json";
    private static final String CITIZ = "/sso/api/v1/citiz";

    private final JsonObject data;

    private MobilityRoutes(JsonObject data) {
        this.data = data;
    }

    static void register(StandInServer s) {
        MobilityRoutes routes = new MobilityRoutes(load());
        // the stations within radius metres of a point, nearest first
        s.on("GET", CITIZ + "/stations/(-?[0-9.]+)/(-?[0-9.]+)/(-?\\d+)", routes::stationsAround);
        s.on("GET", CITIZ + "/stations", r -> ok(routes.stations(null)));
        // the stations of the City asked (all without one)
        s.on("GET", CITIZ + "/stations/cities", r -> ok(routes.stations(r.q("City"))));
        s.on("GET", CITIZ + "/cities", r -> ok(routes.cities()));
        s.on("GET", CITIZ + "/categories", r -> ok(routes.data.getAsJsonArray("carSharingCategories")));
        // the vehicles parked at the station, of the VehicleCategory asked (any without one)
        s.on("GET", CITIZ + "/stations/(\\d+)/vehicles/available", routes::vehicles);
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
        JsonArray out = new JsonArray();
        for (JsonObject v : list("carSharingVehicles")) {
            if (v.get("stationId").getAsInt() == stationId
                    && (category == null || category.isEmpty() || category.equals(v.get("category").getAsString()))) {
                out.add(obj("id", v.get("id"), "name", v.get("name"), "licencePlate", v.get("licencePlate"),
                        "externalRemark", "", "isFreeFloating", false, "electricEngine", v.get("electric"),
                        "isCharging", false, "fuelLevel", v.get("fuelLevel"), "latitude", st.get("lat"),
                        "longitude", st.get("lon"), "category", v.get("category")));
            }
        }
        return ok(out);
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
