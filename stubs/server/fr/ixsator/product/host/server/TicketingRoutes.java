// Stand-in routes of the ticketing area (wallet, tickets), on top of the e-shop routes that StandInServer holds; the
// tickets that each account holds come from stubs/server/ticketing-data.json.
package fr.ixsator.product.host.server;

import static fr.ixsator.product.host.server.StandInServer.error;
import static fr.ixsator.product.host.server.StandInServer.integer;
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
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.mockwebserver.MockResponse;

public final class TicketingRoutes {
    static final String DATA_FILE = "stubs/server/ticketing-data.json";

    private final StandInServer s;
    private final JsonObject data;
    /** The number of the last validation made. */
    private int validations;
    /** The number of the last purchase made. */
    private int purchases;
    /** The validations made by each account (by e-mail), oldest first. */
    private final Map<String, JsonArray> validationsMade = new LinkedHashMap<>();
    /** Each account's basket (by e-mail), once the app has asked for it. */
    private final Map<String, JsonArray> baskets = new LinkedHashMap<>();

    /** Each server's routes, for the tests' calls. */
    private static final Map<StandInServer, TicketingRoutes> REGISTERED = new WeakHashMap<>();
    /** The baskets checked out, by basket reference: the account's e-mail, the items and their amount. */
    private final Map<String, JsonObject> checkouts = new LinkedHashMap<>();
    /** The payment orders signed, by order id: the request's references and amount, the account's e-mail. */
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** The pre-payment requests received, oldest first. */
    private final List<JsonObject> prePayments = new ArrayList<>();

    private TicketingRoutes(StandInServer s, JsonObject data) {
        this.s = s;
        this.data = data;
        JsonObject seeded = data.getAsJsonObject("validations");
        for (Map.Entry<String, JsonElement> account : seeded.entrySet()) {
            validationsMade.put(account.getKey(), account.getValue().getAsJsonArray().deepCopy());
        }
    }

    static TicketingRoutes register(StandInServer s) {
        TicketingRoutes routes = new TicketingRoutes(s, load());
        // sso_url: the signed-in customer's services with the products they hold (UserSsoRestApi)
        s.on("GET", "/sso/api/v1/customers/me/portfolio", routes::portfolio);
        // sso_url: the same services with only the products in use today (the wallet's "using" tab)
        s.on("GET", "/sso/api/v1/customers/me/ongoing-usages", routes::ongoingUsages);
        // sso_url: the signed-in customer's basket (UserSsoRestApi): its items, its state, one removed, reset
        // sso_url: a ticket validated on board, on the tag the device read (TicketingValidationUseCase)
        s.on("POST", "/sso/api/v1/mticketing/mobigo/Validation", routes::validation);
        // sso_url: the validations the signed-in customer made (GetValidationHistoryUseKase, after signing in)
        s.on("POST", "/sso/api/v1/mticketing/mobigo/Validations", routes::validations);
        s.on("GET", "/sso/api/v1/accounting/basket/me", routes::basket);
        s.on("GET", "/sso/api/v1/accounting/basket/me/state", routes::basketState);
        s.on("DELETE", "/sso/api/v1/accounting/basket/me/item/([^/]+)", routes::deleteBasketItem);
        s.on("POST", "/sso/api/v1/accounting/basket/me/reset", routes::resetBasket);
        // sso_url: whether the signed-in customer may use a service (CheckAccountMobilityServiceSubscriptionUsekase)
        s.on("GET", "/sso/api/v1/customers/me/service/([^/]+)/activated", routes::serviceActivated);
        // sso_url: the ticket offers on sale and their networks (GetAllOffersAndPeriodUseKase)
        s.on("POST", "/sso/api/v1/mticketing/mobigo/GetAllOffersAndPeriod", routes::allOffers);
        s.on("POST", "/sso/api/v1/mticketing/mobigo/Offers/Networks", routes::allNetworks);
        // sso_url: an offer chosen, put in the customer's basket (AddProductToBasketUseCase)
        s.on("POST", "/sso/api/v1/mticketing/mobigo/SelectOffer", routes::selectOffer);
        // host root (the app's path starts with a slash): the basket checked out for payment, its reference
        s.on("POST", "/api/v1/accounting/basket/me/checkout", routes::checkout);
        // sso_url: the payment order of a basket (or a purchase) paid by card, signed for the payment service
        s.on("POST", "/sso/api/v1/payment/orders/pre-payment/signature", routes::prePayment);
        // host root: the payment service's transaction of an order, captured once paid
        s.on("GET", "/api/v1/payment/transactions/from-psp/([^/]+)", routes::transaction);
        // sso_url: the status of a purchase paid by card, by its ledger reference (the payment order of that reference)
        s.on("POST", "/sso/api/v1/mticketing/mobigo/Purchase/GetMobilityPurchaseStatus", routes::purchaseStatus);
        // sso_url: the receipt of a card payment, by the purchase's ledger reference or the order's transaction
        s.on("GET", "/sso/api/v1/accounting/payment/receipt/([^/]+)", routes::receipt);
        synchronized (REGISTERED) {
            REGISTERED.put(s, routes);
        }
        return routes;
    }

    private static TicketingRoutes of(StandInServer s) {
        synchronized (REGISTERED) {
            return REGISTERED.get(s);
        }
    }

    /** The ids of the services in the wallet of the account of that e-mail, which serviceActivated counts subscribed. */
    static List<String> walletServiceIds(StandInServer s, String email) {
        List<String> ids = new ArrayList<>();
        TicketingRoutes routes = of(s);
        JsonElement services = routes == null ? null : routes.data.getAsJsonObject("wallets").get(email);
        for (JsonElement e : services == null ? new JsonArray() : services.getAsJsonArray()) {
            ids.add(str(e.getAsJsonObject(), "id"));
        }
        return ids;
    }

    /** Tests: the pre-payment requests that the app sent, oldest first. */
    public static List<JsonObject> prePayments(StandInServer s) {
        TicketingRoutes routes = of(s);
        synchronized (routes) {
            return new ArrayList<>(routes.prePayments);
        }
    }

    /** The bearer's basket, with the items it holds now, gets a reference under which it is paid. */
    private MockResponse checkout(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("not signed in"));
        }
        JsonObject basket = basketJson(a);
        if (Integer.parseInt(str(basket, "itemsCount")) == 0) {
            return json(400, error("the basket is empty"));
        }
        synchronized (this) {
            String reference = "BSK-" + a.userId + "-" + (checkouts.size() + 1);
            checkouts.put(reference, obj("email", a.email, "elements", basket.get("elements"), "amount", basket.get("amount")));
            return ok(obj("basketReference", reference));
        }
    }

    /**
     * The order of a basket checked out (BasketReference) or of a purchase (LedgerReference), at the amount asked; a
     * basket's amount must be the one it was checked out at. The customer is the account's holder with the billing
     * address that the account saved (AccountRoutes), else the one that ticketing-data.json gives for the account.
     */
    private MockResponse prePayment(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("not signed in"));
        }
        JsonObject body = r.json();
        String basketReference = str(body, "BasketReference");
        String ledgerReference = str(body, "LedgerReference");
        double amount = body.get("Amount").getAsDouble();
        synchronized (this) {
            prePayments.add(body);
            JsonObject checkout = basketReference == null ? null : checkouts.get(basketReference);
            if (basketReference != null && (checkout == null
                    || Math.abs(Double.parseDouble(str(checkout, "amount")) - amount) > 0.001)) {
                return json(400, error("no basket checked out at that reference and amount"));
            }
            String orderId = "ORD-" + (orders.size() + 1);
            orders.put(orderId, obj("email", a.email, "basketReference", basketReference, "ledgerReference", ledgerReference,
                    "amount", amount, "status", "PENDING"));
            JsonElement billing = AccountRoutes.billingOf(s, a);
            billing = billing != null ? billing : data.getAsJsonObject("billing").get(a.email);
            JsonObject customer = billing == null ? new JsonObject() : billing.getAsJsonObject().deepCopy();
            customer.addProperty("firstName", a.firstName);
            customer.addProperty("lastName", a.lastName);
            customer.addProperty("email", a.email);
            customer.addProperty("phone", a.phone == null ? "" : a.phone);
            JsonObject order = obj("orderId", orderId, "amount", amount, "currency", "EUR",
                    "description", basketReference != null ? "Basket " + basketReference : "Purchase " + ledgerReference,
                    "email", a.email, "firstName", a.firstName, "lastName", a.lastName, "paymentProduct", "cb",
                    "customData", new JsonObject(), "cardToken", str(body, "CardToken"), "operation", "Sale",
                    "customerId", str(body, "CustomerId"), "language", a.lang, "customer", customer);
            return ok(obj("signature", Integer.toHexString((orderId + amount).hashCode()), "order", order));
        }
    }

    /**
     * The transaction of an order signed here, as the payment service reports it once it took the order: captured,
     * and the basket's items go from the basket to the account's wallet, once.
     */
    private MockResponse transaction(StandInServer.Req r) {
        String orderId = r.group(1);
        synchronized (this) {
            JsonObject order = orders.get(orderId);
            if (order == null) {
                return json(404, error("no such transaction"));
            }
            if ("PENDING".equals(str(order, "status"))) {
                order.addProperty("status", "CAPTURED");
                String reference = str(order, "basketReference");
                if (reference != null) {
                    deliver(str(order, "email"), checkouts.get(reference).getAsJsonArray("elements"));
                } else if (str(order, "ledgerReference") != null && str(order, "ledgerReference").startsWith("PAY-")) {
                    // a purchase paid on its own: its selected offer (item P-n of purchase PAY-n) goes to the wallet
                    String item = "P-" + str(order, "ledgerReference").substring("PAY-".length());
                    JsonArray paid = new JsonArray();
                    JsonArray basket = baskets.get(str(order, "email"));
                    for (int i = 0; basket != null && i < basket.size(); i++) {
                        if (item.equals(str(basket.get(i).getAsJsonObject(), "id"))) {
                            paid.add(basket.get(i));
                        }
                    }
                    deliver(str(order, "email"), paid);
                }
            }
            return ok(obj("id", orderId, "attemptId", 1, "reasonCode", 0, "transactionReference", orderId,
                    "transactionCreationDate", java.time.LocalDateTime.now().withNano(0).toString(),
                    "transactionType", "Sale", "state", "completed", "status", str(order, "status")));
        }
    }

    /** The items paid leave the account's basket and join its wallet's first service, valid from today for a month. */
    private void deliver(String email, JsonArray paidItems) {
        JsonArray basket = baskets.get(email);
        JsonElement services = data.getAsJsonObject("wallets").get(email);
        DateTimeFormatter format = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        LocalDate today = LocalDate.now();
        synchronized (baskets) {
            for (JsonElement e : paidItems) {
                JsonObject item = e.getAsJsonObject();
                for (int i = 0; basket != null && i < basket.size(); i++) {
                    if (str(item, "id").equals(str(basket.get(i).getAsJsonObject(), "id"))) {
                        basket.remove(i);
                        break;
                    }
                }
                if (services != null && "TRAIN".equals(str(item, "serviceCode"))) {
                    // a train ticket goes to the wallet's train service, opened with its first one
                    JsonObject train = null;
                    for (JsonElement service : services.getAsJsonArray()) {
                        train = "TRAIN".equals(str(service.getAsJsonObject(), "code")) ? service.getAsJsonObject() : train;
                    }
                    if (train == null) {
                        JsonArray partners = new JsonArray();
                        partners.add(obj("id", str(item, "partner"), "code", str(item, "partner"), "name", str(item, "partner"),
                                "isActive", true, "products", new JsonArray()));
                        train = obj("id", "TRAIN", "code", "TRAIN", "name", str(item, "service"), "description", str(item, "service"),
                                "partners", partners);
                        services.getAsJsonArray().add(train);
                    }
                    partnerOf(train).getAsJsonArray("products").add(obj("networkName", str(item, "partner"),
                            "balance", Integer.parseInt(str(item, "quantity")), "validityStartDate", today.format(format),
                            "validityEndDate", today.plusDays(1).format(format), "passengers", Integer.parseInt(str(item, "quantity")),
                            "validityDuration", 86400, "partnerReference", str(item, "id"), "label", str(item, "label"),
                            "category", str(item, "type"), "networkCode", "TER"));
                } else if (services != null && services.getAsJsonArray().size() > 0) {
                    JsonObject partner = partnerOf(services.getAsJsonArray().get(0).getAsJsonObject());
                    partner.getAsJsonArray("products").add(obj("networkName", "Réseau urbain",
                            "balance", Integer.parseInt(str(item, "quantity")), "validityStartDate", today.format(format),
                            "validityEndDate", today.plusMonths(1).format(format), "passengers", 1,
                            "validityDuration", 3600, "partnerReference", str(item, "id"), "label", str(item, "label"),
                            "category", str(item, "type"), "networkCode", "URB"));
                    if (item.has("offerId")) {
                        partner.getAsJsonArray("products").get(partner.getAsJsonArray("products").size() - 1)
                                .getAsJsonObject().add("offerId", item.get("offerId"));
                    }
                }
            }
        }
    }

    /**
     * A service of the bearer's wallet is subscribed with nothing missing (no reason); one subscribed through the app
     * (AccountRoutes) with what it still misses; any other service is not subscribed, its partner missing the
     * subscription (reason 1).
     */
    private MockResponse serviceActivated(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("not signed in"));
        }
        JsonElement services = data.getAsJsonObject("wallets").get(a.email);
        for (JsonElement e : services == null ? new JsonArray() : services.getAsJsonArray()) {
            JsonObject service = e.getAsJsonObject();
            if (r.group(1).equals(str(service, "id"))) {
                JsonArray partners = new JsonArray();
                for (JsonElement p : service.getAsJsonArray("partners")) {
                    partners.add(obj("partnerCode", str(p.getAsJsonObject(), "code"), "reasons", new JsonArray()));
                }
                return ok(obj("isSubscribed", true, "status", 1, "termsOfSalesAccepted", true,
                        "termsOfSalesDate", "2026-01-01", "code", str(service, "code"), "partnerSubscriptions", partners));
            }
        }
        JsonObject subscribed = AccountRoutes.subscription(s, a, r.group(1));
        if (subscribed != null) {
            return ok(subscribed);
        }
        JsonArray missing = new JsonArray();
        missing.add(1);
        AccountRoutes.addMissingReasons(s, a, r.group(1), missing);
        JsonArray partners = new JsonArray();
        partners.add(obj("partnerCode", "", "reasons", missing));
        return ok(obj("isSubscribed", false, "status", 0, "termsOfSalesAccepted", false,
                "termsOfSalesDate", "", "code", "", "partnerSubscriptions", partners));
    }

    private MockResponse allOffers(StandInServer.Req r) {
        if (s.store.byAccessToken(r.bearer()) == null) {
            return json(401, error("not signed in"));
        }
        return ok(obj("Status", "OK", "Offers", data.getAsJsonArray("offers").deepCopy()));
    }

    private MockResponse allNetworks(StandInServer.Req r) {
        if (s.store.byAccessToken(r.bearer()) == null) {
            return json(401, error("not signed in"));
        }
        return ok(obj("Status", "OK", "Networks", data.getAsJsonArray("networks").deepCopy()));
    }

    /**
     * The offer of the request's OfferId is bought OfferCount times (once without it): a purchase at the offer's price
     * times that count, put in the bearer's basket as one item of its category of that quantity. An offer not on sale
     * is refused with the ticketing server's status.
     */
    private MockResponse selectOffer(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("not signed in"));
        }
        int offerId = integer(r.json(), "OfferId", 0);
        JsonObject offer = null;
        for (JsonElement e : data.getAsJsonArray("offers")) {
            if (integer(e.getAsJsonObject(), "OfferId", -1) == offerId) {
                offer = e.getAsJsonObject();
            }
        }
        if (offer == null) {
            return ok(obj("Status", "UNEXPECTED_ERROR"));
        }
        int purchaseId;
        synchronized (this) {
            purchaseId = ++purchases;
        }
        int count = integer(r.json(), "OfferCount", 1);
        String price = String.format(java.util.Locale.ROOT, "%.2f", offer.get("PriceTaxeIncluded").getAsDouble() * count);
        String now = java.time.LocalDateTime.now().withNano(0).toString();
        JsonArray items = basketOf(a);
        synchronized (baskets) {
            // the same offer and count selected again while its line waits unpaid in the basket (a purchase tried
            // again): the new purchase's line takes that line's place
            for (int i = items.size() - 1; i >= 0; i--) {
                if (integer(items.get(i).getAsJsonObject(), "offerId", -1) == offerId && String.valueOf(count).equals(str(items.get(i).getAsJsonObject(), "quantity"))) {
                    items.remove(i);
                }
            }
            items.add(obj("service", "Transports en commun", "serviceCode", "PT", "partner", "M-Ticket",
                    "type", str(offer.getAsJsonObject("SaleCategory"), "Code"), "id", "P-" + purchaseId,
                    "label", str(offer, "OfferName"), "quantity", String.valueOf(count), "amount", price, "status", "Valid", "date", now,
                    "offerId", offerId));
        }
        JsonObject purchase = obj("PurchaseId", purchaseId, "OfferId", offerId, "PurchasePriceTaxInclude", Double.parseDouble(price),
                "PurchaseBoughtTicketCount", count, "PurchaseAvailableTicket", count,
                "PurchaseDateTime", LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), "PurchaseStatus", "ToPay");
        return ok(obj("Status", "OK", "Purchase", purchase, "PaymentExternalRef", "PAY-" + purchaseId));
    }

    /** An item that another area's order puts into the account's basket. */
    private static JsonObject partnerOf(JsonObject service) {
        return service.getAsJsonArray("partners").get(0).getAsJsonObject();
    }

    /** Whether the account's wallet holds the product of that reference (a basket item delivered once paid). */
    boolean holds(String email, String reference) {
        JsonElement services = data.getAsJsonObject("wallets").get(email);
        synchronized (baskets) {
            for (JsonElement service : services == null ? new JsonArray() : services.getAsJsonArray()) {
                for (JsonElement partner : service.getAsJsonObject().getAsJsonArray("partners")) {
                    for (JsonElement product : partner.getAsJsonObject().getAsJsonArray("products")) {
                        if (reference.equals(str(product.getAsJsonObject(), "partnerReference"))) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    void addToBasket(StandInServer.Store.Account a, JsonObject item) {
        JsonArray items = basketOf(a);
        synchronized (baskets) {
            items.add(item);
        }
    }

    /** The account's basket: first the items of the data file, then what the app changes. */
    private JsonArray basketOf(StandInServer.Store.Account a) {
        synchronized (baskets) {
            return baskets.computeIfAbsent(a.email, k -> {
                JsonElement items = data.getAsJsonObject("baskets").get(k);
                return items == null ? new JsonArray() : items.getAsJsonArray().deepCopy();
            });
        }
    }

    private JsonObject basketJson(StandInServer.Store.Account a) {
        JsonArray items = basketOf(a);
        int count = 0;
        double amount = 0;
        synchronized (baskets) {
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                int quantity = Integer.parseInt(str(item, "quantity"));
                count += quantity;
                // an item's amount is its line's (the app's total adds the lines' amounts)
                amount += Double.parseDouble(str(item, "amount"));
            }
        }
        return obj("itemsCount", String.valueOf(count), "amount", String.valueOf(amount), "elements", items.deepCopy(),
                "id", "basket-" + a.userId, "status", count == 0 ? "Unknown" : "ToProcess");
    }

    private MockResponse basket(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        return a == null ? json(401, error("not signed in")) : ok(basketJson(a));
    }

    private MockResponse basketState(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("not signed in"));
        }
        JsonObject basket = basketJson(a);
        int count = Integer.parseInt(str(basket, "itemsCount"));
        return ok(obj("itemsInBasket", count, "status", str(basket, "status"), "partners", new JsonArray()));
    }

    /** Removes the item of that id; an id the basket doesn't hold is a 404. */
    private MockResponse deleteBasketItem(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("not signed in"));
        }
        JsonArray items = basketOf(a);
        synchronized (baskets) {
            for (int i = 0; i < items.size(); i++) {
                if (r.group(1).equals(str(items.get(i).getAsJsonObject(), "id"))) {
                    items.remove(i);
                    return ok(obj("errors", new JsonArray(), "message", "deleted"));
                }
            }
        }
        return json(404, obj("errors", new JsonArray(), "message", "no such item"));
    }

    private MockResponse resetBasket(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("not signed in"));
        }
        // A reset takes a basket sent to the bank back to its editable state (the app resets before each fetch): its
        // items stay; this server never holds a basket at the bank, so the basket is answered as it stands.
        return ok(basketJson(a));
    }

    /**
     * The data file; a wallet product given validFromDays and validUntilDays (days from today) instead of fixed dates
     * gets its validity dates from them, so that it stays valid today whatever the date.
     */
    private static JsonObject load() {
        JsonObject data;
        try (Reader in = Files.newBufferedReader(Paths.get(DATA_FILE), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        DateTimeFormatter format = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        LocalDate today = LocalDate.now();
        for (Map.Entry<String, JsonElement> wallet : data.getAsJsonObject("wallets").entrySet()) {
            for (JsonElement service : wallet.getValue().getAsJsonArray()) {
                for (JsonElement partner : service.getAsJsonObject().getAsJsonArray("partners")) {
                    for (JsonElement p : partner.getAsJsonObject().getAsJsonArray("products")) {
                        JsonObject product = p.getAsJsonObject();
                        if (product.has("validFromDays")) {
                            product.addProperty("validityStartDate",
                                    today.plusDays(product.remove("validFromDays").getAsInt()).format(format));
                            product.addProperty("validityEndDate",
                                    today.plusDays(product.remove("validUntilDays").getAsInt()).format(format));
                        }
                    }
                }
            }
        }
        // a validation seeded as made madeDaysAgo days ago on a product of the account's wallet: its validity runs for
        // the product's validityDuration (seconds) from that day's start, but ended a second ago at the latest (one made
        // today has ended, whatever the hour), its total and remaining seconds counted from that end
        JsonObject seeded = data.getAsJsonObject("validations");
        for (Map.Entry<String, JsonElement> account : seeded.entrySet()) {
            for (JsonElement v : account.getValue().getAsJsonArray()) {
                JsonObject validation = v.getAsJsonObject();
                String reference = validation.remove("partnerReference").getAsString();
                long duration = 0;
                for (JsonElement service : data.getAsJsonObject("wallets").getAsJsonArray(account.getKey())) {
                    for (JsonElement partner : service.getAsJsonObject().getAsJsonArray("partners")) {
                        for (JsonElement p : partner.getAsJsonObject().getAsJsonArray("products")) {
                            if (reference.equals(str(p.getAsJsonObject(), "partnerReference"))) {
                                duration = p.getAsJsonObject().get("validityDuration").getAsLong();
                            }
                        }
                    }
                }
                java.time.LocalDateTime start = today.minusDays(validation.remove("madeDaysAgo").getAsInt()).atStartOfDay();
                long elapsed = java.time.Duration.between(start, java.time.LocalDateTime.now()).getSeconds() - 1;
                java.time.LocalDateTime end = start.plusSeconds(Math.max(0, Math.min(duration, elapsed)));
                validation.addProperty("totalSeconds", java.time.Duration.between(start, end).getSeconds());
                validation.addProperty("validityStart", start.format(format));
                validation.addProperty("validityEnd", end.format(format));
                validation.addProperty("interchangeDate", start.format(format));
                validation.addProperty("remainingSeconds",
                        (int) java.time.Duration.between(java.time.LocalDateTime.now(), end).getSeconds());
            }
        }
        return data;
    }

    /** The bearer's services, each with its partners' products; an account without a wallet has none. */
    private MockResponse portfolio(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("not signed in"));
        }
        JsonElement services = data.getAsJsonObject("wallets").get(a.email);
        return ok(obj("services", services == null ? new JsonArray() : services.deepCopy()));
    }

    /**
     * The bearer's services with, for each partner, only the products whose validity period holds today (dates as
     * the data file writes them, dd/MM/yyyy); a partner left without products is left out, and so is its service.
     */
    private MockResponse ongoingUsages(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("not signed in"));
        }
        JsonArray ongoing = new JsonArray();
        JsonElement services = data.getAsJsonObject("wallets").get(a.email);
        if (services != null) {
            LocalDate today = LocalDate.now();
            DateTimeFormatter format = DateTimeFormatter.ofPattern("dd/MM/yyyy");
            for (JsonElement e : services.getAsJsonArray()) {
                JsonObject service = e.getAsJsonObject().deepCopy();
                JsonArray partners = new JsonArray();
                for (JsonElement p : service.getAsJsonArray("partners")) {
                    JsonObject partner = p.getAsJsonObject();
                    JsonArray products = new JsonArray();
                    for (JsonElement product : partner.getAsJsonArray("products")) {
                        LocalDate start = LocalDate.parse(str(product.getAsJsonObject(), "validityStartDate"), format);
                        LocalDate end = LocalDate.parse(str(product.getAsJsonObject(), "validityEndDate"), format);
                        if (!today.isBefore(start) && !today.isAfter(end)) {
                            products.add(product);
                        }
                    }
                    if (products.size() > 0) {
                        partner.add("products", products);
                        partners.add(partner);
                    }
                }
                if (partners.size() > 0) {
                    service.add("partners", partners);
                    ongoing.add(service);
                }
            }
        }
        return ok(obj("services", ongoing));
    }

    /**
     * Validates the tickets asked for on the tag's network: the first product of the account's wallet on that network
     * (of the offer named, where the app names one: it names none for a unit ticket), valid today and with tickets
     * enough, loses them; the validation runs from today to the next day (the app reads its dates as dd/MM/yyyy), it
     * names the product's offer (the app titles the ticket's detail with it) and its signature is what the device shows
     * to controllers. A network where the account holds no such product is refused with the ticketing server's status.
     * A connection names the validation that it continues by its signature: while that validation's validity runs, the
     * scan is one more interchange of it and takes no ticket off, as the app's offline path counts it (a seeded
     * validation, which has ended, is not continued); scanned on another network than that validation's, it is refused
     * as a new validation on a network where the account holds no ticket is.
     */
    private MockResponse validation(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("not signed in"));
        }
        JsonObject body = r.json();
        int count = integer(body, "TicketCount", 1);
        String network = str(body, "NetworkCode");
        String tag = str(body, "TagCode");
        int offer = integer(body, "OfferId", 0);
        LocalDate today = LocalDate.now();
        DateTimeFormatter format = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        synchronized (validationsMade) {
            for (JsonElement v : validationsMade.getOrDefault(a.email, new JsonArray())) {
                JsonObject made = v.getAsJsonObject();
                if (str(made, "signature").equals(str(body, "Signature")) && made.has("validityEnd") && today.isBefore(LocalDate.parse(str(made, "validityEnd"), format))) {
                    if (!str(made, "networkCode").equals(network)) {
                        return ok(obj("Status", "DENIED_INVALID_NETWORK", "message", "refused"));
                    }
                    made.addProperty("interchangeCounter", integer(made, "interchangeCounter", 0) + 1);
                    made.addProperty("remainingSeconds", (int) java.time.Duration.between(java.time.LocalDateTime.now(),
                            LocalDate.parse(str(made, "validityEnd"), format).atStartOfDay()).getSeconds());
                    return ok(obj("Status", "OK_INTERCHANGE", "result", made.deepCopy(), "message", "validated"));
                }
            }
        }
        JsonElement services = data.getAsJsonObject("wallets").get(a.email);
        JsonObject ticket = null;
        boolean onNetwork = false;
        synchronized (data) {
            for (JsonElement e : services == null ? new JsonArray() : services.getAsJsonArray()) {
                for (JsonElement p : e.getAsJsonObject().getAsJsonArray("partners")) {
                    for (JsonElement product : p.getAsJsonObject().getAsJsonArray("products")) {
                        JsonObject o = product.getAsJsonObject();
                        if (ticket != null || !str(o, "networkCode").equals(network) || offer > 0 && integer(o, "offerId", 0) != offer) {
                            continue;
                        }
                        onNetwork = true;
                        boolean valid = !today.isBefore(LocalDate.parse(str(o, "validityStartDate"), format))
                                && !today.isAfter(LocalDate.parse(str(o, "validityEndDate"), format));
                        if (valid && integer(o, "balance", 0) >= count) {
                            ticket = o;
                        }
                    }
                }
            }
            if (ticket == null) {
                return ok(obj("Status", onNetwork ? "DENIED_INSUFFISANT_FOUND" : "DENIED_INVALID_NETWORK", "message", "refused"));
            }
            ticket.addProperty("balance", integer(ticket, "balance", 0) - count);
        }
        int id;
        synchronized (this) {
            id = ++validations;
        }
        long remaining = java.time.Duration.between(java.time.LocalDateTime.now(), today.plusDays(1).atStartOfDay()).getSeconds();
        JsonObject result = obj("validationId", id, "networkId", 1, "networkCode", network, "tagCode", tag,
                "validityStart", today.format(format), "validityEnd", today.plusDays(1).format(format),
                "interchangeDate", today.format(format), "interchangeCounter", 0, "remainingSeconds", (int) remaining,
                "totalSeconds", 24 * 3600,
                "ticketCount", count, "signature", "VALIDATION-" + id + "-" + str(ticket, "partnerReference") + "-" + tag,
                "keyId", 1, "validationType", str(body, "ValidationType"), "offerType", str(body, "OfferType"));
        if (body.has("OfferId") && !body.get("OfferId").isJsonNull()) {
            result.add("offerId", body.get("OfferId"));
        } else if (ticket.has("offerId")) {
            result.add("offerId", ticket.get("offerId"));
        }
        if (body.has("PurchaseId")) {
            result.add("purchaseId", body.get("PurchaseId"));
        }
        synchronized (validationsMade) {
            validationsMade.computeIfAbsent(a.email, k -> new JsonArray()).add(result.deepCopy());
        }
        return ok(obj("Status", "OK_PAYED_VALIDATION", "result", result, "message", "validated"));
    }

    /** The validations that the bearer made here, as the Validation route answered each. */
    private MockResponse validations(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("not signed in"));
        }
        synchronized (validationsMade) {
            JsonArray made = validationsMade.get(a.email);
            return ok(obj("Status", "OK", "Validations", made == null ? new JsonArray() : made.deepCopy()));
        }
    }

    /** The payment order of a purchase (its ledger reference) or of a transaction (its order id); null if none. */
    private JsonObject orderOf(String reference) {
        JsonObject found = orders.get(reference);
        for (JsonObject order : orders.values()) {
            if (reference != null && reference.equals(str(order, "ledgerReference"))) {
                found = order;
            }
        }
        return found;
    }

    /** A purchase is paid once its payment order is captured, waits while it is pending, and is refused without one. */
    private MockResponse purchaseStatus(StandInServer.Req r) {
        synchronized (this) {
            JsonObject order = orderOf(str(r.json(), "ExternalReference"));
            String status = order == null ? "Refused" : "CAPTURED".equals(str(order, "status")) ? "Payed" : "Waiting";
            return ok(obj("PurchaseStatus", status));
        }
    }

    /** The receipt of a captured payment order: the payer, the amount and the order's transaction. */
    private MockResponse receipt(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("not signed in"));
        }
        synchronized (this) {
            JsonObject order = orderOf(r.group(1));
            if (order == null || !a.email.equals(str(order, "email")) || !"CAPTURED".equals(str(order, "status"))) {
                return json(404, error("no receipt for that reference"));
            }
            String orderId = null;
            for (Map.Entry<String, JsonObject> e : orders.entrySet()) {
                if (e.getValue() == order) {
                    orderId = e.getKey();
                }
            }
            return ok(obj("customText", "",
                    "maasOperator", obj("serviceName", "Transports en commun", "siret", "MTICKET"),
                    "customer", obj("firstName", a.firstName, "lastName", a.lastName, "email", a.email),
                    "creditCard", obj("brand", "CB", "number", ""),
                    "transaction", obj("status", "completed", "date", LocalDate.now().toString(), "reference", orderId),
                    "payment", obj("amount", String.valueOf(order.get("amount").getAsDouble())),
                    "partner", obj("name", "M-Ticket")));
        }
    }
}
