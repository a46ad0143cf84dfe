// Stand-in of the payment service (the HiPay secure vault, its order gateway and its 3-D Secure page) and of the
// backend's card routes (card enrollment order, saved payment methods). The vault tokenizes a card whose number passes
// the Luhn check and whose expiry is to come; the enrollment order is signed for the signed-in account; the gateway
// answers every order as declined (not paid) unless a test has called acceptPayments(true); an accepted order goes
// through the 3-D Secure page, whose validation saves the card as the account's payment method. An e-shop order that the
// gateway accepts gets a payment page, whose validation marks the order paid.
package fr.ixsator.product.host.server;

import static fr.ixsator.product.host.server.StandInServer.empty;
import static fr.ixsator.product.host.server.StandInServer.error;
import static fr.ixsator.product.host.server.StandInServer.json;
import static fr.ixsator.product.host.server.StandInServer.obj;
import static fr.ixsator.product.host.server.StandInServer.ok;
import static fr.ixsator.product.host.server.StandInServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.YearMonth;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.MockResponse;

public final class PaymentRoutes {
    /** The merchant's secret that signs the orders (the backend and the gateway share it). */
    private static final String SECRET = "stand-in-merchant-secret";
    private static volatile PaymentRoutes current;

    private final StandInServer s;
    private final AtomicInteger ids = new AtomicInteger();
    /** Cards held by the vault, by token. */
    private final Map<String, JsonObject> vault = new LinkedHashMap<>();
    /** Card enrollment orders, by order id: the account and the order. */
    private final Map<String, StandInServer.Store.Account> orderAccounts = new LinkedHashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** Gateway transactions, by reference: the order id, the card token and the state. */
    private final Map<String, JsonObject> transactions = new LinkedHashMap<>();
    /** Each account's saved payment methods (PaymentMethodResponse keys). */
    private final Map<StandInServer.Store.Account, JsonArray> methods = new LinkedHashMap<>();
    /** E-shop orders given a payment page, by order id. */
    private final Map<Integer, StandInServer.Store.Order> eshopOrders = new LinkedHashMap<>();
    private volatile boolean acceptPayments;

    private PaymentRoutes(StandInServer s) {
        this.s = s;
    }

    static PaymentRoutes register(StandInServer s) {
        PaymentRoutes routes = new PaymentRoutes(s);
        // the payment service's secure vault and gateway (the stand-in HiPay SDK calls them)
        s.on("POST", "/hipay/v2/token/create", routes::tokenize);
        s.on("POST", "/hipay/v1/order", routes::order);
        s.on("GET", "/hipay/3ds/([^/]+)", routes::page);
        s.on("GET", "/hipay/3ds/([^/]+)/(validate|cancel)", routes::decide);
        s.on("GET", "/hipay/3ds/([^/]+)/payment/(accept|cancel|decline)", routes::returned);
        // the payment page of an e-shop order (ProcessPayment's answer points the app's web view at it)
        s.on("GET", "/hipay/eshop/([0-9]+)", routes::eshopPage);
        s.on("GET", "/hipay/eshop/([0-9]+)/(validate|cancel)", routes::eshopDecide);
        s.on("GET", "/hipay/eshop/([0-9]+)/payment/(accept|cancel|decline)",
                r -> html(200, "<p>" + ("accept".equals(r.group(2)) ? "Commande payée" : "Paiement annulé") + "</p>"));
        // sso_url: the card enrollment order and the deletion of a saved card (UserSsoRestApi)
        s.on("POST", "/sso/api/v1/payment/orders/card-enrollment/signature", routes::enroll);
        s.on("DELETE", "/sso/api/v1/customers/paymentMethod/([^/]+)", routes::deleteMethod);
        current = routes;
        return routes;
    }

    /** The payment service of the running stand-in server. */
    public static PaymentRoutes of(StandInServer server) {
        return current != null && current.s == server ? current : null;
    }

    /** Tests: whether the gateway accepts the orders it is given (by default it declines them: nothing is paid). */
    public void acceptPayments(boolean accept) {
        acceptPayments = accept;
    }

    boolean accepts() {
        return acceptPayments;
    }

    /** The address of the payment page of an e-shop order, which the gateway now holds. */
    String eshopPage(StandInServer.Req r, StandInServer.Store.Order order) {
        synchronized (eshopOrders) {
            eshopOrders.put(order.id, order);
        }
        return r.baseUrl() + "hipay/eshop/" + order.id;
    }

    /** The payment page of an e-shop order: its total, a link to validate and one to cancel. */
    private MockResponse eshopPage(StandInServer.Req r) {
        StandInServer.Store.Order order = eshopOrder(r.group(1));
        if (order == null) {
            return html(404, "<p>Unknown order</p>");
        }
        String base = "/hipay/eshop/" + order.id;
        return html(200, "<h1>Paiement</h1><p>Commande " + order.id + " " + String.format("%.2f", order.priceInCents() / 100.0)
                + " EUR</p><a id=\"validate\" href=\"" + base + "/validate\">Valider</a> <a id=\"cancel\" href=\"" + base
                + "/cancel\">Annuler</a>");
    }

    /** The customer validates (the order is paid) or cancels; the page leads to the order's success or cancel address. */
    private MockResponse eshopDecide(StandInServer.Req r) {
        StandInServer.Store.Order order = eshopOrder(r.group(1));
        if (order == null || order.paid) {
            return html(404, "<p>Unknown order</p>");
        }
        boolean validated = "validate".equals(r.group(2));
        if (validated) {
            order.paid = true;
        }
        return new MockResponse().setResponseCode(302).setHeader("Location", r.baseUrl() + "hipay/eshop/" + order.id
                + "/payment/" + (validated ? "accept" : "cancel")).setHeader("Content-Length", "0");
    }

    private StandInServer.Store.Order eshopOrder(String id) {
        synchronized (eshopOrders) {
            return eshopOrders.get(Integer.parseInt(id));
        }
    }

    /** The payment methods saved for the account of that e-mail. */
    public JsonArray methodsOf(String email) {
        synchronized (methods) {
            return methods.getOrDefault(s.store.byEmail(email), new JsonArray()).deepCopy();
        }
    }

    JsonArray methodsOf(StandInServer.Store.Account a) {
        synchronized (methods) {
            return methods.getOrDefault(a, new JsonArray()).deepCopy();
        }
    }

    /** Vault: a card number that passes the Luhn check, with an expiry to come, gets a token. */
    private MockResponse tokenize(StandInServer.Req r) {
        JsonObject body = r.json();
        String number = str(body, "card_number");
        number = number == null ? "" : number.replaceAll("\\s", "");
        int month = Integer.parseInt(str(body, "card_expiry_month"));
        int year = Integer.parseInt(str(body, "card_expiry_year"));
        if (!luhn(number) || month < 1 || month > 12 || YearMonth.of(year, month).isBefore(YearMonth.now())
                || str(body, "cvc") == null || str(body, "cvc").length() < 3) {
            return json(400, obj("code", 1010201, "message", "Invalid card"));
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject card = obj("token", token, "brand", brand(number),
                "pan", number.substring(0, 6) + "*".repeat(number.length() - 10) + number.substring(number.length() - 4),
                "card_holder", str(body, "card_holder"), "card_expiry_month", String.format("%02d", month),
                "card_expiry_year", String.valueOf(year), "multi_use", body.has("multi_use") && body.get("multi_use").getAsBoolean());
        synchronized (vault) {
            vault.put(token, card);
        }
        return ok(card);
    }

    /** Backend: a signed card enrollment order for the signed-in customer and a token of the vault. */
    private MockResponse enroll(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("no signed-in account"));
        }
        JsonObject body = r.json();
        JsonObject card;
        synchronized (vault) {
            card = vault.get(str(body, "cardToken"));
        }
        // the customer is the bearer's: a customer id given in the body must be that one
        String customerId = str(body, "customerId");
        if (card == null || (customerId != null && !customerId.isEmpty() && !a.userId.equals(customerId))) {
            return json(400, obj("code", "INVALID_CARD", "message", card == null ? "unknown card token" : "another customer"));
        }
        String orderId = "ENR-" + ids.incrementAndGet();
        JsonObject order = obj("orderId", orderId, "amount", 0.0, "currency", "EUR", "description", "Card enrollment",
                "email", a.email, "firstName", a.firstName, "lastName", a.lastName,
                "paymentProduct", str(card, "brand").replace(" ", "-").toLowerCase(), "cardToken", str(card, "token"),
                "operation", "Authorization", "customerId", a.userId, "language", a.lang);
        synchronized (orders) {
            orders.put(orderId, order);
            orderAccounts.put(orderId, a);
        }
        return ok(obj("signature", sign(orderId, "0.0", "EUR"), "order", order));
    }

    /**
     * Gateway: an order of the backend (its signature checked) paid with a token of the vault. Declined unless payments
     * are accepted; accepted, the customer is sent to the 3-D Secure page.
     */
    private MockResponse order(StandInServer.Req r) {
        JsonObject body = r.json();
        String orderId = str(body, "orderid");
        JsonObject order;
        JsonObject card;
        synchronized (orders) {
            order = orders.get(orderId);
        }
        synchronized (vault) {
            card = vault.get(str(body, "cardtoken"));
        }
        if (order == null || card == null
                || !sign(orderId, String.valueOf(Double.parseDouble(str(body, "amount"))), str(body, "currency")).equals(str(body, "signature"))) {
            return json(400, obj("code", 3010000, "message", "Order or signature not valid"));
        }
        String reference = String.valueOf(800000000000L + ids.incrementAndGet());
        JsonObject transaction = obj("transactionReference", reference, "orderId", orderId, "cardToken", str(card, "token"),
                "state", acceptPayments ? "forwarding" : "declined", "reason", acceptPayments ? "" : "Authorization refused",
                "message", acceptPayments ? "Authentication requested" : "Declined");
        if (acceptPayments) {
            transaction.addProperty("forwardUrl", r.baseUrl() + "hipay/3ds/" + reference);
        }
        synchronized (transactions) {
            transactions.put(reference, transaction);
        }
        return ok(transaction);
    }

    /** The 3-D Secure page of a transaction: the card and the order, a link to validate and one to cancel. */
    private MockResponse page(StandInServer.Req r) {
        JsonObject t = transaction(r.group(1));
        if (t == null) {
            return html(404, "<p>Unknown transaction</p>");
        }
        JsonObject card;
        synchronized (vault) {
            card = vault.get(str(t, "cardToken"));
        }
        JsonObject order;
        synchronized (orders) {
            order = orders.get(str(t, "orderId"));
        }
        String base = "/hipay/3ds/" + str(t, "transactionReference");
        return html(200, "<h1>3-D Secure</h1><p>" + str(order, "description") + " " + str(order, "amount") + " "
                + str(order, "currency") + "</p><p>" + str(card, "brand") + " " + str(card, "pan") + "</p>"
                + "<a id=\"validate\" href=\"" + base + "/validate\">Valider</a> <a id=\"cancel\" href=\"" + base
                + "/cancel\">Annuler</a>");
    }

    /** The customer validates (the card is saved for the order's account) or cancels; the page leads to the return address. */
    private MockResponse decide(StandInServer.Req r) {
        JsonObject t = transaction(r.group(1));
        if (t == null || !"forwarding".equals(str(t, "state"))) {
            return html(404, "<p>Unknown transaction</p>");
        }
        boolean validated = "validate".equals(r.group(2));
        t.addProperty("state", validated ? "completed" : "cancelled");
        if (validated) {
            StandInServer.Store.Account a;
            synchronized (orders) {
                a = orderAccounts.get(str(t, "orderId"));
            }
            JsonObject card;
            synchronized (vault) {
                card = vault.get(str(t, "cardToken"));
            }
            YearMonth expiry = YearMonth.of(Integer.parseInt(str(card, "card_expiry_year")), Integer.parseInt(str(card, "card_expiry_month")));
            JsonObject method = obj("id", "PM-" + ids.incrementAndGet(), "cardHolder", str(card, "card_holder"),
                    "pan", str(card, "pan"), "cardExpirationDate", expiry.atEndOfMonth() + "T00:00:00",
                    "status", "ACTIVE", "token", str(card, "token"));
            synchronized (methods) {
                // one card per customer: the new one replaces the one saved before
                JsonArray list = new JsonArray();
                list.add(method);
                methods.put(a, list);
            }
        }
        return new MockResponse().setResponseCode(302).setHeader("Location", r.baseUrl() + "hipay/3ds/"
                + str(t, "transactionReference") + "/payment/" + (validated ? "accept" : "cancel")).setHeader("Content-Length", "0");
    }

    private MockResponse returned(StandInServer.Req r) {
        return html(200, "<p>" + ("accept".equals(r.group(2)) ? "Carte enregistrée" : "Paiement annulé") + "</p>");
    }

    /** Backend: the signed-in customer's saved card is deleted. */
    private MockResponse deleteMethod(StandInServer.Req r) {
        StandInServer.Store.Account a = s.store.byAccessToken(r.bearer());
        if (a == null) {
            return json(401, error("no signed-in account"));
        }
        synchronized (methods) {
            JsonArray list = methods.getOrDefault(a, new JsonArray());
            for (int i = 0; i < list.size(); i++) {
                if (r.group(1).equals(str(list.get(i).getAsJsonObject(), "id"))) {
                    list.remove(i);
                    return ok(obj("StatusCode", 200, "IsSuccess", true));
                }
            }
        }
        return json(404, error("no such payment method"));
    }

    private JsonObject transaction(String reference) {
        synchronized (transactions) {
            return transactions.get(reference);
        }
    }

    private static MockResponse html(int code, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body>" + body + "</body></html>");
    }

    private static String sign(String orderId, String amount, String currency) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((orderId + amount + currency + SECRET).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean luhn(String number) {
        if (!number.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static String brand(String number) {
        if (number.startsWith("4")) {
            return "VISA";
        }
        if (number.matches("5[1-5].*|2[2-7].*")) {
            return "MasterCard";
        }
        if (number.matches("3[47].*")) {
            return "American Express";
        }
        return "CB";
    }
}
