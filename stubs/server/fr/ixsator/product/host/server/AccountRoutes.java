// Stand-in routes of the account area (sign-in, account, mobility services), on top of the account routes that
// StandInServer holds; its data (a signed-up account for the start steps) comes from stubs/server/account-data.json.
package fr.ixsator.product.host.server;

import static fr.ixsator.product.host.server.StandInServer.empty;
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
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

public final class AccountRoutes {
    static final String DATA_FILE = "stubs/server/account-data.json";

    private final StandInServer s;
    /** Password reset codes sent by mail, and the account each one resets. */
    private final Map<String, StandInServer.Store.Account> resetCodes = new LinkedHashMap<>();
    private String resetLinkHost;
    /** The mobility services and their partners, from the data file. */
    private JsonArray services;
    private JsonArray partners;
    /** What each account's mobility customer record holds beyond the user's own fields (title, zip code, newsletter...). */
    private final Map<StandInServer.Store.Account, JsonObject> customers = new LinkedHashMap<>();
    /** Each account's invoices (InvoiceResponse keys), from the data file. */
    private final Map<StandInServer.Store.Account, JsonArray> invoices = new LinkedHashMap<>();
    /** Each account's usages of the mobility services (UsageResponse keys, with serviceId and minutesAgo), from the data file. */
    private final Map<StandInServer.Store.Account, JsonArray> usages = new LinkedHashMap<>();
    /** Each account's monthly budget, in euros. */
    private final Map<StandInServer.Store.Account, Integer> budgets = new LinkedHashMap<>();
    /** The payment service and the saved payment cards. */
    private PaymentRoutes payments;
    /** Each account's driver licence (DriverLicenseResponse keys). */
    private final Map<StandInServer.Store.Account, JsonObject> licences = new LinkedHashMap<>();
    /** Each account's private vehicle (PrivateVehicleResponse keys). */
    private final Map<StandInServer.Store.Account, JsonObject> vehicles = new LinkedHashMap<>();
    /** The services each account subscribed, by id. */
    private final Map<StandInServer.Store.Account, java.util.Set<String>> subscriptions = new LinkedHashMap<>();
    /** Each account's unlock PIN codes, by service id. */
    private final Map<StandInServer.Store.Account, Map<String, String>> pinCodes = new LinkedHashMap<>();
    /** Each account's fare profiles (FareProfileResponse keys), as the app set them last (SetFareProfiles). */
    private final Map<StandInServer.Store.Account, JsonArray> fareProfiles = new LinkedHashMap<>();
    /** Each account's profile preferences (isSeveralNetworks...), by key, as the app saved them last (SaveProfile). */
    private final Map<StandInServer.Store.Account, Map<String, String>> preferences = new LinkedHashMap<>();
    /** The mobility account sessions opened at sign-in (connect), by session id, and the account of each. */
    private final Map<String, StandInServer.Store.Account> sessions = new LinkedHashMap<>();
    /** The routes of the running stand-in server. */
    private static AccountRoutes current;

    private AccountRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer s) {
        AccountRoutes routes = new AccountRoutes(s);
        // sso_url: account mails and password (AuthenticationSsoRestApi, AuthenticatedSsoRestApi)
        s.on("GET", "/sso/api/v1/account/activation/resend", routes::resendActivation);
        s.on("POST", "/sso/api/v1/account/password/forgotten", routes::forgottenPassword);
        s.on("POST", "/sso/api/v1/account/password/reset", routes::resetPassword);
        s.on("PUT", "/sso/api/v1/account/password", routes::changePassword);
        // sso_url: mobility services and their partners (UserSsoRestApi)
        s.on("GET", "/sso/api/v1/services", routes::services);
        s.on("GET", "/sso/api/v1/partners", routes::partners);
        // sso_url: the signed-in account's mobility customer record, its changes and its closing (UserSsoRestApi)
        s.on("GET", "/sso/api/v1/customers/me", routes::customer);
        s.on("GET", "/sso/api/v1/customers/me/full", routes::customerDetails);
        s.on("PATCH", "/sso/api/v1/customers/me", routes::patchCustomer);
        s.on("POST", "/sso/api/v1/customers/me/close", routes::closeCustomer);
        // sso_url: the signed-in account's invoices, a page at a time (UserSsoRestApi)
        s.on("GET", "/sso/api/v1/accounting/customers/me/payments", routes::invoices);
        // sso_url: the signed-in account's consumption of the services and its monthly budget (UserSsoRestApi)
        s.on("GET", "/sso/api/v1/subscriptions/me/usages", routes::consumptionSummary);
        s.on("GET", "/sso/api/v1/subscriptions/me/usageDetails", routes::consumptionDetails);
        s.on("PUT", "/sso/api/v1/customers/me/monthly-budget", routes::monthlyBudget);
        // sso_url: the unlock PIN code the signed-in account holds for a service, and a new one (UserSsoRestApi)
        s.on("GET", "/sso/api/v1/customers/me/services/pincode", routes::pinCode);
        s.on("POST", "/sso/api/v1/customers/me/services/pincode", routes::pushPinCode);
        // sso_url: the signed-in account's driver licence, a multipart form (UserSsoRestApi)
        s.on("PUT", "/sso/api/v1/customers/me/driver-license", routes::pushLicence);
        // sso_url: the signed-in account's private vehicle (UserSsoRestApi)
        s.on("POST", "/sso/api/v1/customers/me/vehicles", routes::pushVehicle);
        // sso_url: the signed-in account subscribes to services (UserSsoRestApi)
        s.on("POST", "/sso/api/v1/customers/me/services/subscribe", routes::subscribe);
        // sso_url: the mobility account's session, opened after sign-in and closed at sign-out (UserSsoRestApi)
        s.on("POST", "/sso/api/v1/customers/me/connect", routes::connect);
        s.on("POST", "/sso/api/v1/customers/me/disconnect/([^/]+)", routes::disconnect);
        // base_url: the account's fare profiles and profile preferences (UserRetroFitRestApi), read by the account menu
        s.on("POST", "/user/api/v1/GetFareProfiles", routes::getFareProfiles);
        s.on("POST", "/user/api/v1/SetFareProfiles", routes::setFareProfiles);
        s.on("POST", "/user/api/v1/GetProfile", routes::getProfile);
        s.on("POST", "/user/api/v1/SaveProfile", routes::saveProfile);
        // sso_url: the signed-in account's m-ticketing session (UserSsoRestApi connectMticket, disconnectMticket)
        s.on("POST", "/sso/api/v1/mticketing/mobigo/Authentication", routes::ticketingAuthentication);
        s.on("POST", "/sso/api/v1/mticketing/mobigo/Logoff", routes::ticketingLogoff);
        routes.payments = PaymentRoutes.register(s);
        current = routes;
        JsonObject data = load();
        routes.services = data.getAsJsonArray("services");
        routes.partners = data.getAsJsonArray("partners");
        routes.resetLinkHost = str(data, "resetLinkHost");
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            StandInServer.Store.Account account = s.store.createAccount(str(a, "email"), str(a, "password"), str(a, "lang"));
            account.firstName = str(a, "firstName");
            account.lastName = str(a, "lastName");
            account.phone = str(a, "phone");
            account.birthdate = str(a, "birthDate");
            if (a.has("invoices")) {
                routes.invoices.put(account, a.getAsJsonArray("invoices"));
            }
            if (a.has("usages")) {
                routes.usages.put(account, a.getAsJsonArray("usages"));
            }
            if (a.has("termsAccepted")) {
                routes.customerOf(account).addProperty("termsOfSalesAccepted", a.get("termsAccepted").getAsBoolean());
            }
            if (a.has("monthlyBudget")) {
                routes.budgets.put(account, a.get("monthlyBudget").getAsInt());
            }
            // the account's unlock PIN codes, by service id
            if (a.has("pinCodes")) {
                for (Map.Entry<String, JsonElement> pin : a.getAsJsonObject("pinCodes").entrySet()) {
                    routes.pinCodes.computeIfAbsent(account, k -> new LinkedHashMap<>()).put(pin.getKey(), pin.getValue().getAsString());
                }
            }
            // the services the account had subscribed before (by id)
            for (JsonElement id : a.has("subscribed") ? a.getAsJsonArray("subscribed") : new JsonArray()) {
                routes.subscriptions.computeIfAbsent(account, k -> new java.util.LinkedHashSet<>()).add(id.getAsString());
            }
        }
    }

    /** Opens a mobility account session for the bearer ({"id": session id}). */
    private MockResponse connect(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("no signed-in account"));
        }
        String id = java.util.UUID.randomUUID().toString();
        synchronized (sessions) {
            sessions.put(id, a);
        }
        return ok(obj("id", id));
    }

    /** Closes the bearer's mobility account session of the path's id. */
    private MockResponse disconnect(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("no signed-in account"));
        }
        synchronized (sessions) {
            if (sessions.get(r.groups.group(1)) != a) {
                return json(404, error("no such session"));
            }
            sessions.remove(r.groups.group(1));
        }
        return empty(200);
    }

    /**
     * Opens the m-ticketing session of the bearer (MticketAuthResponse keys). The request's User.UserId is the one the
     * app is configured with (UserPreferencesImpl.getUserId, a resource), the same for every account: the bearer tells
     * whose session it is.
     */
    private MockResponse ticketingAuthentication(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        JsonObject user = r.json().getAsJsonObject("User");
        if (a == null || user == null || !user.has("UserId")) {
            return json(401, error("no signed-in account"));
        }
        return ok(obj("Header", ticketingHeader("RSPAUTHENT"), "Status", "OK", "User", obj("UserId", Long.parseLong(a.userId)),
                "access_token", r.bearer(), "refresh_token", "", "SessionToken", java.util.UUID.randomUUID().toString(),
                "expires_in", 3600));
    }

    /** Closes the bearer's m-ticketing session (MticketLogOffResponse keys). */
    private MockResponse ticketingLogoff(StandInServer.Req r) {
        if (s.store.byAccessToken(r.bearer()) == null) {
            return json(401, error("no signed-in account"));
        }
        return ok(obj("Header", ticketingHeader("RSPLOGOFF"), "Status", "OK"));
    }

    private static JsonObject ticketingHeader(String messageType) {
        return obj("SettingsVersion", 1, "DateTime", java.time.LocalDateTime.now().withNano(0).toString(),
                "MessageType", messageType, "Message", "");
    }

    private MockResponse resendActivation(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byEmail(r.q("email"));
        if (a == null || a.activated) {
            return json(a == null ? 404 : 409, error(a == null ? "no such account" : "account already activated"));
        }
        s.store.mail(a.email, "activation");
        return empty(200);
    }

    private MockResponse forgottenPassword(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byEmail(str(r.json(), "Email"));
        if (a == null) {
            return refused(404, "Aucun compte n'existe avec cette adresse e-mail.");
        }
        String code = s.store.mail(a.email, "password");
        synchronized (resetCodes) {
            resetCodes.put(code, a);
        }
        // the mail's link opens the app's reset screen (MainActivity, host_reset_password_deep_link_url)
        List<JsonObject> mails = s.store.mails();
        mails.get(mails.size() - 1).addProperty("link", "https://" + resetLinkHost + "/resetmail/?token=" + code + "&email=" + a.email);
        return empty(200);
    }

    private MockResponse resetPassword(StandInServer.Req r) {
        JsonObject body = r.json();
        String password = str(body, "NewPassword");
        StandInServer.Store.Account a;
        synchronized (resetCodes) {
            a = resetCodes.get(str(body, "Token"));
            if (a == null || !allowed(password)) {
                return refused(400, a == null ? "Ce lien de réinitialisation n'est plus valable."
                        : "Ce mot de passe ne respecte pas les règles de sécurité.");
            }
            resetCodes.remove(str(body, "Token"));
        }
        a.password = password;
        return empty(200);
    }

    private MockResponse changePassword(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        JsonObject body = r.json();
        if (a == null) {
            return json(401, obj("StatusCode", 401, "IsSuccess", false, "Data", null));
        }
        String password = str(body, "NewPassword");
        if (!a.password.equals(str(body, "CurrentPassword")) || !allowed(password)) {
            return json(400, obj("StatusCode", 400, "IsSuccess", false, "Data", null));
        }
        a.password = password;
        return ok(obj("StatusCode", 200, "IsSuccess", true, "Data", null));
    }

    /** The account of a user API request: the bearer's, else the one of the body's UserId or Login. */
    private StandInServer.Store.Account userAccount(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null && str(r.json(), "UserId") != null) {
            a = s.store.byUserId(str(r.json(), "UserId"));
        }
        return a == null && str(r.json(), "Login") != null ? s.store.byEmail(str(r.json(), "Login")) : a;
    }

    /** The account's fare profiles (until the app sets some, the one of all public transport, as the app sends it
     *  with no operator); 404 for an unknown account. */
    private MockResponse getFareProfiles(StandInServer.Req r) {
        StandInServer.Store.Account a = userAccount(r);
        if (a == null) {
            return ok(StandInServer.status(404, null));
        }
        synchronized (fareProfiles) {
            JsonArray allPublic = new JsonArray();
            allPublic.add(obj("Id", 42, "TariffFrequency", "", "TariffProfile", "AllPublic", "OperatorId", null));
            return ok(StandInServer.status(200, fareProfiles.getOrDefault(a, allPublic)));
        }
    }

    /** Keeps the posted fare profiles (Profiles) of the account. */
    private MockResponse setFareProfiles(StandInServer.Req r) {
        StandInServer.Store.Account a = userAccount(r);
        if (a == null) {
            return ok(obj("StatusCode", 404));
        }
        synchronized (fareProfiles) {
            fareProfiles.put(a, r.json().getAsJsonArray("Profiles"));
        }
        return ok(obj("StatusCode", 200));
    }

    /** The account's preferences of the asked keys (PreferencesKeys), each as Key and Value; "false" when never saved. */
    private MockResponse getProfile(StandInServer.Req r) {
        StandInServer.Store.Account a = userAccount(r);
        if (a == null) {
            return ok(StandInServer.status(404, null));
        }
        JsonArray values = new JsonArray();
        synchronized (preferences) {
            for (JsonElement key : r.json().getAsJsonArray("PreferencesKeys")) {
                values.add(obj("Key", key.getAsString(),
                        "Value", preferences.getOrDefault(a, Map.of()).getOrDefault(key.getAsString().toLowerCase(), "false")));
            }
        }
        return ok(StandInServer.status(200, values));
    }

    /** Keeps the posted preferences (Preferences, each Key and Value) of the account; keys match in any case (the app
     *  saves "IsSeveralNetworks" and reads "isSeveralNetworks"). */
    private MockResponse saveProfile(StandInServer.Req r) {
        StandInServer.Store.Account a = userAccount(r);
        if (a == null) {
            return ok(StandInServer.status(404, null));
        }
        synchronized (preferences) {
            for (JsonElement e : r.json().getAsJsonArray("Preferences")) {
                preferences.computeIfAbsent(a, k -> new LinkedHashMap<>())
                        .put(str(e.getAsJsonObject(), "Key").toLowerCase(), str(e.getAsJsonObject(), "Value"));
            }
        }
        return ok(StandInServer.status(200, obj("Result", true)));
    }

    /** The PIN code the bearer holds for the service (serviceId), from the data file or pushed through the app, as a
     *  JSON string; 204 (no content) when none is held, which the app reads as an empty code, its "no PIN" state. */
    private MockResponse pinCode(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("no signed-in account"));
        }
        String pin;
        synchronized (pinCodes) {
            pin = pinCodes.getOrDefault(a, Map.of()).get(r.q("serviceId"));
        }
        return pin == null ? StandInServer.empty(204) : ok(new com.google.gson.JsonPrimitive(pin));
    }

    /** A PIN code kept for the bearer and a service that asks for one (requiresPinCode). */
    private MockResponse pushPinCode(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("no signed-in account"));
        }
        JsonObject body = r.json();
        JsonObject service = service(str(body, "serviceId"));
        if (service == null || !service.has("requiresPinCode") || !service.get("requiresPinCode").getAsBoolean()) {
            return json(404, error("no such service with a pin code"));
        }
        String pin = str(body, "pinCode");
        if (pin == null || pin.isBlank()) {
            return json(400, error("no pin code"));
        }
        synchronized (pinCodes) {
            pinCodes.computeIfAbsent(a, k -> new LinkedHashMap<>()).put(str(service, "id"), pin);
        }
        return empty(200);
    }

    /** The bearer's driver licence from the form's parts: its Number (needed) and EmissionDate. */
    private MockResponse pushLicence(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("no signed-in account"));
        }
        Map<String, String> parts = new LinkedHashMap<>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(
                "name=\"([^\"]+)\"(?:\r\n[^\r\n]+)*\r\n\r\n([^\r\n]*)").matcher(r.body);
        while (m.find()) {
            parts.put(m.group(1), m.group(2));
        }
        String number = parts.get("Number");
        if (number == null || number.isBlank()) {
            return json(400, error("a licence number"));
        }
        synchronized (licences) {
            licences.put(a, obj("number", number, "emissionDate", parts.getOrDefault("EmissionDate", "")));
        }
        return empty(200);
    }

    /** Tests: the driver licence the account of that e-mail holds, or null. */
    public static JsonObject licenceOf(StandInServer s, String email) {
        AccountRoutes routes = current;
        if (routes == null || routes.s != s) {
            return null;
        }
        synchronized (routes.licences) {
            return routes.licences.get(s.store.byEmail(email));
        }
    }

    /** The bearer's private vehicle, its licence plate and brand, both needed. */
    private MockResponse pushVehicle(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("no signed-in account"));
        }
        JsonObject body = r.json();
        String plate = str(body, "licensePlate");
        String brand = str(body, "brand");
        if (plate == null || plate.isBlank() || brand == null || brand.isBlank()) {
            return json(400, error("a licence plate and a brand"));
        }
        synchronized (vehicles) {
            vehicles.put(a, obj("licensePlate", plate, "brand", brand));
        }
        return empty(200);
    }

    /** Tests: the private vehicle the account of that e-mail holds, or null. */
    public static JsonObject vehicleOf(StandInServer s, String email) {
        AccountRoutes routes = current;
        if (routes == null || routes.s != s) {
            return null;
        }
        synchronized (routes.vehicles) {
            return routes.vehicles.get(s.store.byEmail(email));
        }
    }

    /** The services of the body's ids subscribed for the bearer, each answered with its status; an unknown id refuses all. */
    private MockResponse subscribe(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("no signed-in account"));
        }
        JsonElement body = JsonParser.parseString(r.body.isBlank() ? "[]" : r.body);
        if (!body.isJsonArray() || body.getAsJsonArray().isEmpty()) {
            return json(400, error("a list of service ids"));
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : body.getAsJsonArray()) {
            if (service(e.getAsString()) == null) {
                return json(404, error("no such service: " + e.getAsString()));
            }
            out.add(obj("serviceHid", e.getAsString(), "status", "Subscribed"));
        }
        synchronized (subscriptions) {
            for (JsonElement e : body.getAsJsonArray()) {
                subscriptions.computeIfAbsent(a, k -> new java.util.LinkedHashSet<>()).add(e.getAsString());
            }
        }
        return ok(out);
    }

    /**
     * The subscription state of a service the account subscribed through the app (SubscriptionServiceResponse keys),
     * with what it still misses; null when it did not.
     */
    static JsonObject subscription(StandInServer s, StandInServer.Store.Account a, String serviceId) {
        AccountRoutes routes = current;
        if (routes == null || routes.s != s) {
            return null;
        }
        synchronized (routes.subscriptions) {
            if (!routes.subscriptions.getOrDefault(a, java.util.Set.of()).contains(serviceId)) {
                return null;
            }
        }
        JsonArray missing = new JsonArray();
        addMissingReasons(s, a, serviceId, missing);
        JsonArray partners = new JsonArray();
        partners.add(obj("partnerCode", "", "reasons", missing));
        return obj("isSubscribed", true, "status", 1, "termsOfSalesAccepted", true, "termsOfSalesDate", "",
                "code", str(routes.service(serviceId), "code"), "partnerSubscriptions", partners);
    }

    /** Tests: whether the account of that e-mail subscribed that service id through the app. */
    public static boolean subscribed(StandInServer s, String email, String serviceId) {
        return subscription(s, s.store.byEmail(email), serviceId) != null;
    }

    /**
     * What the account still misses for a service, beyond the subscription itself: the private vehicle (reason 10)
     * and the PIN code (reason 16) of a service that asks for them (SubscriptionServiceResponse reasons).
     */
    static void addMissingReasons(StandInServer s, StandInServer.Store.Account a, String serviceId, JsonArray reasons) {
        AccountRoutes routes = current;
        if (routes == null || routes.s != s) {
            return;
        }
        JsonObject service = routes.service(serviceId);
        boolean held;
        synchronized (routes.pinCodes) {
            held = routes.pinCodes.getOrDefault(a, Map.of()).containsKey(serviceId);
        }
        boolean hasVehicle;
        synchronized (routes.vehicles) {
            hasVehicle = routes.vehicles.containsKey(a);
        }
        if (service != null && service.has("requiresVehicle") && service.get("requiresVehicle").getAsBoolean() && !hasVehicle) {
            reasons.add(10);
        }
        if (service != null && service.has("requiresPinCode") && service.get("requiresPinCode").getAsBoolean() && !held) {
            reasons.add(16);
        }
    }

    /** The PIN code the account holds for the service of that code (BIKE...), or null. */
    static String pinCodeOfService(StandInServer s, StandInServer.Store.Account a, String code) {
        AccountRoutes routes = current;
        if (routes == null || routes.s != s) {
            return null;
        }
        for (JsonElement e : routes.services) {
            if (code.equals(str(e.getAsJsonObject(), "code"))) {
                synchronized (routes.pinCodes) {
                    return routes.pinCodes.getOrDefault(a, Map.of()).get(str(e.getAsJsonObject(), "id"));
                }
            }
        }
        return null;
    }

    /** The billing address that the account saved (its address, zip code and city, in France), or null if none. */
    static JsonObject billingOf(StandInServer s, StandInServer.Store.Account a) {
        AccountRoutes routes = current;
        if (routes == null || routes.s != s || a.address == null || a.address.isEmpty()) {
            return null;
        }
        return obj("streetAddress", a.address, "city", a.city, "zipCode", str(routes.customerOf(a), "zipCode"), "country", "fr");
    }

    /** Tests: the PIN code the account of that e-mail holds for that service id, or null. */
    public static String pinCodeOf(StandInServer s, String email, String serviceId) {
        AccountRoutes routes = current;
        if (routes == null || routes.s != s) {
            return null;
        }
        synchronized (routes.pinCodes) {
            return routes.pinCodes.getOrDefault(s.store.byEmail(email), Map.of()).get(serviceId);
        }
    }

    /** The mobility services; with IsActive=true only the active ones. */
    private MockResponse services(StandInServer.Req r) {
        return ok(only(services, "isActive", r.q("IsActive")));
    }

    /** The services' partners; with IsMainPartner=true only each service's main partner. */
    private MockResponse partners(StandInServer.Req r) {
        return ok(only(partners, "isMainPartner", r.q("IsMainPartner")));
    }

    /** The customer record of the bearer's account (AccountMobilityInfoResponse keys). */
    private MockResponse customer(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("no signed-in account"));
        }
        return ok(recordOf(a));
    }

    private JsonObject recordOf(StandInServer.Store.Account a) {
        JsonObject c = customerOf(a).deepCopy();
        c.addProperty("id", a.userId);
        c.addProperty("firstName", a.firstName);
        c.addProperty("lastName", a.lastName);
        c.addProperty("address", a.address);
        c.addProperty("city", a.city);
        c.addProperty("phoneNumber", a.phone);
        if (!c.has("birthDate")) {
            c.addProperty("birthDate", a.birthdate);
        }
        return c;
    }

    /**
     * The customer record with what the account holds of mobility (AccountMobilityDetailsResponse keys): the services
     * it subscribed (those of its wallet too, as TicketingRoutes answers them subscribed), its driver licence and private vehicle, and the payment card saved through the payment service's 3-D Secure page, if any.
     */
    private MockResponse customerDetails(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("no signed-in account"));
        }
        JsonObject c = recordOf(a);
        JsonArray subscribed = new JsonArray();
        synchronized (subscriptions) {
            java.util.Set<String> ids = new java.util.LinkedHashSet<>(TicketingRoutes.walletServiceIds(s, a.email));
            ids.addAll(subscriptions.getOrDefault(a, java.util.Set.of()));
            for (String id : ids) {
                subscribed.add(service(id).deepCopy());
            }
        }
        c.add("services", subscribed);
        synchronized (vehicles) {
            if (vehicles.containsKey(a)) {
                c.add("vehicle", vehicles.get(a).deepCopy());
            }
        }
        synchronized (licences) {
            if (licences.containsKey(a)) {
                c.add("driverLicense", licences.get(a).deepCopy());
            }
        }
        c.add("paymentMethods", payments.methodsOf(a));
        return ok(c);
    }

    /** A JSON patch of replace operations ({value, path, op}) on the customer record; the user's fields follow it. */
    private MockResponse patchCustomer(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("no signed-in account"));
        }
        JsonElement body = JsonParser.parseString(r.body.isBlank() ? "[]" : r.body);
        if (!body.isJsonArray()) {
            return json(400, error("a JSON patch is a list of operations"));
        }
        JsonObject c = customerOf(a);
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject op = e.getAsJsonObject();
            String path = str(op, "path");
            if (!"replace".equals(str(op, "op")) || path == null || !path.startsWith("/")) {
                return json(400, error("only replace operations on a field are allowed"));
            }
            String value = str(op, "value");
            switch (path.substring(1)) {
                case "firstName": a.firstName = value; break;
                case "lastName": a.lastName = value; break;
                case "address": a.address = value; break;
                case "city": a.city = value; break;
                case "phoneNumber": a.phone = value; break;
                case "partnerNewsletter": c.addProperty("partnerNewsletter", Boolean.parseBoolean(value)); break;
                case "termsOfSalesAccepted": c.addProperty("termsOfSalesAccepted", Boolean.parseBoolean(value)); break;
                default: c.addProperty(path.substring(1), value); break;
            }
        }
        return ok(new JsonObject());
    }

    /** Closes (deactivates) the bearer's account: it cannot sign in again until activated. */
    private MockResponse closeCustomer(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("no signed-in account"));
        }
        a.activated = false;
        return empty(200);
    }

    /** The bearer's invoices, page (from 1) of pageSize at a time, each with its PDF's url; X-Pagination tells the page and the page count. */
    private MockResponse invoices(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("no signed-in account"));
        }
        JsonArray all = invoices.getOrDefault(a, new JsonArray());
        int page = Math.max(1, r.q("page") == null ? 1 : Integer.parseInt(r.q("page")));
        int size = Math.max(1, r.q("pageSize") == null ? 10 : Integer.parseInt(r.q("pageSize")));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            // each invoice's PDF, served by the stand-in's /files/invoices/ route under its reference
            JsonObject invoice = all.get(i).getAsJsonObject().deepCopy();
            invoice.addProperty("url", r.baseUrl() + "files/invoices/" + str(invoice, "transactionReference") + ".pdf");
            out.add(invoice);
        }
        return ok(out).setHeader("X-Pagination", obj("PageNumber", page, "PageSize", size,
                "TotalItemCount", all.size(), "PageCount", (all.size() + size - 1) / size).toString());
    }

    /** What the bearer's usages cost, in all and by service, and the monthly budget (ConsumptionSummaryResponse keys). */
    private MockResponse consumptionSummary(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("no signed-in account"));
        }
        Map<String, Double> byService = new LinkedHashMap<>();
        double total = 0;
        for (JsonElement e : usages.getOrDefault(a, new JsonArray())) {
            JsonObject u = e.getAsJsonObject();
            byService.merge(str(u, "serviceId"), u.get("amount").getAsDouble(), Double::sum);
            total += u.get("amount").getAsDouble();
        }
        JsonArray summaries = new JsonArray();
        for (Map.Entry<String, Double> entry : byService.entrySet()) {
            JsonObject service = service(entry.getKey()).deepCopy();
            service.addProperty("amount", round(entry.getValue()));
            summaries.add(service);
        }
        synchronized (budgets) {
            return ok(obj("totalAmount", round(total), "monthlyBudget", budgets.getOrDefault(a, 0), "usageSummaries", summaries));
        }
    }

    /** The bearer's usages of one service, the latest first, with what they cost (ConsumptionDetailsResponse keys). */
    private MockResponse consumptionDetails(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("no signed-in account"));
        }
        JsonObject service = service(r.q("serviceId"));
        if (service == null) {
            return json(404, error("no such service"));
        }
        JsonArray out = new JsonArray();
        double total = 0;
        java.time.LocalDateTime now = java.time.LocalDateTime.now().withNano(0);
        for (JsonElement e : usages.getOrDefault(a, new JsonArray())) {
            JsonObject u = e.getAsJsonObject();
            if (!str(service, "id").equals(str(u, "serviceId"))) {
                continue;
            }
            JsonObject usage = u.deepCopy();
            java.time.LocalDateTime end = now.minusMinutes(u.get("minutesAgo").getAsLong());
            java.time.LocalDateTime start = end.minusSeconds(u.get("durationAsSeconds").getAsLong());
            usage.remove("minutesAgo");
            usage.remove("serviceId");
            usage.addProperty("usageDateTime", end.toString());
            usage.addProperty("sourceTime", end.toString());
            usage.addProperty("startDateTime", start.toString());
            usage.addProperty("endDateTime", end.toString());
            usage.addProperty("isUsageValidated", true);
            out.add(usage);
            total += u.get("amount").getAsDouble();
        }
        return ok(obj("description", str(service, "description"), "iconUrl", "", "amount", round(total),
                "totalAmount", round(total), "usages", out));
    }

    /** The bearer's monthly budget changes ({"budget": euros}). */
    private MockResponse monthlyBudget(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("no signed-in account"));
        }
        JsonObject body = r.json();
        if (!body.has("budget") || body.get("budget").getAsInt() < 0) {
            return json(400, error("a budget of zero euros or more"));
        }
        synchronized (budgets) {
            budgets.put(a, body.get("budget").getAsInt());
        }
        return empty(200);
    }

    private JsonObject service(String id) {
        for (JsonElement e : services) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    private JsonObject customerOf(StandInServer.Store.Account a) {
        synchronized (customers) {
            return customers.computeIfAbsent(a, k -> obj("title", "0", "state", 2, "partnerNewsletter", false, "termsOfSalesAccepted", false));
        }
    }

    /**
     * A refusal of the account's mail routes: its message in the status line (the reason phrase), which is what the
     * app reads and shows of a refused reset mail or reset, and in the body.
     */
    private static MockResponse refused(int code, String message) {
        return json(code, error(message)).setStatus("HTTP/1.1 " + code + " " + message);
    }

    private static JsonArray only(JsonArray items, String flag, String wanted) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            if (!"true".equals(wanted) || e.getAsJsonObject().get(flag).getAsBoolean()) {
                out.add(e);
            }
        }
        return out;
    }

    /** The password policies that GetPasswordPolicies serves: a minimum length, of digits, of upper-case letters. */
    private boolean allowed(String password) {
        JsonObject policies = s.data.root.getAsJsonObject("passwordPolicies");
        return password != null && password.length() >= Integer.parseInt(str(policies, "MinPasswordLength"))
                && password.chars().filter(Character::isDigit).count() >= Integer.parseInt(str(policies, "MinNoOfNumbers"))
                && password.chars().filter(Character::isUpperCase).count() >= Integer.parseInt(str(policies, "MinNoOfUpperCaseChars"));
    }

    private static JsonObject load() {
        Path path = Paths.get(System.getProperty("standin.account", DATA_FILE));
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
