// Stand-in for the app's backend (part of the stand-in server, see StandInServer): the small data set that ships with
// it (stubs/server/standin-data.json: stops, lines, schedules, places, offers, partners) and what is computed from it
// (timetables, nearby points, searches, planned trips).
package fr.ixsator.product.host.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class StandInData {
    static final String DEFAULT_FILE = "stubs/server/standin-data.json";

    final JsonObject root;

    private StandInData(JsonObject root) {
        this.root = root;
    }

    /** Reads the file named by the system property standin.data, else stubs/server/standin-data.json, else the class path copy. */
    static StandInData load() throws IOException {
        Path path = Paths.get(System.getProperty("standin.data", DEFAULT_FILE));
        if (Files.isRegularFile(path)) {
            try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                return new StandInData(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        try (InputStream in = StandInData.class.getResourceAsStream("/standin-data.json")) {
            if (in == null) {
                throw new IOException("stand-in data set not found: " + path.toAbsolutePath());
            }
            return new StandInData(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    JsonArray array(String name) {
        return root.has(name) ? root.getAsJsonArray(name) : new JsonArray();
    }

    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(name)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    JsonObject stop(int id) {
        return byId("stops", id);
    }

    JsonObject line(int id) {
        return byId("lines", id);
    }

    JsonObject place(int id) {
        return byId("places", id);
    }

    private JsonObject byId(String name, int id) {
        for (JsonObject o : list(name)) {
            if (o.get("id").getAsInt() == id) {
                return o;
            }
        }
        return null;
    }

    List<JsonObject> linesAt(int stopId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject line : list("lines")) {
            if (!directionsAt(line, stopId).isEmpty()) {
                out.add(line);
            }
        }
        return out;
    }

    /** The directions of the line that serve the stop before their last stop. */
    List<JsonObject> directionsAt(JsonObject line, int stopId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement d : line.getAsJsonArray("directions")) {
            List<Integer> stops = stops(d.getAsJsonObject());
            int index = stops.indexOf(stopId);
            if (index >= 0 && index < stops.size() - 1) {
                out.add(d.getAsJsonObject());
            }
        }
        return out;
    }

    JsonObject direction(JsonObject line, int direction) {
        for (JsonElement d : line.getAsJsonArray("directions")) {
            if (d.getAsJsonObject().get("direction").getAsInt() == direction) {
                return d.getAsJsonObject();
            }
        }
        return null;
    }

    static List<Integer> stops(JsonObject direction) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : direction.getAsJsonArray("stops")) {
            out.add(e.getAsInt());
        }
        return out;
    }

    // ------------------------------------------------------------------ schedules

    /** Minutes after midnight at which the vehicles of the line leave the first stop of a direction. */
    static List<Integer> departures(JsonObject line) {
        List<Integer> out = new ArrayList<>();
        int first = minutes(line.get("first").getAsString());
        int last = minutes(line.get("last").getAsString());
        int headway = line.get("headway").getAsInt();
        for (int t = first; t <= last; t += headway) {
            out.add(t);
        }
        return out;
    }

    /** Minutes after midnight at which the journey leaving the first stop at start reaches the stop at index. */
    static int timeAt(JsonObject line, int start, int index) {
        return start + index * line.get("between").getAsInt();
    }

    /** Journey id: day, line, direction and start minute, so that the same journey always has the same id. */
    static long journeyId(LocalDate day, JsonObject line, int direction, int start) {
        return ((day.toEpochDay() * 100 + line.get("id").getAsInt()) * 10 + direction) * 10000 + start;
    }

    /** The next passing times at a stop for one line and direction from a time, at most max of them (today then tomorrow). */
    List<int[]> nextPassings(JsonObject line, JsonObject direction, int stopId, LocalDateTime from, int max) {
        List<int[]> out = new ArrayList<>();
        int index = stops(direction).indexOf(stopId);
        if (index < 0) {
            return out;
        }
        // to the second: a passage of the current minute that has gone is no longer next
        int now = from.toLocalTime().toSecondOfDay();
        for (int day = 0; day < 2 && out.size() < max; day++) {
            for (int start : departures(line)) {
                int at = timeAt(line, start, index) + day * 1440;
                if (at * 60 >= now && out.size() < max) {
                    out.add(new int[]{start, at, day});
                }
            }
        }
        return out;
    }

    static int minutes(String hhmm) {
        String[] parts = hhmm.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    static String hour(int minutes) {
        int m = ((minutes % 1440) + 1440) % 1440;
        return String.format(Locale.ROOT, "%02d:%02d", m / 60, m % 60);
    }

    /** Reads the date-times the app sends (ISO with or without seconds or zone, or a plain date); null or unreadable gives now. */
    static LocalDateTime dateTime(String text) {
        if (text != null && !text.isEmpty()) {
            String t = text.trim().replace(' ', 'T');
            for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm", "dd/MM/yyyy'T'HH:mm"}) {
                try {
                    return LocalDateTime.parse(t.length() > 19 ? t.substring(0, 19) : t, DateTimeFormatter.ofPattern(pattern));
                } catch (RuntimeException ignored) {
                    // next pattern
                }
            }
            try {
                return LocalDate.parse(t.substring(0, Math.min(10, t.length()))).atStartOfDay();
            } catch (RuntimeException ignored) {
                // falls back to now
            }
        }
        return LocalDateTime.now().withNano(0);
    }

    // ------------------------------------------------------------------ geography and search

    static double meters(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    static double meters(JsonObject o, double lat, double lon) {
        return meters(o.get("lat").getAsDouble(), o.get("lon").getAsDouble(), lat, lon);
    }

    int walkMinutes(double meters) {
        return (int) Math.ceil(meters / root.get("walkMetersPerMinute").getAsDouble());
    }

    /** Stops and places within radius meters of a point, nearest first. */
    List<JsonObject> around(double lat, double lon, int radius, boolean withStops, boolean withPlaces) {
        List<JsonObject> out = new ArrayList<>();
        if (withStops) {
            for (JsonObject s : list("stops")) {
                if (meters(s, lat, lon) <= radius) {
                    out.add(s);
                }
            }
        }
        if (withPlaces) {
            for (JsonObject p : list("places")) {
                if (meters(p, lat, lon) <= radius) {
                    out.add(p);
                }
            }
        }
        out.sort(Comparator.comparingDouble(o -> meters(o, lat, lon)));
        return out;
    }

    /** Whether every word of the keywords starts a word of the name (accents and case ignored). */
    static boolean matches(String name, String keywords) {
        if (keywords == null || keywords.isBlank()) {
            return true;
        }
        String n = " " + fold(name).replaceAll("[^a-z0-9]+", " ");
        for (String word : fold(keywords).split("[^a-z0-9]+")) {
            if (!word.isEmpty() && !n.contains(" " + word)) {
                return false;
            }
        }
        return true;
    }

    static String fold(String s) {
        return Normalizer.normalize(s == null ? "" : s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    static String localized(JsonElement value, String lang) {
        if (value == null || value.isJsonNull()) {
            return "";
        }
        if (!value.isJsonObject()) {
            return value.getAsString();
        }
        JsonObject names = value.getAsJsonObject();
        String key = lang == null ? "fr" : lang.toLowerCase(Locale.ROOT);
        key = key.length() > 2 ? key.substring(0, 2) : key;
        if (names.has(key)) {
            return names.get(key).getAsString();
        }
        return names.has("en") ? names.get("en").getAsString() : names.entrySet().iterator().next().getValue().getAsString();
    }

    static LocalTime time(int minutes) {
        int m = ((minutes % 1440) + 1440) % 1440;
        return LocalTime.of(m / 60, m % 60);
    }
}
