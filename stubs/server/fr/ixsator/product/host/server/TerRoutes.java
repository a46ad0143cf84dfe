// Stand-in routes of the train tickets area (tsvc_url, TerRestApi): the offers for a trip between two stations, computed
// from the stations' places along the line in stubs/server/ter-data.json, the fare there and the hour asked; a product's
// places, periods and trains, and the offer of a zone product from its zone's price per day or of a trip product from its trip's fare; an order of
// one of these offers, which goes into the signed-in account's basket (unpaid); the ticket of an order once paid.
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
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

public final class TerRoutes {
    static final String DATA_FILE = "stubs/server/ter-data.json";
    private static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");

    private final StandInServer s;
    private final TicketingRoutes ticketing;
    private final JsonObject data;
    /** The offers answered, by the search's correlation id, then by proposal id. */
    private final Map<String, Map<String, JsonObject>> offersGiven = new LinkedHashMap<>();
    private int orders;
    /** The orders made, by reference: the account's e-mail, the offer, its first traveller and the day ordered. */
    private final Map<String, JsonObject> ordered = new LinkedHashMap<>();
    /** Each account's discount card. */
    private final Map<StandInServer.Store.Account, String> cards = new LinkedHashMap<>();

    /** The routes registered on each stand-in, for the tests' look at what the app saved. */
    private static final Map<StandInServer, TerRoutes> REGISTERED = new java.util.WeakHashMap<>();

    private TerRoutes(StandInServer s, TicketingRoutes ticketing, JsonObject data) {
        this.s = s;
        this.ticketing = ticketing;
        this.data = data;
    }

    static void register(StandInServer s, TicketingRoutes ticketing) {
        TerRoutes routes = new TerRoutes(s, ticketing, load());
        synchronized (REGISTERED) {
            REGISTERED.put(s, routes);
        }
        // tsvc_url: the offers for a trip from one station to another, from the hour asked (PostTerSearchOfferUseKase)
        s.on("POST", "/tsvc/api/v1/ter/offers/by-trips", routes::offersByTrip);
        // tsvc_url: an order of one of the offers of a search, for its travellers (PostTerOrderUseKase)
        s.on("POST", "/tsvc/api/v1/ter/([^/]+)/orders", routes::order);
        // tsvc_url: the discount cards that the fares accept, the signed-in account's card and its change (TerRestApi)
        s.on("GET", "/tsvc/api/v1/ter/card/offer", r -> ok(routes.data.getAsJsonArray("discountCards")));
        s.on("GET", "/tsvc/api/v1/ter/card", routes::card);
        s.on("PUT", "/tsvc/api/v1/ter/card", routes::putCard);
        // tsvc_url: the ticket of an order once paid (in the account's wallet), as printed for a controller (TerRestApi)
        s.on("GET", "/tsvc/api/v1/ter/trips/([^/]+)/materialization", routes::materialization);
        // tsvc_url: the products on sale of the family asked (ticket or subscription), for a search by product (TerRestApi)
        s.on("GET", "/tsvc/api/v1/ter/products", routes::products);
        // tsvc_url: a product's search by product: where it can start (its zones, else the line's stations) with its
        // periods, where it goes from there, the trains at a place, and the offer of a zone or a trip product (TerRestApi)
        s.on("GET", "/tsvc/api/v1/ter/products/([^/]+)/departures", routes::departures);
        s.on("GET", "/tsvc/api/v1/ter/([^/]+)/products/([^/]+)/([^/]+)/arrivals", routes::arrivals);
        s.on("GET", "/tsvc/api/v1/ter/([^/]+)/products/([^/]+)/([^/]+)/services", routes::services);
        s.on("POST", "/tsvc/api/v1/ter/([^/]+)/offers/([^/]+)/by-zone", routes::offersByZone);
        s.on("POST", "/tsvc/api/v1/ter/([^/]+)/offers/([^/]+)", routes::offersByProduct);
    }

    /** The data's product of that reference, or null. */
    private JsonObject product(String reference) {
        for (JsonElement e : data.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("reference").getAsString().equals(reference)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The zone of that code, or null. */
    private JsonObject zone(String code) {
        for (JsonElement e : data.getAsJsonArray("zones")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The line's stations as places (but the one of the code given), or the data's zones for a zone product. */
    private JsonArray places(JsonObject product, String but) {
        JsonArray places = new JsonArray();
        boolean zones = "ZONE".equals(str(product, "geographyType"));
        for (JsonElement e : data.getAsJsonArray(zones ? "zones" : "stations")) {
            JsonObject p = e.getAsJsonObject();
            if (!p.get("code").getAsString().equals(but)) {
                places.add(obj("code", str(p, "code"), "label", zones ? str(p, "label") : str(p, "name"), "type", zones ? "ZONE" : "STATION"));
            }
        }
        return places;
    }

    /**
     * Where the product starts (its zones, else the stations), the days it can be used from (today and the next
     * validityDays) and, for a subscription, its periods: from today and from the first of next month, each the
     * product's number of days long.
     */
    private MockResponse departures(StandInServer.Req r) {
        JsonObject product = product(r.group(1));
        if (product == null) {
            return json(404, error("no such product"));
        }
        LocalDate today = LocalDate.now();
        JsonArray dates = new JsonArray();
        for (int i = 0; i <= data.get("validityDays").getAsInt(); i++) {
            dates.add(today.plusDays(i).atStartOfDay().format(UTC));
        }
        JsonArray periods = new JsonArray();
        if ("ABONNEMENT".equals(str(product, "family"))) {
            for (LocalDate from : new LocalDate[]{today, today.withDayOfMonth(1).plusMonths(1)}) {
                LocalDate last = from.plusDays(product.get("durationDays").getAsInt() - 1);
                periods.add(obj("from", from.atStartOfDay().format(UTC), "to", last.atTime(23, 59, 59).format(UTC)));
            }
        }
        return ok(obj("departures", places(product, null), "dates", dates, "periods", periods,
                "correlationId", UUID.randomUUID().toString()));
    }

    /** The stations that a trip product goes to from the station given: the line's other stations. */
    private MockResponse arrivals(StandInServer.Req r) {
        JsonObject product = product(r.group(2));
        if (product == null || station(obj("id", r.group(3))) == null) {
            return json(404, error("no such product or station"));
        }
        return ok(obj("arrivals", places(product, r.group(3)), "correlationId", r.group(1)));
    }

    /** The day's trains at a station of the line or in a zone (each zone has stations of the line): one per departure. */
    private MockResponse services(StandInServer.Req r) {
        if (product(r.group(2)) == null || (station(obj("id", r.group(3))) == null && zone(r.group(3)) == null)) {
            return json(404, error("no such product or place"));
        }
        JsonArray services = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("departures")) {
            String time = e.getAsString();
            services.add(obj("code", "TER-" + time.replace(":", ""), "label", "TER " + time));
        }
        return ok(obj("services", services, "correlationId", r.group(1)));
    }

    /**
     * The offer of a zone product from today: the zone's price per day times the product's days, never less than
     * the least fare, less the share of the discount card asked, if the fares accept it.
     */
    private MockResponse offersByZone(StandInServer.Req r) {
        JsonObject body = r.json();
        JsonObject product = product(r.group(2));
        JsonObject zone = zone(str(body, "zoneId"));
        if (product == null || zone == null || !"ZONE".equals(str(product, "geographyType"))) {
            return json(404, error("no such zone product or zone"));
        }
        int days = product.get("durationDays").getAsInt();
        double price = lessCard(Math.max(data.get("minPrice").getAsDouble(),
                Math.round(zone.get("dayPrice").getAsDouble() * days * 100) / 100.0), body);
        return productOffer(r.group(1), product, price, str(zone, "label"), "");
    }

    /**
     * The offer of a trip product between two stations of the line from today: the trip's fare (as by trip) for each
     * of the product's days, less the share of the discount card asked, if the fares accept it.
     */
    private MockResponse offersByProduct(StandInServer.Req r) {
        JsonObject body = r.json();
        JsonObject product = product(r.group(2));
        JsonObject from = station(body.getAsJsonObject("from"));
        JsonObject to = station(body.getAsJsonObject("to"));
        if (product == null || from == null || to == null || from == to) {
            return json(404, error("no such product or no train between these places"));
        }
        double km = Math.abs(from.get("km").getAsDouble() - to.get("km").getAsDouble());
        double price = lessCard(Math.round(fare(km) * product.get("durationDays").getAsInt() * 100) / 100.0, body);
        return productOffer(r.group(1), product, price, str(from, "name"), str(to, "name"));
    }

    /** The fare of a trip of that length: the fare per km, never less than the least fare. */
    private double fare(double km) {
        return Math.max(data.get("minPrice").getAsDouble(), Math.round(km * data.get("pricePerKm").getAsDouble() * 100) / 100.0);
    }

    /** The price less the share of the discount card that the search asks, if the fares accept it. */
    private double lessCard(double price, JsonObject search) {
        JsonObject card = isBlank(str(search, "discountCard")) ? null : discountCard(str(search, "discountCard"));
        return card == null ? price : Math.round(price * (100 - card.get("reductionPercent").getAsInt())) / 100.0;
    }

    /** The one offer of a product at that price, from today for the product's days, kept for its order under the search. */
    private MockResponse productOffer(String correlationId, JsonObject product, double price, String from, String to) {
        int days = product.get("durationDays").getAsInt();
        LocalDate today = LocalDate.now();
        LocalDateTime start = today.atStartOfDay();
        String id = str(product, "reference") + "-" + today.format(DateTimeFormatter.BASIC_ISO_DATE) + "-" + UUID.randomUUID().toString().substring(0, 8);
        JsonObject sold = product.deepCopy();
        sold.addProperty("termsOfSale", data.get("termsOfSale").getAsString());
        JsonObject quote = obj("quoteId", id, "class", "2", "forwardDate", start.format(UTC), "duration", str(product, "durationText"),
                "backwardAllowed", false, "product", sold, "viaCommercialRelation", new JsonArray(),
                "distance", "", "networkName", data.get("network").getAsString());
        JsonArray quotes = new JsonArray();
        quotes.add(quote);
        JsonObject offer = obj("proposalId", id, "price", price, "startDate", start.format(UTC),
                "endDate", today.plusDays(days - 1).atTime(23, 59, 59).format(UTC), "duration", str(product, "durationText"),
                "isDirect", true, "quotes", quotes, "tripSegments", new JsonArray());
        JsonArray offers = new JsonArray();
        offers.add(offer);
        JsonObject given = offer.deepCopy();
        given.addProperty("from", from);
        given.addProperty("to", to);
        synchronized (offersGiven) {
            offersGiven.computeIfAbsent(correlationId, k -> new LinkedHashMap<>()).put(id, given);
        }
        return ok(obj("maxValidityDate", today.plusDays(days).toString(), "offers", offers, "correlationId", correlationId));
    }

    /** The data's products of the family asked (all of them when none is asked), as the products common to all. */
    private MockResponse products(StandInServer.Req r) {
        String family = r.q("ProductsFamily");
        JsonArray common = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("products")) {
            if (family == null || family.isEmpty() || family.equalsIgnoreCase(str(e.getAsJsonObject(), "family"))) {
                JsonObject product = e.getAsJsonObject().deepCopy();
                product.addProperty("termsOfSale", data.get("termsOfSale").getAsString());
                common.add(product);
            }
        }
        return ok(obj("common", common, "correlationId", UUID.randomUUID().toString()));
    }

    /** The account's discount card, once it has chose one; 204 (no content) while it has none. */
    private MockResponse card(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("not signed in"));
        }
        String label;
        synchronized (cards) {
            label = cards.get(a);
        }
        return label == null ? StandInServer.empty(204) : ok(obj("label", label));
    }

    /** The discount card that the stand-in holds for the account of that e-mail, or null (what the app saved). */
    public static String card(StandInServer s, String email) {
        TerRoutes routes;
        synchronized (REGISTERED) {
            routes = REGISTERED.get(s);
        }
        synchronized (routes.cards) {
            for (Map.Entry<StandInServer.Store.Account, String> e : routes.cards.entrySet()) {
                if (e.getKey().email.equals(email)) {
                    return e.getValue();
                }
            }
        }
        return null;
    }

    /** One of the cards that the fares accept becomes the account's; a blank label takes it off. */
    private MockResponse putCard(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("not signed in"));
        }
        String label = str(r.json(), "label");
        synchronized (cards) {
            if (isBlank(label)) {
                cards.remove(a);
                return ok(obj("label", ""));
            }
            if (discountCard(label) == null) {
                return json(400, error("no such discount card"));
            }
            cards.put(a, label);
        }
        return ok(obj("label", label));
    }

    /** The discount card of that label, or null. */
    private JsonObject discountCard(String label) {
        for (JsonElement e : data.getAsJsonArray("discountCards")) {
            if (e.getAsJsonObject().get("label").getAsString().equals(label)) {
                return e.getAsJsonObject();
            }
        }
        return null;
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
     * at the line's speed and costs the distance at the fare per km, never less than the least fare, less the share
     * of the discount card asked, if the fares accept it.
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
        double price = lessCard(fare(km), body);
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
                    "termsOfSale", data.get("termsOfSale").getAsString(), "isRefundable", true, "isServicesMandatory", false, "maxNumberOfServices", 0);
            JsonObject quote = obj("quoteId", id, "class", "2", "forwardDate", start.format(UTC), "duration", duration,
                    "backwardAllowed", false, "product", product, "viaCommercialRelation", new JsonArray(),
                    "distance", String.format(Locale.FRANCE, "%.1f km", km), "networkName", data.get("network").getAsString());
            JsonArray quotes = new JsonArray();
            quotes.add(quote);
            offers.add(obj("proposalId", id, "price", price, "startDate", start.format(UTC),
                    "endDate", start.plusMinutes(minutes).format(UTC), "duration", duration, "isDirect", true,
                    "quotes", quotes, "tripSegments", new JsonArray()));
        }
        String correlationId = UUID.randomUUID().toString();
        Map<String, JsonObject> given = new LinkedHashMap<>();
        for (JsonElement e : offers) {
            JsonObject offer = e.getAsJsonObject().deepCopy();
            offer.addProperty("from", from.get("name").getAsString());
            offer.addProperty("to", to.get("name").getAsString());
            given.put(str(offer, "proposalId"), offer);
        }
        synchronized (offersGiven) {
            offersGiven.put(correlationId, given);
        }
        return ok(obj("maxValidityDate", today.plusDays(data.get("validityDays").getAsInt()).toString(),
                "offers", offers, "correlationId", correlationId));
    }

    /**
     * An order of an offer that the search of that correlation id answered, at its price (in cents), each quote with
     * its traveller's names and birth date: the train ticket goes into the signed-in account's basket, unpaid.
     */
    private MockResponse order(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("not signed in"));
        }
        JsonObject offer;
        synchronized (offersGiven) {
            Map<String, JsonObject> given = offersGiven.get(r.group(1));
            offer = given == null ? null : given.get(str(r.json(), "proposalId"));
        }
        if (offer == null) {
            return json(404, error("no such offer in this search"));
        }
        JsonObject body = r.json();
        double price = offer.get("price").getAsDouble();
        JsonArray quotes = body.has("quotes") ? body.getAsJsonArray("quotes") : new JsonArray();
        if (body.get("amountInCent") == null || body.get("amountInCent").getAsLong() != Math.round(price * 100)) {
            return json(400, error("the amount is not the offer's price"));
        }
        if (quotes.isEmpty()) {
            return json(400, error("no traveller"));
        }
        for (JsonElement e : quotes) {
            JsonObject passenger = e.getAsJsonObject().getAsJsonObject("passenger");
            if (passenger == null || isBlank(str(passenger, "firstname")) || isBlank(str(passenger, "lastname"))
                    || isBlank(str(passenger, "birthdate"))) {
                return json(400, error("a traveller's names and birth date are needed"));
            }
        }
        String reference;
        synchronized (offersGiven) {
            reference = "TER-" + (++orders);
        }
        JsonObject quote = offer.getAsJsonArray("quotes").get(0).getAsJsonObject();
        JsonObject customData = obj("DepartureLabel", str(offer, "from"), "ArrivalLabel", str(offer, "to"),
                "DepartureDate", LocalDateTime.parse(str(offer, "startDate"), UTC).toLocalTime().toString());
        JsonArray custom = new JsonArray();
        custom.add(customData);
        JsonObject item = obj("service", "Train", "serviceCode", "TRAIN", "partner", data.get("network").getAsString(),
                "type", "TICKET", "id", reference, "label", str(quote.getAsJsonObject("product"), "label"),
                "quantity", String.valueOf(quotes.size()), "amount", String.valueOf(price), "status", "Valid",
                "date", LocalDateTime.now().withNano(0).toString(), "customData", custom);
        ticketing.addToBasket(a, item);
        synchronized (ordered) {
            ordered.put(reference, obj("email", a.email, "offer", offer, "passenger",
                    quotes.get(0).getAsJsonObject().getAsJsonObject("passenger"), "date", LocalDate.now().toString()));
        }
        return ok(obj("orderReference", reference, "correlationId", r.group(1)));
    }

    private static boolean isBlank(String text) {
        return text == null || text.isBlank();
    }

    /** A date of the server's (ISO, with or without its time) as the ticket prints it: 18/12/2026, or 18/12/2026 17:40. */
    private static String printed(String iso) {
        if (iso == null) {
            return null;
        }
        String day = iso.substring(8, 10) + "/" + iso.substring(5, 7) + "/" + iso.substring(0, 4);
        return iso.length() > 10 && !iso.startsWith("00:00", 11) ? day + " " + iso.substring(11, 16) : day;
    }

    /** The ticket of a paid order: its number, the code read by controllers and the labels printed, from the order. */
    private MockResponse materialization(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("not signed in"));
        }
        String reference = r.group(1);
        JsonObject order;
        synchronized (ordered) {
            order = ordered.get(reference);
        }
        if (order == null || !a.email.equals(str(order, "email")) || !ticketing.holds(a.email, reference)) {
            return json(404, error("no paid ticket of that reference"));
        }
        JsonObject offer = order.getAsJsonObject("offer");
        JsonObject passenger = order.getAsJsonObject("passenger");
        JsonObject quote = offer.getAsJsonArray("quotes").get(0).getAsJsonObject();
        String holder = str(passenger, "firstname") + " " + str(passenger, "lastname");
        String relation = str(offer, "from") + " → " + str(offer, "to");
        String price = String.format(java.util.Locale.FRANCE, "%.2f €", offer.get("price").getAsDouble());
        JsonObject labels = obj("calendarToMaterialize", "", "classToMaterialize", str(quote, "class"), "ctcrToMaterialize", "",
                "purchaseDateToMaterialize", printed(str(order, "date")), "birthdateToMaterialize", printed(str(passenger, "birthdate")),
                "distanceToMaterialize", str(quote, "distance"), "commRelationLabelToMaterialize", relation,
                "viasLabelToMaterialize", "", "aTypePassengerNumber", "1", "bTypePassengerNumber", "0",
                "usagePeriodToMaterialize", printed(str(offer, "startDate")), "priceToMaterialize", price,
                "directionToMaterialize", "", "terminalAndCNAMToMaterialize", "", "holderToMaterialize", holder);
        JsonObject terms = new JsonObject();
        for (String key : new String[]{"smartphoneTicketTermsOfSale1Sp", "smartphoneTicketTermsOfSale1Ss",
                "smartphoneTicketTermsOfSale1Ss1", "smartphoneTicketTermsOfSale2Sp", "smartphoneTicketTermsOfSale2Ss",
                "smartphoneTicketTermsOfSale2Ss1", "smartphoneTicketTermsOfSale3Sp", "smartphoneTicketTermsOfSale4Sp",
                "smartphoneTicketTermsOfSale", "service1Label", "service2Label", "smartphoneTicketAdditionalMention"}) {
            terms.addProperty(key, "");
        }
        JsonArray segments = new JsonArray();
        segments.add(obj("endDateToMaterialize", str(offer, "endDate"), "startDateToMaterialize", str(offer, "startDate"),
                "arrivalToMaterialize", str(offer, "to"), "labelEquipmentTrain", "TER", "trainNumber", str(offer, "proposalId"),
                "departureToMaterialize", str(offer, "from")));
        JsonArray tickets = new JsonArray();
        tickets.add(obj("ticketId", reference, "printedTicketUrl", "", "smartphoneTicketUrl", "", "qrCodeUrl", "",
                "qrCode", String.join(";", reference, str(offer, "from"), str(offer, "to"), str(offer, "startDate"), holder),
                "termsOfSaleToMaterialize", terms, "labelsToMaterialize", labels, "segmentsToMaterialize", segments));
        return ok(tickets);
    }
}
