// Stand-in for the app's REST backend and SignalR hubs, which can't be had here. One loopback server (OkHttp's
// MockWebServer, a served package, with a dispatcher that computes every answer) answers the paths, methods and JSON
// shapes of the app's Retrofit interfaces, from the data set in standin-data.json and from what the app posted before
// (accounts and tokens, favourites, cards, basket, orders, shared positions). SignalR: see SignalRHubs.
// Start by hand: bash stubs/server/run.sh (port from -Dstandin.port, 8089 by default); tests: StandInServer.start().
package fr.ixsator.product.host.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class StandInServer {
    public static final int DEFAULT_PORT = 8089;
    /** The PEM files served under /certificates/ (the hidden menu's CERTIFICATES screen downloads them by URL). */
    static final String CERTIFICATES_DIR = "stubs/server/certificates";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Logger LOG = Logger.getLogger("StandInServer");
    private static StandInServer running;
    /** Requests being answered, and when the last answer went out: tests wait for the app's answers by them. */
    private static final AtomicInteger answering = new AtomicInteger();
    private static volatile long lastAnswer;

    final StandInData data;
    final Store store = new Store();
    private final SignalRHubs hubs;
    private final TripPlanner planner;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, MockResponse> nextAnswers = new LinkedHashMap<>();
    private final int port;
    private MockWebServer server;

    public StandInServer(int port) throws IOException {
        this.port = port;
        this.data = StandInData.load();
        this.planner = new TripPlanner(data, store);
        this.hubs = new SignalRHubs(this, planner);
        routes();
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(Integer.getInteger("standin.port", DEFAULT_PORT));
        server.startServer();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stopServer));
        System.out.println("stand-in backend on http://127.0.0.1:" + server.port + "/ (Ctrl-C stops it)");
        Thread.currentThread().join();
    }

    /** Starts the shared server on 127.0.0.1 and the port of -Dstandin.port (8089), once; later calls keep it. */
    public static synchronized StandInServer start() throws IOException {
        if (running == null) {
            StandInServer server = new StandInServer(Integer.getInteger("standin.port", DEFAULT_PORT));
            server.startServer();
            running = server;
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.stopServer();
            running = null;
        }
    }

    public synchronized void startServer() throws IOException {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                answering.incrementAndGet();
                MockResponse answer;
                try {
                    answer = StandInServer.this.dispatch(new Req(request));
                } finally {
                    answered();
                    answering.decrementAndGet();
                }
                if (Boolean.getBoolean("standin.log")) {
                    System.out.println("stand-in: " + request.getMethod() + " " + request.getPath() + " -> " + answer.getStatus());
                }
                return answer;
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), port);
    }

    public synchronized void stopServer() {
        try {
            if (server != null) {
                server.shutdown();
                hubs.close();
            }
        } catch (IOException e) {
            LOG.log(Level.WARNING, "stand-in server did not stop cleanly", e);
        }
        server = null;
    }

    /** Tests: no request is being answered, and the last answer went out more than that many milliseconds ago. */
    public static boolean quietFor(long millis) {
        return answering.get() == 0 && System.nanoTime() - lastAnswer > millis * 1_000_000L;
    }

    static void answered() {
        lastAnswer = System.nanoTime();
    }

    public int port() {
        return port;
    }

    /** The data the server keeps from the app's posts. */
    public Store store() {
        return store;
    }

    // ====================================================================== routing

    interface Handler extends Function<Req, MockResponse> {
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.handler = handler;
        }
    }

    void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    /** Tests: the vehicles hub places the running vehicles as they are at that time (null: the real time). */
    public void vehiclesAt(java.time.LocalDateTime time) {
        hubs.vehiclesAt = time;
    }

    /**
     * Tests: the next request on this path (as routed, e.g. "/tsi/api/partner/GetAll") gets this answer instead of
     * the computed one: an HTTP error, an unreadable body.
     */
    public void answerNext(String path, MockResponse answer) {
        synchronized (nextAnswers) {
            nextAnswers.put(path, answer);
        }
    }

    MockResponse dispatch(Req req) {
        synchronized (nextAnswers) {
            MockResponse forced = nextAnswers.remove(req.path);
            if (forced != null) {
                return forced;
            }
        }
        if (req.path.startsWith("/signalr/")) {
            return hubs.dispatch(req);
        }
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path.matcher(req.path);
            if (m.matches()) {
                pathKnown = true;
                if (route.method.equals(req.method)) {
                    req.groups = m;
                    try {
                        return route.handler.apply(req);
                    } catch (RuntimeException e) {
                        LOG.log(Level.WARNING, "bad request " + req.method + " " + req.path, e);
                        return json(400, error("bad request: " + e.getMessage()));
                    }
                }
            }
        }
        return pathKnown ? json(405, error("method not allowed")) : json(404, error("no such path: " + req.path));
    }

    /** One request: method, decoded path, query, body (JSON or form), bearer token. */
    static final class Req {
        final RecordedRequest raw;
        final String method;
        final String path;
        final HttpUrl url;
        final String body;
        Matcher groups;

        Req(RecordedRequest raw) {
            this.raw = raw;
            this.method = raw.getMethod() == null ? "GET" : raw.getMethod();
            this.url = raw.getRequestUrl();
            this.path = url != null ? url.encodedPath().replace("%20", " ") : raw.getPath().split("\\?")[0];
            this.body = raw.getBody().readUtf8();
        }

        String q(String name) {
            if (url == null) {
                return null;
            }
            for (String n : url.queryParameterNames()) {
                if (n.equalsIgnoreCase(name)) {
                    return url.queryParameter(n);
                }
            }
            return null;
        }

        int qInt(String name, int fallback) {
            String v = q(name);
            try {
                return v == null || v.isEmpty() ? fallback : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        double qDouble(String name, double fallback) {
            String v = q(name);
            try {
                return v == null || v.isEmpty() ? fallback : Double.parseDouble(v.replace(',', '.'));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        String group(int i) {
            return URLDecoder.decode(groups.group(i), StandardCharsets.UTF_8);
        }

        JsonObject json() {
            if (body.isBlank()) {
                return new JsonObject();
            }
            JsonElement e = JsonParser.parseString(body);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        Map<String, String> form() {
            Map<String, String> out = new LinkedHashMap<>();
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            return out;
        }

        String bearer() {
            String auth = raw.getHeader("Authorization");
            if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
                String token = auth.substring(7).trim();
                return token.isEmpty() ? null : token;
            }
            return null;
        }

        String baseUrl() {
            String host = raw.getHeader("Host");
            return "http://" + (host == null ? "127.0.0.1:" + DEFAULT_PORT : host) + "/";
        }
    }

    // ====================================================================== answers

    static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(body));
    }

    static MockResponse ok(JsonElement body) {
        return json(200, body);
    }

    static MockResponse empty(int code) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Length", "0");
    }

    static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Message", message);
        return o;
    }

    /** {"StatusCode": code, "Data": data} as the mobile APIs answer. */
    static JsonObject status(int code, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("StatusCode", code);
        o.add("Data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            o.add((String) keyValues[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int integer(JsonObject o, String key, int fallback) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? fallback : e.getAsInt();
    }

    static String isoNow(long plusMinutes) {
        return LocalDateTime.now().plusMinutes(plusMinutes).withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }

    // ====================================================================== routes

    private void routes() {
        // ---- splash: remote configs, settings, poi categories, transport modes (media_url, base_url)
        on("GET", "/media/media/api/v1/([a-z]{2})/Config/(.+)", this::remoteConfigs);
        on("GET", "/media/media/api/v1/[a-z]{2}/Poi/Categories", r -> ok(poiCategories()));
        on("GET", "/media/api/v1/([a-z]{2})/TransportMode/get", this::transportModes);
        on("GET", "/config/appsettings.json", r -> ok(status(200, data.root.get("appSettings"))));
        on("GET", "/user/api/v1/GetPasswordPolicies", r -> ok(status(200, data.root.get("passwordPolicies"))));

        // ---- account (base_url user API, sso_url token)
        on("POST", "/user/api/v1/CreateAccount", this::createAccount);
        on("POST", "/sso/connect/token", this::token);
        on("POST", "/user/api/v1/GetUser", this::getUser);
        on("POST", "/user/api/v1/UpdateUser", this::updateUser);
        on("POST", "/user/api/v1/DeleteUser", this::deleteUser);

        // ---- favourites (user API v1)
        on("POST", "/user/api/v1/AddFavorite", r -> addFavorite(r, false));
        on("POST", "/user/api/v1/AddSpecificFavorite", r -> addFavorite(r, true));
        on("POST", "/user/api/v1/GetFavorites", r -> getFavorites(r, false));
        on("POST", "/user/api/v1/GetSpecificFavorites", r -> getFavorites(r, true));
        on("GET", "/user/api/v1/GetAllSpecificFavorites", this::allSpecificFavorites);
        on("POST", "/user/api/v1/DeleteFavorite", this::deleteFavorite);
        on("DELETE", "/user/api/v1/DeleteSpecificFavorite", this::deleteSpecificFavorite);

        // ---- stops, lines, schedules, around me, search (base_url, media_url)
        on("GET", "/api/transport/v3/line/GetLines/json", this::lines);
        on("GET", "/api/transport/v3/line/GetLinesDetails/json", this::linesDetails);
        on("GET", "/api/transport/v3/trippoint/GetTripPoints/json", r -> tripPoints(r, null, null));
        on("GET", "/search/address", r -> tripPoints(r, r.q("Latitude"), r.q("Longitude")));
        on("GET", "/api/transport/v3/stop/GetStop/json", this::stopDetails);
        on("GET", "/api/transport/v3/timetable/GetStopHours/json", this::stopHours);
        on("GET", "/api/transport/v3/timetable/GetNextStopHours/json", this::stopHours);
        on("GET", "/api/transport/v3/timetable/GetLineHours/json", this::lineHours);
        on("GET", "/api/mobile/v1/GetRealTimeData", this::realTimeData);
        on("GET", "/api/mobile/v1/AroundPosition", r -> ok(status(200, aroundMe(r))));
        on("GET", "/media/media/api/Transport/aroundPosition", this::aroundMeList);

        // ---- ticketing (eshop_url): offers, cards, basket, orders; payment unpaid unless the gateway accepts
        on("GET", "/eshop/eshop/api/v1/GetCEB", r -> ok(obj("ceb", data.array("ceb"))));
        on("GET", "/eshop/eshop/api/v1/GetAvailableOffers", this::offers);
        on("POST", "/eshop/eshop/api/v1/AddCard", this::addCard);
        on("GET", "/eshop/eshop/api/v1/GetCard", this::getCard);
        on("POST", "/eshop/eshop/api/v1/RemoveCard", this::removeCard);
        on("POST", "/eshop/eshop/api/v1/AddItemToBasket", this::addToBasket);
        on("POST", "/eshop/eshop/api/v1/DeleteItemFromBasket", this::deleteFromBasket);
        on("POST", "/eshop/eshop/api/v1/GetBasketContents", r -> ok(obj("order", basketOrder(r))));
        on("POST", "/eshop/eshop/api/v1/ClearBasket", this::clearBasket);
        on("POST", "/eshop/eshop/api/v1/ProcessPayment", this::processPayment);
        on("POST", "/eshop/eshop/api/v1/GetOrderHistory", this::orderHistory);

        // ---- partners (tsi_url)
        on("GET", "/tsi/api/partner/GetAll", this::partners);

        // ---- certificates: files that the hidden menu downloads by URL (stubs/server/certificates)
        on("GET", "/certificates/([A-Za-z0-9_-]+\\.pem)", this::certificate);

        // ---- each area's own routes, in its own class
        // account
        AccountRoutes.register(this);
        // trip planner
        TripRoutes.register(this, planner);
        // map and schedules
        MapRoutes.register(this);
        // favourites, menu, disruptions, notifications, plans
        MenuRoutes.register(this);
        // ticketing and e-shop
        TicketingRoutes ticketing = TicketingRoutes.register(this);
        // train tickets
        TerRoutes.register(this, ticketing);
        // car sharing, taxi, carpooling, bikes
        MobilityRoutes.register(this);
        // crowdsourcing
        CrowdsourcingRoutes.register(this);
        // road traffic events and assets
        TrafficRoutes.register(this);
        // services
        ServicesRoutes.register(this);
    }

    // ---------------------------------------------------------------------- certificates

    /** The PEM file of that name in -Dstandin.certificates (stubs/server/certificates), or 404. */
    private MockResponse certificate(Req r) {
        Path file = Paths.get(System.getProperty("standin.certificates", CERTIFICATES_DIR), r.group(1));
        if (!Files.isRegularFile(file)) {
            return json(404, error("no such certificate: " + r.group(1)));
        }
        try {
            return new MockResponse().setResponseCode(200)
                    .setHeader("Content-Type", "application/x-pem-file")
                    .setBody(Files.readString(file, StandardCharsets.US_ASCII));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---------------------------------------------------------------------- splash

    private MockResponse remoteConfigs(Req r) {
        String project = r.group(2);
        if (project.isBlank()) {
            return json(404, error("no project"));
        }
        String base = r.baseUrl();
        String lang = r.group(1);
        String eshop = base + "eshop/";
        return ok(obj("loginUrl", base + "sso/", "apiBaseUrl", base, "eShopUrl", eshop,
                "cardUrl", eshop + "eshop/api/v1/GetCard", "offerUrl", eshop + "eshop/api/v1/GetAvailableOffers",
                "orderUrl", eshop + "eshop/api/v1/GetOrderHistory", "basketUrl", eshop + "eshop/api/v1/GetBasketContents",
                "paymentUrl", eshop + "eshop/api/v1/ProcessPayment", "ticketUrl", base + "account-mobility/",
                "profileUrl", base + "user/api/v1/GetProfile", "mediaUrl", base + "media/", "cebUrl", eshop + "eshop/api/v1/GetCEB",
                "invoiceUrl", base + "sso/invoices", "historyUrl", eshop + "eshop/api/v1/GetOrderHistory",
                "mapUrl", base + "geoserver/wms", "tokenUrl", base + "sso/connect/token",
                "contactUrl", base + "pages/" + lang + "/contact", "notificationUrl", base + "pages/" + lang + "/notifications",
                "supportUrl", base + "pages/" + lang + "/support", "newsUrl", base + "pages/" + lang + "/news",
                "helpUrl", base + "pages/" + lang + "/help",
                "configUrl", base + "media/media/api/v1/" + lang + "/Config/" + project.replace(" ", "%20")));
    }

    private JsonArray poiCategories() {
        JsonArray out = new JsonArray();
        for (JsonObject c : data.list("poiCategories")) {
            out.add(obj("id", c.get("id"), "code", c.get("code"), "name", c.get("name")));
        }
        return out;
    }

    private MockResponse transportModes(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject m : data.list("transportModes")) {
            out.add(obj("name", StandInData.localized(m.get("name"), r.group(1)), "modeId", m.get("modeId"), "order", m.get("order")));
        }
        return ok(out);
    }

    // ---------------------------------------------------------------------- account

    private MockResponse createAccount(Req r) {
        JsonObject user = r.json().getAsJsonObject("User");
        String email = str(user, "Email");
        String password = str(user, "Password");
        if (email == null || !email.contains("@") || password == null) {
            return ok(obj("StatusCode", 400));
        }
        int min = Integer.parseInt(data.root.getAsJsonObject("passwordPolicies").get("MinPasswordLength").getAsString());
        if (password.length() < min) {
            return ok(obj("StatusCode", 417));
        }
        Store.Account created = store.createAccount(email, password, str(r.json(), "Lang"));
        if (created != null) {
            // the account is activated through the link of the mail sent now
            created.activated = false;
            store.mail(email, "activation");
        }
        return ok(obj("StatusCode", created == null ? 409 : 200));
    }

    private MockResponse token(Req r) {
        Map<String, String> form = r.form();
        String grant = form.getOrDefault("grant_type", "");
        Store.Account account;
        if (form.containsKey("refresh_token")) {
            account = store.byRefreshToken(form.get("refresh_token"));
        } else if (form.containsKey("username")) {
            account = store.byEmail(form.get("username"));
            if (account != null && !account.password.equals(form.get("password"))) {
                account = null;
            }
        } else if (form.containsKey("phone_id")) {
            account = store.guest(form.get("phone_id"));
        } else if (form.containsKey("access_token")) {
            // external sign-in (Google, Facebook): the external token names the account
            account = store.external(grant, form.get("access_token"));
        } else {
            account = null;
        }
        if (account == null) {
            return json(400, obj("error", "invalid_grant", "error_description", "unknown account, password or token"));
        }
        if (!account.activated) {
            return json(400, obj("error", "account_not_activated", "error_description", "activate the account through its mail first"));
        }
        String[] tokens = store.issueTokens(account);
        // The answer carries no token_type field, which an OAuth 2.0 token endpoint includes in
        // each access token response.
        return ok(obj("access_token", tokens[0], "refresh_token", tokens[1], "expires_in", Store.TOKEN_SECONDS,
                "User", userJson(account), "Created", isoNow(0)));
    }

    JsonObject userJson(Store.Account a) {
        return obj("Address", a.address, "Birthdate", a.birthdate, "City", a.city, "ClientId", "mobile", "Email", a.email,
                "FirstName", a.firstName, "GroupIds", new JsonArray(), "LanguageCode", a.lang, "LastName", a.lastName,
                "NotEditable", a.guest, "Password", null, "Phone", a.phone, "UserId", a.userId,
                "SpecificFavorites", favoritesJson(a, true));
    }

    /** The account of the bearer token, else the one named in the body. */
    private Store.Account account(Req r, String idInBody) {
        Store.Account a = store.byAccessToken(r.bearer());
        if (a == null && idInBody != null) {
            a = store.byUserId(idInBody);
            if (a == null) {
                a = store.byEmail(idInBody);
            }
        }
        return a;
    }

    private MockResponse getUser(Req r) {
        Store.Account a = account(r, str(r.json(), "Login"));
        return a == null ? ok(status(404, null)) : ok(status(200, userJson(a)));
    }

    private MockResponse updateUser(Req r) {
        JsonObject user = r.json().getAsJsonObject("User");
        Store.Account a = account(r, user == null ? null : str(user, "UserId"));
        if (a == null) {
            return json(401, obj("StatusCode", 401, "IsSuccess", false, "Data", null));
        }
        String email = str(user, "Email");
        boolean changed = email != null && store.changeEmail(a, email);
        if (changed && str(user, "Phone") != null) {
            a.phone = str(user, "Phone");
        }
        return ok(obj("StatusCode", changed || email == null ? 200 : 409, "IsSuccess", changed || email == null,
                "Data", obj("IsSuccess", changed || email == null)));
    }

    private MockResponse deleteUser(Req r) {
        Store.Account a = account(r, str(r.json(), "UserId"));
        if (a == null) {
            return ok(obj("StatusCode", 404));
        }
        store.delete(a);
        return ok(obj("StatusCode", 200));
    }

    // ---------------------------------------------------------------------- favourites

    private MockResponse addFavorite(Req r, boolean specific) {
        JsonObject body = r.json();
        Store.Account a = account(r, str(body, "CustomerId"));
        if (a == null) {
            return json(401, obj("StatusCode", 401));
        }
        JsonObject param = body.getAsJsonObject("ParamList");
        JsonObject item = param.getAsJsonObject("Item");
        int type = integer(param, "FavoriteTypeId", integer(item, "FavoriteType", -1));
        JsonObject favorite = favoriteFromItem(type, item);
        Integer id = store.addFavorite(a, favorite, specific);
        if (id == null) {
            return ok(obj("StatusCode", 409, "Data", obj("Result", 0)));
        }
        return ok(obj("StatusCode", 200, "Data", obj("Result", id)));
    }

    /** Builds the stored favourite (GetFavoritesDataResponse keys) from the posted item and the data set. */
    private JsonObject favoriteFromItem(int type, JsonObject item) {
        JsonObject f = new JsonObject();
        f.addProperty("FavoriteType", type);
        Integer id = item.has("Id") && !item.get("Id").isJsonNull() ? item.get("Id").getAsInt() : null;
        f.addProperty("Id", id);
        f.add("Coordinates", coordinates(item.getAsJsonObject("Coordinates")));
        f.addProperty("Number", str(item, "Number"));
        f.addProperty("SpecificFavoriteType", str(item, "SpecificFavoriteType"));
        f.addProperty("TypeDate", str(item, "TypeDate"));
        f.addProperty("Algorithm", str(item, "Algorithm"));
        f.addProperty("IsObsolete", false);
        f.addProperty("IsDisrupted", false);
        f.addProperty("Enabled", true);
        f.addProperty("StatusCode", 200);
        if (item.has("DeparturePoint") && !item.get("DeparturePoint").isJsonNull()) {
            f.add("DeparturePoint", tripPointOfFavorite(item.getAsJsonObject("DeparturePoint")));
            f.add("ArrivalPoint", tripPointOfFavorite(item.getAsJsonObject("ArrivalPoint")));
        }
        JsonObject line = id == null ? null : data.line(id);
        JsonObject stop = id == null ? null : data.stop(id);
        JsonObject place = id == null ? null : data.place(id);
        if ((type == 11 || type == 16 || type == 17) && line != null) {
            f.addProperty("Name", line.get("name").getAsString());
            f.addProperty("LineName", line.get("name").getAsString());
            f.addProperty("Number", line.get("number").getAsString());
            f.addProperty("LineId", id);
            f.addProperty("TransportMode", line.get("mode").getAsString());
            f.addProperty("Color", line.get("color").getAsString());
            f.addProperty("OperatorId", line.getAsJsonObject("operator").get("id").getAsInt());
            f.addProperty("OperatorName", line.getAsJsonObject("operator").get("name").getAsString());
            JsonArray directions = new JsonArray();
            for (JsonElement d : line.getAsJsonArray("directions")) {
                JsonObject dir = d.getAsJsonObject();
                directions.add(obj("Id", dir.get("direction"), "Name", dir.get("name"), "Enabled", true));
            }
            f.add("Directions", directions);
        } else if (stop != null && (type == 4 || type == 5 || type == 12 || type == 15)) {
            f.addProperty("Name", stop.get("name").getAsString());
            f.addProperty("LocalityName", stop.get("locality").getAsString());
            f.add("Coordinates", obj("Latitude", stop.get("lat"), "Longitude", stop.get("lon")));
        } else if (place != null) {
            f.addProperty("Name", place.get("name").getAsString());
            f.addProperty("LocalityName", place.get("locality").getAsString());
            f.addProperty("CategoryId", integer(place, "categoryId", 0));
            f.add("Coordinates", obj("Latitude", place.get("lat"), "Longitude", place.get("lon")));
        } else {
            f.addProperty("Name", str(item, "Name") != null ? str(item, "Name") : str(item, "Number"));
        }
        return f;
    }

    private static JsonObject coordinates(JsonObject c) {
        if (c == null) {
            return null;
        }
        return obj("Latitude", c.get("Latitude"), "Longitude", c.get("Longitude"));
    }

    private JsonObject tripPointOfFavorite(JsonObject p) {
        if (p == null) {
            return null;
        }
        return obj("Id", p.get("Id"), "Name", p.get("Name"), "PointType", str(p, "PointType"), "LocalityName", p.get("LocalityName"),
                "Number", p.get("Number"), "Coordinates", coordinates(p.getAsJsonObject("Coordinates")));
    }

    JsonArray favoritesJson(Store.Account a, boolean specific) {
        JsonArray out = new JsonArray();
        for (JsonObject f : store.favorites(a, specific)) {
            out.add(f.deepCopy());
        }
        return out;
    }

    private MockResponse getFavorites(Req r, boolean specific) {
        Store.Account a = account(r, str(r.json(), "CustomerId"));
        if (a == null) {
            return ok(status(404, null));
        }
        return ok(status(200, favoritesJson(a, specific)));
    }

    private MockResponse allSpecificFavorites(Req r) {
        Store.Account a = account(r, null);
        if (a == null) {
            return json(401, new JsonArray());
        }
        String type = String.valueOf(r.qInt("favoriteType", -1));
        JsonArray out = new JsonArray();
        for (JsonObject f : store.favorites(a, true)) {
            if (type.equals(str(f, "SpecificFavoriteType")) || "-1".equals(type)) {
                out.add(f.deepCopy());
            }
        }
        return ok(out);
    }

    private MockResponse deleteFavorite(Req r) {
        JsonObject body = r.json();
        boolean removed = store.removeFavorite(store.byAccessToken(r.bearer()), integer(body, "CustomerFavoriteId", -1));
        return ok(obj("StatusCode", removed ? 200 : 404, "Data", obj("Result", removed)));
    }

    private MockResponse deleteSpecificFavorite(Req r) {
        boolean removed = store.removeFavorite(store.byAccessToken(r.bearer()), r.qInt("id", -1));
        return removed ? ok(new JsonObject()) : json(404, error("no such favourite"));
    }

    // ---------------------------------------------------------------------- network: lines, stops, schedules

    JsonObject lineJson(JsonObject line, boolean modeAsNumber) {
        JsonArray directions = new JsonArray();
        for (JsonElement d : line.getAsJsonArray("directions")) {
            JsonObject dir = d.getAsJsonObject();
            directions.add(obj("Direction", dir.get("direction"), "Name", dir.get("name"), "IsDisrupted", false));
        }
        JsonObject op = line.getAsJsonObject("operator");
        return obj("Id", line.get("id"), "Name", line.get("name"), "Number", line.get("number"), "LineColor", line.get("color"),
                "Operator", obj("Id", op.get("id"), "Name", op.get("name"), "Code", op.get("code")),
                "Network", obj("name", line.get("network"), "id", String.valueOf(op.get("id").getAsInt()), "internalId", op.get("id")),
                "TransportMode", modeAsNumber ? line.get("modeId") : line.get("mode"),
                "IsDisrupted", MenuRoutes.disruptedNow(this, line.get("id").getAsInt()),
                "AccessibilityStatus", accessibility(), "LineDirections", directions);
    }

    static JsonObject accessibility() {
        return obj("BlindAccess", 1, "DeafAccess", 1, "MentalIllnessAccess", 1, "WheelChairAccess", 1);
    }

    private MockResponse lines(Req r) {
        String keywords = r.q("Keywords");
        String modes = r.q("TransportModes");
        JsonArray out = new JsonArray();
        for (JsonObject line : data.list("lines")) {
            boolean modeOk = modes == null || modes.isBlank() || List.of(modes.split("[|,;]")).contains(line.get("modeId").getAsString());
            if (modeOk && (StandInData.matches(line.get("name").getAsString(), keywords)
                    || StandInData.matches(line.get("number").getAsString(), keywords))) {
                out.add(lineJson(line, true));
            }
        }
        return ok(status(out.size() == 0 ? 300 : 200, out));
    }

    // A line opened with no directions (a favourite) is asked for by its ids, "|" separated.
    private MockResponse linesDetails(Req r) {
        List<String> ids = List.of(String.valueOf(r.q("LineIds")).split("[|,;]"));
        JsonArray out = new JsonArray();
        for (JsonObject line : data.list("lines")) {
            if (ids.contains(line.get("id").getAsString())) {
                out.add(lineJson(line, true));
            }
        }
        return ok(status(200, out));
    }

    JsonObject stopJson(JsonObject stop, double lat, double lon) {
        JsonArray modes = new JsonArray();
        for (JsonObject line : data.linesAt(stop.get("id").getAsInt())) {
            if (!modes.contains(line.get("mode"))) {
                modes.add(line.get("mode"));
            }
        }
        return obj("id", stop.get("id"), "Name", stop.get("name"), "PointType", 1,
                "TransportMode", modes.size() > 0 ? modes.get(0) : null, "TransportModes", modes,
                "AccessibilityStatus", accessibility(), "LogicalStop", obj("Id", stop.get("id"), "Name", stop.get("name")),
                "Locality", obj("id", stop.get("localityId"), "name", stop.get("locality")), "PostalCode", stop.get("postalCode"),
                "Latitude", stop.get("lat"), "Longitude", stop.get("lon"), "IsDisrupted", false, "Amenities", new JsonArray(),
                "Distance", Double.isNaN(lat) ? 0 : Math.round(StandInData.meters(stop, lat, lon)));
    }

    JsonObject placeJson(JsonObject place, double lat, double lon) {
        String number = str(place, "number");
        return obj("id", place.get("id"), "Name", place.get("name"), "PointType", place.get("pointType"),
                "Locality", obj("id", 0, "name", place.get("locality")), "Latitude", place.get("lat"), "Longitude", place.get("lon"),
                "CategoryId", place.get("categoryId"), "Number", number == null ? null : Integer.valueOf(number),
                "IsDisrupted", false, "Amenities", new JsonArray(),
                "Distance", Double.isNaN(lat) ? 0 : Math.round(StandInData.meters(place, lat, lon)));
    }

    private MockResponse tripPoints(Req r, String latText, String lonText) {
        String keywords = r.q("Keywords");
        String types = r.q("PointTypes");
        String categories = r.q("CategoryIds");
        int max = r.qInt("MaxItems", 20);
        double lat = latText == null || latText.isBlank() ? Double.NaN : Double.parseDouble(latText);
        double lon = lonText == null || lonText.isBlank() ? Double.NaN : Double.parseDouble(lonText);
        List<String> typeList = types == null || types.isBlank() ? null : List.of(types.split("[|,;]"));
        JsonArray out = new JsonArray();
        for (JsonObject s : data.list("stops")) {
            if ((typeList == null || typeList.contains("1") || typeList.contains("2")) && StandInData.matches(s.get("name").getAsString(), keywords)) {
                out.add(stopJson(s, lat, lon));
            }
        }
        for (JsonObject p : data.list("places")) {
            boolean typeOk = typeList == null || typeList.contains(p.get("pointType").getAsString());
            boolean categoryOk = categories == null || categories.isBlank() || !p.has("categoryId")
                    || List.of(categories.split("[|,;]")).contains(p.get("categoryId").getAsString());
            // An address is found by its number too, which it keeps apart from its name.
            String number = str(p, "number");
            if (typeOk && categoryOk && StandInData.matches((number == null ? "" : number + " ") + p.get("name").getAsString(), keywords)) {
                out.add(placeJson(p, lat, lon));
            }
        }
        List<JsonElement> sorted = new ArrayList<>();
        out.forEach(sorted::add);
        if (!Double.isNaN(lat)) {
            sorted.sort((x, y) -> Double.compare(x.getAsJsonObject().get("Distance").getAsDouble(), y.getAsJsonObject().get("Distance").getAsDouble()));
        }
        JsonArray limited = new JsonArray();
        sorted.stream().limit(max).forEach(limited::add);
        return ok(status(limited.size() == 0 ? 300 : 200, limited));
    }

    private MockResponse stopDetails(Req r) {
        JsonObject stop = data.stop(r.qInt("StopId", -1));
        return stop == null ? ok(status(404, null)) : ok(status(200, stopJson(stop, Double.NaN, Double.NaN)));
    }

    /** Passing times from DateTime (or now) at the stops of StopIds, for LineId/Direction when given. */
    private MockResponse stopHours(Req r) {
        LocalDateTime from = StandInData.dateTime(r.q("DateTime"));
        int max = r.qInt("MaxItemsByLine", r.qInt("MaxItems", 5));
        String lineFilter = r.q("LineId");
        int direction = r.qInt("Direction", -1);
        JsonArray lines = new JsonArray();
        JsonArray journeys = new JsonArray();
        JsonArray passings = new JsonArray();
        JsonArray points = new JsonArray();
        String stopIds = r.q("StopIds");
        for (String idText : (stopIds == null ? "" : stopIds).split("[|,;]")) {
            if (idText.isBlank()) {
                continue;
            }
            JsonObject stop = data.stop(Integer.parseInt(idText.trim()));
            if (stop == null) {
                continue;
            }
            points.add(stopJson(stop, Double.NaN, Double.NaN));
            int stopId = stop.get("id").getAsInt();
            for (JsonObject line : data.linesAt(stopId)) {
                if (lineFilter != null && !lineFilter.isBlank() && !List.of(lineFilter.split("[|,;]")).contains(line.get("id").getAsString())) {
                    continue;
                }
                boolean used = false;
                for (JsonObject dir : data.directionsAt(line, stopId)) {
                    int d = dir.get("direction").getAsInt();
                    if (direction > 0 && d != direction) {
                        continue;
                    }
                    for (int[] p : data.nextPassings(line, dir, stopId, from, max)) {
                        addPassing(journeys, passings, line, dir, stopId, from.toLocalDate(), p);
                        used = true;
                    }
                }
                if (used) {
                    lines.add(lineJson(line, false));
                }
            }
        }
        JsonObject table = obj("JourneyIndex", 0, "TotalJourneys", journeys.size(), "Lines", lines, "VehicleJourneys", journeys,
                "NextPassingTimes", passings, "TripPoints", points);
        return ok(status(points.size() == 0 ? 404 : passings.size() == 0 ? 300 : 200, table));
    }

    /** The favourites' real time (GetRealTimeData): each stop of LogicalStopIds with the next passing times of its lines,
     *  per direction, as stopHours finds them; the stand-in keeps no bike station or car park counts, so those are empty. */
    private MockResponse realTimeData(Req r) {
        LocalDateTime from = LocalDateTime.now().withNano(0);
        JsonArray stops = new JsonArray();
        String stopIds = r.q("LogicalStopIds");
        for (String idText : (stopIds == null ? "" : stopIds).split("[|,;]")) {
            JsonObject stop = idText.isBlank() ? null : data.stop(Integer.parseInt(idText.trim()));
            if (stop == null) {
                continue;
            }
            int stopId = stop.get("id").getAsInt();
            JsonArray byLine = new JsonArray();
            for (JsonObject line : data.linesAt(stopId)) {
                for (JsonObject dir : data.directionsAt(line, stopId)) {
                    JsonArray passings = new JsonArray();
                    for (int[] p : data.nextPassings(line, dir, stopId, from, 3)) {
                        addPassing(new JsonArray(), passings, line, dir, stopId, from.toLocalDate(), p);
                    }
                    byLine.add(obj("Line", lineJson(line, false), "Direction", dir.get("direction"), "NextPassingTimes", passings));
                }
            }
            JsonObject point = stopJson(stop, Double.NaN, Double.NaN);
            stops.add(obj("Id", stop.get("id"), "Name", stop.get("name"), "LocalityName", stop.get("locality"),
                    "Latitude", stop.get("lat"), "Longitude", stop.get("lon"), "Type", point.get("PointType").getAsString(),
                    "TransportMode", point.get("TransportMode"), "StopData", obj("LineNextPassingTimeList", byLine,
                            "TransportMode", point.get("TransportMode"), "LogicalStopName", stop.get("name"),
                            "LogicalLatitude", stop.get("lat"), "LogicalLongitude", stop.get("lon"))));
        }
        return ok(status(200, obj("BikeStationData", new JsonArray(), "ParkingData", new JsonArray(), "StopData", stops,
                "RouteData", new JsonArray())));
    }

    /** Adds one vehicle journey and its passing time at the stop (seconds after the start of the asked day). */
    private static void addPassing(JsonArray journeys, JsonArray passings, JsonObject line, JsonObject dir, int stopId,
                                   java.time.LocalDate day, int[] p) {
        int d = dir.get("direction").getAsInt();
        long journeyId = StandInData.journeyId(day.plusDays(p[2]), line, d, p[0]);
        List<Integer> stops = StandInData.stops(dir);
        journeys.add(obj("Id", journeyId, "JourneyDirection", d, "JourneyDestination", dir.get("name"), "TrainNumber", "",
                "ItineraryId", line.get("id").getAsInt() * 10 + d, "IsDateExtended", p[2] > 0,
                "VehicleJourneyAttributes", new JsonArray(), "Notes", new JsonArray()));
        int seconds = p[1] * 60;
        passings.add(obj("VehicleJourneyId", journeyId, "StopId", stopId, "TheoricArrivalTime", seconds, "TheoricDepartureTime", seconds,
                "AimedArrivalTime", seconds, "AimedDepartureTime", seconds, "Destination", dir.get("name"), "IsAccessible", true,
                "IsDisrupted", false, "IsCancelled", false, "TrainNumber", "", "Order", stops.indexOf(stopId), "Restriction", null));
    }

    /** Every stop of a line direction with the passing times of the next journeys (MaxVehicleJourneys) from DateTime. */
    private MockResponse lineHours(Req r) {
        JsonObject line = data.line(r.qInt("LineId", -1));
        JsonObject dir = line == null ? null : data.direction(line, r.qInt("Direction", 1));
        if (dir == null) {
            return ok(status(404, null));
        }
        LocalDateTime from = StandInData.dateTime(r.q("DateTime"));
        int max = r.qInt("MaxVehicleJourneys", 4);
        int index = Math.max(0, r.qInt("Index", 0));
        List<Integer> stops = StandInData.stops(dir);
        JsonArray journeys = new JsonArray();
        JsonArray passings = new JsonArray();
        JsonArray points = new JsonArray();
        List<int[]> starts = data.nextPassings(line, dir, stops.get(0), from, index + max);
        for (int i = index; i < starts.size(); i++) {
            int[] start = starts.get(i);
            JsonArray ignoredJourneys = new JsonArray();
            for (int s = 0; s < stops.size(); s++) {
                int at = StandInData.timeAt(line, start[0], s) + start[2] * 1440;
                addPassing(s == 0 ? journeys : ignoredJourneys, passings, line, dir, stops.get(s), from.toLocalDate(),
                        new int[]{start[0], at, start[2]});
            }
        }
        for (int id : stops) {
            points.add(stopJson(data.stop(id), Double.NaN, Double.NaN));
        }
        JsonArray lines = new JsonArray();
        lines.add(lineJson(line, false));
        JsonObject table = obj("JourneyIndex", index, "TotalJourneys", StandInData.departures(line).size(), "Lines", lines,
                "VehicleJourneys", journeys, "NextPassingTimes", passings, "TripPoints", points);
        return ok(status(journeys.size() == 0 ? 300 : 200, table));
    }

    // ---------------------------------------------------------------------- around me

    /** Stops (with their next passings) and places around Latitude/Longitude within Meters, by PointTypes, PoiCategories and TransportModes (of the stops' lines); a stop is answered as its boarding position where only those are asked. */
    private JsonArray aroundMe(Req r) {
        double lat = r.qDouble("Latitude", 0);
        double lon = r.qDouble("Longitude", 0);
        int radius = r.qInt("Meters", 500);
        String types = r.q("PointTypes");
        String categories = r.q("PoiCategories");
        boolean withoutHours = "true".equalsIgnoreCase(r.q("WithoutHours"));
        List<String> typeList = types == null || types.isBlank() ? null : List.of(types.split("[|,;]"));
        boolean stops = typeList == null || typeList.contains("1") || typeList.contains("2")
                || typeList.stream().anyMatch(t -> t.equalsIgnoreCase("StopPlace") || t.equalsIgnoreCase("BoardingPosition"));
        boolean boardingOnly = typeList != null && typeList.stream().noneMatch(t -> t.equals("1") || t.equalsIgnoreCase("StopPlace"))
                && typeList.stream().anyMatch(t -> t.equals("2") || t.equalsIgnoreCase("BoardingPosition"));
        boolean places = typeList == null || typeList.contains("0") || typeList.contains("3")
                || typeList.stream().anyMatch(t -> t.equalsIgnoreCase("Poi") || t.equalsIgnoreCase("Address"));
        String modes = r.q("TransportModes");
        List<String> modeList = modes == null || modes.isBlank() ? null : List.of(modes.split("[|,;]"));
        LocalDateTime from = StandInData.dateTime(r.q("Date"));
        JsonArray out = new JsonArray();
        for (JsonObject o : data.around(lat, lon, radius, stops, places)) {
            boolean isStop = data.stop(o.get("id").getAsInt()) == o;
            if (isStop && modeList != null && data.linesAt(o.get("id").getAsInt()).stream()
                    .noneMatch(line -> modeList.contains(line.get("modeId").getAsString()))) {
                continue;
            }
            if (!isStop && typeList != null && !typeList.contains(o.get("pointType").getAsString()) && typeList.stream()
                    .noneMatch(t -> t.equalsIgnoreCase(o.get("pointType").getAsInt() == 0 ? "Address" : "Poi"))) {
                continue;
            }
            if (!isStop && categories != null && !categories.isBlank() && o.has("categoryId")
                    && !List.of(categories.split("[|,;]")).contains(o.get("categoryId").getAsString())) {
                continue;
            }
            JsonObject p = obj("id", o.get("id"), "name", o.get("name"), "localityName", o.get("locality"),
                    "latitude", o.get("lat"), "longitude", o.get("lon"),
                    "type", isStop ? boardingOnly ? "BoardingPosition" : "StopPlace" : o.get("pointType").getAsInt() == 0 ? "Address" : "Poi",
                    "category", o.get("categoryId"));
            if (isStop) {
                JsonArray byLine = new JsonArray();
                int stopId = o.get("id").getAsInt();
                String mode = null;
                for (JsonObject line : data.linesAt(stopId)) {
                    mode = mode == null ? line.get("mode").getAsString() : mode;
                    for (JsonObject dir : data.directionsAt(line, stopId)) {
                        JsonArray journeys = new JsonArray();
                        JsonArray passings = new JsonArray();
                        if (!withoutHours) {
                            for (int[] pass : data.nextPassings(line, dir, stopId, from, 2)) {
                                addPassing(journeys, passings, line, dir, stopId, from.toLocalDate(), pass);
                            }
                        }
                        byLine.add(obj("Line", lineJson(line, false), "Direction", dir.get("direction"), "NextPassingTimes", passings));
                    }
                }
                p.addProperty("transportMode", mode);
                p.add("stopData", obj("lineNextPassingTimeList", byLine, "transportMode", mode, "amenities", new JsonArray(),
                        "accessibility", accessibility(), "logicalStopName", o.get("name"),
                        "logicalLatitude", o.get("lat"), "logicalLongitude", o.get("lon"), "network", new JsonArray()));
            } else if (o.has("bikes")) {
                p.add("bikeStationData", obj("AvailableBikes", o.get("bikes"), "AvailablePlaces", o.get("docks").getAsInt() - o.get("bikes").getAsInt()));
            } else if (o.has("places")) { // a car park's places, free and in all
                JsonArray parking = new JsonArray();
                parking.add(obj("AvailablePlaces", o.get("freePlaces"), "TotalPlaces", o.get("places")));
                p.add("parkingData", parking);
            }
            out.add(p);
        }
        return out;
    }

    private MockResponse aroundMeList(Req r) {
        return ok(aroundMe(r));
    }

    // ---------------------------------------------------------------------- ticketing

    private MockResponse offers(Req r) {
        String ceb = r.q("cebId");
        Store.Account a = account(r, null);
        if (ceb == null || ceb.isBlank()) {
            Store.Card card = a == null ? null : store.card(a);
            ceb = card == null ? "CEB-URB" : card.ceb;
        }
        JsonArray offers = new JsonArray();
        for (JsonObject offer : data.list("offers")) {
            if (offer.getAsJsonArray("ceb").contains(GSON.toJsonTree(ceb))) {
                offers.add(obj("title", offer.get("title"), "isRechargeProduct", offer.get("isRechargeProduct"), "offerItems", offer.get("items")));
            }
        }
        return ok(obj("offers", offers, "errorDetails", null));
    }

    private JsonObject cardJson(Store.Account a, Store.Card c) {
        JsonArray onCard = new JsonArray();
        for (Store.Order order : store.orders(a)) {
            for (JsonObject item : order.items) {
                onCard.add(obj("title", item.get("itemDescription"), "state", order.paid ? 1 : 0,
                        "startValidityDate", order.created, "endValidityDate", null, "useValidityEndDate", null,
                        "isRechargeProduct", false, "sold", item.get("quantity")));
            }
        }
        return obj("cardId", c.id, "cardSerialNumber", c.serial, "expirationDate", c.expiration, "holderBirthDate", c.birthDate,
                "isBlacklisted", false, "isInvalid", false, "userId", Integer.parseInt(a.userId), "firstName", a.firstName,
                "lastName", a.lastName, "cardBalanceInCents", 0, "offersOnCard", onCard,
                "holderProfileDefinitionLabel", c.ceb.equals("CEB-JEU") ? "Jeunes" : "Tout public",
                "holderProfileDefinitionExpirationDate", c.expiration, "defaultCeb", c.ceb);
    }

    private MockResponse addCard(Req r) {
        Store.Account a = account(r, null);
        if (a == null) {
            return json(401, eshopError("UNAUTHORIZED", "sign in first"));
        }
        JsonObject body = r.json();
        String serial = str(body, "cardSerialNumber");
        if (serial == null || serial.isBlank()) {
            return json(400, eshopError("CARD_SERIAL_MISSING", "card serial number missing"));
        }
        return ok(cardJson(a, store.addCard(a, serial, str(body, "birthDate"))));
    }

    private MockResponse getCard(Req r) {
        Store.Account a = account(r, null);
        Store.Card c = a == null ? null : store.card(a);
        // a signed-in user without a card yet: no content (the login's card step succeeds with no card)
        return a == null ? json(401, eshopError("UNAUTHORIZED", "sign in first")) : c == null ? empty(204) : ok(cardJson(a, c));
    }

    private MockResponse removeCard(Req r) {
        Store.Account a = account(r, null);
        return a != null && store.removeCard(a) ? empty(200) : json(404, eshopError("NO_CARD", "no card"));
    }

    private JsonObject offerItem(int id) {
        for (JsonObject offer : data.list("offers")) {
            for (JsonElement item : offer.getAsJsonArray("items")) {
                if (item.getAsJsonObject().get("id").getAsInt() == id) {
                    return item.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private MockResponse addToBasket(Req r) {
        JsonObject body = r.json();
        JsonObject item = offerItem(integer(body, "offerId", -1));
        int quantity = integer(body, "quantity", 1);
        if (item == null || quantity < 1) {
            return json(400, eshopError("BAD_ITEM", "unknown offer or bad quantity"));
        }
        JsonObject line = item.deepCopy();
        line.addProperty("quantity", quantity);
        line.addProperty("cebId", str(body, "cebId"));
        store.basket(basketOwner(r)).add(line);
        return ok(obj("order", basketOrder(r)));
    }

    /** Removes one unit: itemId is the unit's index in the order's orderItems (0 the first). */
    private MockResponse deleteFromBasket(Req r) {
        int index = integer(r.json(), "itemId", -1);
        List<JsonObject> basket = store.basket(basketOwner(r));
        synchronized (basket) {
            for (JsonObject line : basket) {
                int quantity = line.get("quantity").getAsInt();
                if (index >= 0 && index < quantity) {
                    if (quantity == 1) {
                        basket.remove(line);
                    } else {
                        line.addProperty("quantity", quantity - 1);
                    }
                    return ok(obj("order", basketOrder(r)));
                }
                index -= quantity;
            }
        }
        return json(404, eshopError("NO_ITEM", "no such basket item"));
    }

    private MockResponse clearBasket(Req r) {
        store.basket(basketOwner(r)).clear();
        return empty(200);
    }

    private String basketOwner(Req r) {
        Store.Account a = account(r, null);
        return a == null ? "anonymous" : a.userId;
    }

    /** The basket as an order (OrderResponse keys): one orderItems entry per item and unit, prices in cents. */
    private JsonObject basketOrder(Req r) {
        List<JsonObject> basket = store.basket(basketOwner(r));
        return orderJson(0, basket, isoNow(0), null);
    }

    private JsonObject orderJson(int orderId, List<JsonObject> items, String created, String transactionId) {
        int cents = 0;
        JsonArray orderItems = new JsonArray();
        synchronized (items) {
            for (JsonObject item : items) {
                for (int q = item.get("quantity").getAsInt(); q > 0; q--) {
                    cents += item.get("priceInCents").getAsInt();
                    orderItems.add(obj("id", item.get("id"), "title", item.get("itemDescription"),
                            "priceInCents", item.get("priceInCents"), "vatRate", item.get("vatRate")));
                }
            }
        }
        return obj("id", orderId, "priceInCents", cents, "transactionId", transactionId, "date", created, "orderItems", orderItems);
    }

    /**
     * Turns the basket into an order. The payment service's gateway (PaymentRoutes) declines it unless a test has told
     * it to accept payments: the order then stays unpaid and the answer is the e-shop's error body (EShopErrorResponse),
     * which the app shows. Accepted, the answer is the gateway's payment page for the order (ProcessPaymentResponse),
     * whose validation marks the order paid and leads to the success address.
     */
    private MockResponse processPayment(Req r) {
        Store.Account a = account(r, null);
        if (a == null) {
            return json(401, eshopError("UNAUTHORIZED", "sign in first"));
        }
        List<JsonObject> basket = store.basket(a.userId);
        if (basket.isEmpty()) {
            return json(400, eshopError("EMPTY_BASKET", "the basket is empty"));
        }
        Store.Order order = store.placeOrder(a, basket, isoNow(0));
        PaymentRoutes payments = PaymentRoutes.of(this);
        if (payments == null || !payments.accepts()) {
            return json(402, eshopError("PAYMENT_UNAVAILABLE", "Commande " + order.id + " non payée : le paiement a été refusé."));
        }
        String page = payments.eshopPage(r, order);
        return ok(obj("webView", obj("verb", "GET", "contentType", "text/html", "load", "", "serviceUrl", page,
                "successUrl", page + "/payment/accept", "errorUrl", page + "/payment/decline", "cancelUrl", page + "/payment/cancel"),
                "orderPaymentId", order.id, "errorDetails", null));
    }

    private static JsonObject eshopError(String code, String message) {
        return obj("errorNumber", code, "errorMessage", message, "errorSource", "stand-in", "errorCodeType", "Payment",
                "errorDescriptionTypeNode", message);
    }

    private MockResponse orderHistory(Req r) {
        Store.Account a = account(r, null);
        if (a == null) {
            return json(401, eshopError("UNAUTHORIZED", "sign in first"));
        }
        Store.Card card = store.card(a);
        if (card == null || card.id != integer(r.json(), "cardId", -1)) {
            return json(404, eshopError("NO_CARD", "no such card"));
        }
        JsonArray orders = new JsonArray();
        for (Store.Order o : store.orders(a)) {
            orders.add(orderJson(o.id, o.items, o.created, o.paid ? "T-" + o.id : null));
        }
        return ok(obj("orders", orders));
    }

    // ---------------------------------------------------------------------- partners

    private MockResponse partners(Req r) {
        String lang = r.q("language");
        JsonArray out = new JsonArray();
        for (JsonObject p : data.list("partners")) {
            JsonObject copy = p.deepCopy();
            copy.addProperty("FullName", StandInData.localized(p.get("FullName"), lang));
            out.add(copy);
        }
        return ok(obj("Data", out, "StatusCode", 200, "Message", ""));
    }

    // ====================================================================== state kept from the app's posts

    /** Accounts and tokens, favourites, cards, baskets, orders, shared positions and the trips asked to be planned; thread-safe. */
    public static final class Store {
        static final int TOKEN_SECONDS = 3600;
        private final AtomicInteger ids = new AtomicInteger(1000);
        private final Map<String, Account> accounts = new LinkedHashMap<>();
        private final Map<String, String> accessTokens = new LinkedHashMap<>();
        private final Map<String, String> refreshTokens = new LinkedHashMap<>();
        private final Map<String, List<JsonObject>> baskets = new LinkedHashMap<>();
        private final List<JsonObject> mails = new ArrayList<>();
        final Map<String, JsonObject> positions = new LinkedHashMap<>();
        private final List<JsonObject> planRequests = new ArrayList<>();

        public static final class Account {
            final String userId;
            String email;
            String password;
            boolean activated = true;
            final String lang;
            final boolean guest;
            String firstName = "";
            String lastName = "";
            String phone;
            String address;
            String city;
            String birthdate;
            final List<JsonObject> favorites = new ArrayList<>();
            final List<JsonObject> specificFavorites = new ArrayList<>();
            Card card;
            final List<Order> orders = new ArrayList<>();

            Account(String userId, String email, String password, String lang, boolean guest) {
                this.userId = userId;
                this.email = email;
                this.password = password;
                this.lang = lang == null ? "fr" : lang;
                this.guest = guest;
            }
        }

        public static final class Card {
            final int id;
            public final String serial;
            final String birthDate;
            final String ceb;
            final String expiration;

            Card(int id, String serial, String birthDate, String ceb, String expiration) {
                this.id = id;
                this.serial = serial;
                this.birthDate = birthDate;
                this.ceb = ceb;
                this.expiration = expiration;
            }
        }

        public static final class Order {
            public final int id;
            final List<JsonObject> items;
            final String created;
            /** Set once the payment service's page validates the order. */
            volatile boolean paid;

            Order(int id, List<JsonObject> items, String created) {
                this.id = id;
                this.items = items;
                this.created = created;
            }

            /** The order's total: each item's price times its quantity. */
            public int priceInCents() {
                int cents = 0;
                for (JsonObject item : items) {
                    cents += item.get("priceInCents").getAsInt() * item.get("quantity").getAsInt();
                }
                return cents;
            }

            public boolean paid() {
                return paid;
            }
        }

        public synchronized Account createAccount(String email, String password, String lang) {
            String key = email.toLowerCase(Locale.ROOT);
            if (accounts.containsKey(key)) {
                return null;
            }
            Account a = new Account(String.valueOf(ids.incrementAndGet()), email, password, lang, false);
            accounts.put(key, a);
            return a;
        }

        synchronized Account guest(String phoneId) {
            String key = "guest:" + phoneId;
            return accounts.computeIfAbsent(key, k -> new Account(String.valueOf(ids.incrementAndGet()), "", "", "fr", true));
        }

        synchronized Account external(String provider, String externalToken) {
            String key = provider + ":" + externalToken;
            return accounts.computeIfAbsent(key, k -> new Account(String.valueOf(ids.incrementAndGet()), "", "", "fr", false));
        }

        public synchronized Account byEmail(String email) {
            return email == null ? null : accounts.get(email.toLowerCase(Locale.ROOT));
        }

        synchronized Account byUserId(String userId) {
            for (Account a : accounts.values()) {
                if (a.userId.equals(userId)) {
                    return a;
                }
            }
            return null;
        }

        synchronized Account byAccessToken(String token) {
            return token == null ? null : byUserId(accessTokens.get(token));
        }

        synchronized Account byRefreshToken(String token) {
            String userId = token == null ? null : refreshTokens.remove(token);
            return userId == null ? null : byUserId(userId);
        }

        synchronized String[] issueTokens(Account a) {
            String access = UUID.randomUUID().toString().replace("-", "");
            String refresh = UUID.randomUUID().toString().replace("-", "");
            accessTokens.put(access, a.userId);
            refreshTokens.put(refresh, a.userId);
            return new String[]{access, refresh};
        }

        synchronized boolean changeEmail(Account a, String email) {
            Account other = byEmail(email);
            if (other != null && other != a) {
                return false;
            }
            accounts.values().remove(a);
            a.email = email;
            accounts.put(email.toLowerCase(Locale.ROOT), a);
            return true;
        }

        /** Records a mail sent to that address (activation, password reset) with a new code for its link. */
        synchronized String mail(String to, String kind) {
            String code = UUID.randomUUID().toString().replace("-", "");
            mails.add(obj("to", to, "kind", kind, "code", code));
            return code;
        }

        /** What the account of that address holds of its holder: first and last name, address, city, phone. */
        public synchronized JsonObject person(String email) {
            Account a = byEmail(email);
            return obj("firstName", a.firstName, "lastName", a.lastName, "address", a.address, "city", a.city, "phone", a.phone);
        }

        /** The mails sent so far: to, kind, code. */
        public synchronized List<JsonObject> mails() {
            return new ArrayList<>(mails);
        }

        /** The messages sent to carpooling drivers so far: from (the sender's address), driver, journey, details. */
        private final List<JsonObject> carpoolingMessages = new ArrayList<>();

        synchronized void carpoolingMessage(JsonObject message) {
            carpoolingMessages.add(message);
        }

        public synchronized List<JsonObject> carpoolingMessages() {
            return new ArrayList<>(carpoolingMessages);
        }

        /** The link of the activation mail followed: the account of that address can sign in. */
        public synchronized boolean activate(String email) {
            Account a = byEmail(email);
            if (a != null) {
                a.activated = true;
            }
            return a != null;
        }

        synchronized void delete(Account a) {
            accounts.values().remove(a);
            accessTokens.values().removeIf(a.userId::equals);
            refreshTokens.values().removeIf(a.userId::equals);
        }

        /**
         * Stores the favourite with a new id; null when the same favourite is already there, except a specific one
         * (an address), which the app posts again when it renames it: taken as that favourite's update, it keeps its id.
         */
        synchronized Integer addFavorite(Account a, JsonObject favorite, boolean specific) {
            List<JsonObject> list = specific ? a.specificFavorites : a.favorites;
            for (JsonObject f : list) {
                if (sameFavorite(f, favorite)) {
                    return specific ? f.get("FavoriteId").getAsInt() : null;
                }
            }
            int id = ids.incrementAndGet();
            favorite.addProperty("FavoriteId", id);
            list.add(favorite);
            return id;
        }

        private static boolean sameFavorite(JsonObject a, JsonObject b) {
            JsonObject x = a.deepCopy();
            x.remove("FavoriteId");
            return x.equals(b);
        }

        public synchronized List<JsonObject> favorites(Account a, boolean specific) {
            return new ArrayList<>(specific ? a.specificFavorites : a.favorites);
        }

        /** Removes the favourite with that id from the account (or, without one, from whichever account holds it). */
        synchronized boolean removeFavorite(Account a, int favoriteId) {
            for (Account account : a != null ? List.of(a) : new ArrayList<>(accounts.values())) {
                if (account.favorites.removeIf(f -> f.get("FavoriteId").getAsInt() == favoriteId)
                        || account.specificFavorites.removeIf(f -> f.get("FavoriteId").getAsInt() == favoriteId)) {
                    return true;
                }
            }
            return false;
        }

        synchronized Card addCard(Account a, String serial, String birthDate) {
            int age = 30;
            try {
                age = java.time.Period.between(java.time.LocalDate.parse(birthDate.substring(0, 10)), java.time.LocalDate.now()).getYears();
            } catch (RuntimeException ignored) {
                // an unreadable birth date counts as an adult
            }
            a.card = new Card(ids.incrementAndGet(), serial, birthDate, age < 26 ? "CEB-JEU" : "CEB-URB",
                    java.time.LocalDate.now().plusYears(5).toString());
            return a.card;
        }

        public synchronized Card card(Account a) {
            return a.card;
        }

        synchronized boolean removeCard(Account a) {
            boolean had = a.card != null;
            a.card = null;
            return had;
        }

        synchronized List<JsonObject> basket(String owner) {
            return baskets.computeIfAbsent(owner, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
        }

        synchronized Order placeOrder(Account a, List<JsonObject> basket, String created) {
            List<JsonObject> items;
            synchronized (basket) {
                items = new ArrayList<>(basket);
                basket.clear();
            }
            Order order = new Order(ids.incrementAndGet(), items, created);
            a.orders.add(order);
            return order;
        }

        public synchronized List<Order> orders(Account a) {
            return new ArrayList<>(a.orders);
        }

        synchronized void position(String userId, double latitude, double longitude) {
            positions.put(userId, obj("latitude", latitude, "longitude", longitude, "at", isoNow(0)));
        }

        /** The last position pushed under that id (latitude, longitude, at), or null. */
        public synchronized JsonObject position(String id) {
            return positions.get(id);
        }

        synchronized void planned(JsonObject request) {
            planRequests.add(request);
        }

        /** The last trip the app asked the trip planner hub to plan (its PlanTripRequest), or null. */
        public synchronized JsonObject lastPlanRequest() {
            return planRequests.isEmpty() ? null : planRequests.get(planRequests.size() - 1);
        }
    }
}
