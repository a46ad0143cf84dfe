// Stand-in routes of the train tickets area (tsvc_url, TerRestApi): the offers for a trip between two stations, computed
// from the stations' places along the line in stubs/server/ter-data.json, the fare there and the hour asked.
package fr.ixsator.product.host.server;

import static fr.ixsator.product.host.server.StandInServer.error;
import static fr.ixsator.product.host.server.StandInServer.json;
import static fr.ixsator.product.host.server.StandInServer.obj;
import static fr.ixsator.product.host.server.StandInServer.ok;
import static fr.ixsator.product.host.server.StandInServer.str;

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
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

final class TerRoutes {
    static final String DATA_FILE = "stubs/server/ter-data.json";
    private static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");

    private final JsonObject data;

    private TerRoutes(JsonObject data) {
        this.data = data;
    }

    static void register(StandInServer s) {
        TerRoutes routes = new TerRoutes(load());
        // tsvc_url: the offers for a trip from one station to another, from the hour asked (PostTerSearchOfferUseKase)
        s.on("POST", "/tsvc/api/v1/ter/offers/by-trips", routes::offersByTrip);
    }

    private static JsonObject load() {
        try (Reader in = Files.newBufferedReader(Paths.get(DATA_FILE), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The station of the line that the point names (by its label, else its id), or null. */
    private JsonObject station(JsonObject point) {
        if (point == null) {
            return null;
        }
        for (JsonElement e : data.getAsJsonArray("stations")) {
            JsonObject st = e.getAsJsonObject();
            if (st.get("name").getAsString().equalsIgnoreCase(String.valueOf(str(point, "label")))
                    || st.get("code").getAsString().equalsIgnoreCase(String.valueOf(str(point, "id")))) {
                return st;
            }
        }
        return null;
    }

    /** The hour asked ("HH:mm", or the 12-hour form), else the start of the day. */
    private static LocalTime hour(String text) {
        if (text != null) {
            for (String pattern : new String[] {"H:mm", "h:mm a"}) {
                try {
                    return LocalTime.parse(text.trim().toUpperCase(Locale.ROOT), DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
                } catch (DateTimeParseException ignored) {
                    // next form
                }
            }
        }
        return LocalTime.MIN;
    }

    /**
     * The next trains (at most offersShown) from the hour asked, today then the next day: each takes the distance between the two stations
     * at the line's speed and costs the distance at the fare per km, never less than the least fare.
     */
    private MockResponse offersByTrip(StandInServer.Req r) {
        JsonObject body = r.json();
        JsonObject from = station(body.getAsJsonObject("from"));
        JsonObject to = station(body.getAsJsonObject("to"));
        if (from == null || to == null) {
            return json(404, error("no train between these places"));
        }
        double km = Math.abs(from.get("km").getAsDouble() - to.get("km").getAsDouble());
        int minutes = (int) Math.ceil(km * 60 / data.get("kmPerHour").getAsDouble());
        double price = Math.max(data.get("minPrice").getAsDouble(),
                Math.round(km * data.get("pricePerKm").getAsDouble() * 100) / 100.0);
        LocalTime after = hour(str(body, "date"));
        LocalDate today = LocalDate.now();
        JsonArray offers = new JsonArray();
        JsonArray departures = data.getAsJsonArray("departures");
        int shown = data.get("offersShown").getAsInt();
        for (int i = 0; km > 0 && offers.size() < shown && i < 2 * departures.size(); i++) {
            // the day's trains from the hour asked, then the next day's first ones
            LocalTime time = LocalTime.parse(departures.get(i % departures.size()).getAsString());
            if (i < departures.size() && time.isBefore(after)) {
                continue;
            }
            LocalDateTime start = LocalDateTime.of(today.plusDays(i / departures.size()), time);
            String id = from.get("code").getAsString() + "-" + to.get("code").getAsString() + "-" + start.format(DateTimeFormatter.ofPattern("yyyyMMddHHmm"));
            String duration = minutes + " min";
            JsonObject product = obj("reference", "TER-TRAJET", "family", "BILLET", "label", "Billet TER",
                    "termsOfSale", "", "isRefundable", true, "isServicesMandatory", false, "maxNumberOfServices", 0);
            JsonObject quote = obj("quoteId", id, "class", "2", "forwardDate", start.format(UTC), "duration", duration,
                    "backwardAllowed", false, "product", product, "viaCommercialRelation", new JsonArray(),
                    "distance", km + " km", "networkName", data.get("network").getAsString());
            JsonArray quotes = new JsonArray();
            quotes.add(quote);
            offers.add(obj("proposalId", id, "price", price, "startDate", start.format(UTC),
                    "endDate", start.plusMinutes(minutes).format(UTC), "duration", duration, "isDirect", true,
                    "quotes", quotes, "tripSegments", new JsonArray()));
        }
        return ok(obj("maxValidityDate", today.plusDays(data.get("validityDays").getAsInt()).toString(),
                "offers", offers, "correlationId", UUID.randomUUID().toString()));
    }
}
