// Stand-in routes of the ticketing area (wallet, tickets), on top of the e-shop routes that StandInServer holds; the
// tickets that each account holds come from stubs/server/ticketing-data.json.
package fr.ixsator.product.host.server;

import static fr.ixsator.product.host.server.StandInServer.error;
import static fr.ixsator.product.host.server.StandInServer.json;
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

import okhttp3.mockwebserver.MockResponse;

final class TicketingRoutes {
    static final String DATA_FILE = "stubs/server/ticketing-data.json";

    private final StandInServer s;
    private final JsonObject data;

    private TicketingRoutes(StandInServer s, JsonObject data) {
        this.s = s;
        this.data = data;
    }

    static void register(StandInServer s) {
        TicketingRoutes routes = new TicketingRoutes(s, load());
        // sso_url: the signed-in customer's services with the products they hold (UserSsoRestApi)
        s.on("GET", "/sso/api/v1/customers/me/portfolio", routes::portfolio);
    }

    private static JsonObject load() {
        try (Reader in = Files.newBufferedReader(Paths.get(DATA_FILE), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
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
}
