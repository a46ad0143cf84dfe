// Stand-in for the app's backend (part of the stand-in server, see StandInServer): the road traffic routes that the
// home map asks while traffic is shown: the traffic events and the traffic assets of a box. Answered from
// stubs/server/traffic-data.json, events and assets dated from the time of the request.
package fr.ixsator.product.host.server;

import static fr.ixsator.product.host.server.StandInServer.isoNow;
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

public final class TrafficRoutes {
    static final String DATA_FILE = "stubs/server/traffic-data.json";
    /** The language, then the box: min latitude, min longitude, max latitude, max longitude. */
    private static final String BOX = "/traffic/api/v1/[^/]*/%s/([^/]+)/([^/]+)/([^/]+)/([^/]+)";

    private TrafficRoutes() {
    }

    static void register(StandInServer s) {
        JsonObject data = load();
        s.on("GET", String.format(BOX, "Event"), r -> ok(inBox(r, data.getAsJsonArray("events"))));
        s.on("GET", String.format(BOX, "Asset"), r -> ok(inBox(r, data.getAsJsonArray("assets"))));
    }

    private static JsonObject load() {
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty("standin.traffic", DATA_FILE)), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The elements inside the box; each "...Minutes" offset becomes that date, from now. */
    private static JsonArray inBox(StandInServer.Req r, JsonArray elements) {
        double south = Double.parseDouble(r.group(1));
        double west = Double.parseDouble(r.group(2));
        double north = Double.parseDouble(r.group(3));
        double east = Double.parseDouble(r.group(4));
        JsonArray out = new JsonArray();
        for (JsonElement e : elements) {
            JsonObject element = e.getAsJsonObject().deepCopy();
            double lat = element.get("latitude").getAsDouble();
            double lon = element.get("longitude").getAsDouble();
            if (lat >= south && lat <= north && lon >= west && lon <= east) {
                for (String date : new String[]{"startTime", "endTime", "updateDate"}) {
                    JsonElement minutes = element.remove(date + "Minutes");
                    if (minutes != null) {
                        element.addProperty(date, isoNow(minutes.getAsLong()));
                    }
                }
                out.add(element);
            }
        }
        return out;
    }
}
