// Stand-in for the app's backend (part of the stand-in server, see StandInServer): the routes of the favourites, menu,
// disruptions, notifications and plans area, answered from stubs/server/menu-data.json and the stand-in lines.
package fr.ixsator.product.host.server;

import static fr.ixsator.product.host.server.StandInServer.isoNow;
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
import java.util.LinkedHashMap;
import java.util.Map;

public final class MenuRoutes {
    static final String DATA_FILE = "stubs/server/menu-data.json";

    private final StandInServer server;
    private final JsonObject data;
    /** Notification settings by user id, as the app last sent them. */
    private final Map<String, JsonObject> notifications = new java.util.concurrent.ConcurrentHashMap<>();
    /** The push token (client id) subscribed for each user id. */
    private final Map<String, String> pushTokens = new java.util.concurrent.ConcurrentHashMap<>();

    private MenuRoutes(StandInServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    /** The routes of each running server, for the tests. */
    private static final Map<StandInServer, MenuRoutes> REGISTERED = new java.util.WeakHashMap<>();

    static void register(StandInServer s) {
        MenuRoutes routes = new MenuRoutes(s, load());
        synchronized (REGISTERED) {
            REGISTERED.put(s, routes);
        }
        // media_url: the disruptions, active and to come, grouped as the disruptions tab shows them
        s.on("GET", "/media/media/api/v1/([a-z]{2})/Disruptions/bygroup", routes::disruptionsByGroup);
        // media_url (the app's disruption API is built on it): one disruption, with the lines it affects
        s.on("GET", "/media/disrupt/api/v1/([a-z]{2})/disruptions/([0-9]+)", routes::disruption);
        // media_url: how many disruptions are going on now (the alerts tab's badge)
        s.on("GET", "/media/disrupt/api/v1/([a-z]{2})/disruptions/preview", routes::disruptionsPreview);
        // media_url: the disruptions of one line (id) that have not ended, the major ones with severity 0
        s.on("GET", "/media/disrupt/api/v1/([a-z]{2})/disruptions/byLine", routes::disruptionsByLine);
        // user API v2: the notification settings of an account, as last updated by the app (by default mails only)
        s.on("POST", "/user/api/v2/GetNotifications", routes::notifications);
        s.on("POST", "/user/api/v2/UpdateNotifications", routes::updateNotifications);
        // user API v1: a device's push token (ClientId) subscribed for a user (SubscriptionId), and unsubscribed
        s.on("POST", "/user/api/v1/SubscribeToPush", r -> routes.push(r, true));
        s.on("POST", "/user/api/v1/UnsubscribeToPush", r -> routes.push(r, false));
        // base_url: the plans of the network asked for (code), by theme, each file served under /files/plans/
        s.on("GET", "/info/api/([a-z]{2})/files/GetFileSection", routes::planSections);
    }

    /** Tests: the notification settings of the account of that e-mail as the app last sent them, or null. */
    public static JsonObject notificationSettings(StandInServer s, String email) {
        synchronized (REGISTERED) {
            return REGISTERED.get(s).notifications.get(s.store().byEmail(email).userId);
        }
    }

    /** Tests: the push token subscribed for the account of that e-mail, or null. */
    public static String pushToken(StandInServer s, String email) {
        synchronized (REGISTERED) {
            return REGISTERED.get(s).pushTokens.get(s.store().byEmail(email).userId);
        }
    }

    /** Tests: the phone number that the account of that e-mail holds, or null. */
    public static String phone(StandInServer s, String email) {
        return s.store().byEmail(email).phone;
    }

    /** Whether a disruption going on now (started, not ended) names the line: the stand-in's lines say so when asked. */
    static boolean disruptedNow(StandInServer s, int lineId) {
        MenuRoutes routes;
        synchronized (REGISTERED) {
            routes = REGISTERED.get(s);
        }
        if (routes == null) {
            return false;
        }
        for (JsonElement e : routes.data.getAsJsonArray("disruptions")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("fromHours").getAsInt() <= 0 && d.get("toHours").getAsInt() > 0
                    && d.getAsJsonArray("lines").contains(new com.google.gson.JsonPrimitive(lineId))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject load() {
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty("standin.menu", DATA_FILE)), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private JsonObject line(int id) {
        for (JsonObject line : server.data.list("lines")) {
            if (line.get("id").getAsInt() == id) {
                return line;
            }
        }
        return null;
    }

    /** Active disruptions (started, not ended) and future ones (not started), each as major, line groups and others. */
    private okhttp3.mockwebserver.MockResponse disruptionsByGroup(StandInServer.Req r) {
        return ok(obj("active", disruptionsWhen(true), "future", disruptionsWhen(false)));
    }

    private okhttp3.mockwebserver.MockResponse disruptionsPreview(StandInServer.Req r) {
        java.util.Set<Integer> going = new java.util.HashSet<>();
        for (JsonElement e : data.getAsJsonArray("disruptions")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("fromHours").getAsInt() <= 0 && d.get("toHours").getAsInt() > 0) {
                d.getAsJsonArray("lines").forEach(line -> going.add(line.getAsInt()));
            }
        }
        return ok(obj("data", going.size(), "message", "OK", "statusCode", 200));
    }

    private okhttp3.mockwebserver.MockResponse disruption(StandInServer.Req r) {
        for (JsonElement e : data.getAsJsonArray("disruptions")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("id").getAsString().equals(r.group(2))) {
                JsonArray lines = new JsonArray();
                JsonArray networks = new JsonArray();
                for (JsonElement id : d.getAsJsonArray("lines")) {
                    JsonObject line = line(id.getAsInt());
                    JsonObject op = line.getAsJsonObject("operator");
                    JsonObject network = obj("name", line.get("network"), "id", op.get("id").getAsString(), "internalId", op.get("id"));
                    lines.add(obj("lineName", line.get("name"), "lineNumber", line.get("number"), "lineColor", line.get("color"),
                            "transportMode", line.get("mode"), "order", lines.size(), "network", network,
                            "lineId", line.get("id").getAsString(), "internalId", line.get("id"), "affectedDirections", new JsonArray(),
                            "direction", null));
                    if (!networks.contains(network)) {
                        networks.add(network);
                    }
                }
                boolean major = d.get("major").getAsBoolean();
                return ok(obj("data", obj("id", d.get("id"), "internalId", d.get("id").getAsInt(), "title", d.get("title"),
                        "severity", major ? "major" : "minor", "severityId", major ? 1 : 2, "typeId", d.get("typeId"),
                        "description", d.get("description"),
                        "effectiveStartDate", isoNow(d.get("fromHours").getAsInt() * 60L), "effectiveEndDate", isoNow(d.get("toHours").getAsInt() * 60L),
                        "publicationStartDate", isoNow(d.get("fromHours").getAsInt() * 60L - 60), "publicationEndDate", isoNow(d.get("toHours").getAsInt() * 60L),
                        "isMajor", major, "networks", networks, "publisher", networks.size() > 0 ? networks.get(0) : null,
                        "lines", lines, "effects", new JsonArray()), "message", "OK", "statusCode", 200));
            }
        }
        return StandInServer.json(404, obj("data", null, "message", "no such disruption: " + r.group(2), "statusCode", 404));
    }

    private okhttp3.mockwebserver.MockResponse disruptionsByLine(StandInServer.Req r) {
        JsonArray found = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("disruptions")) {
            JsonObject d = e.getAsJsonObject();
            JsonArray lines = new JsonArray();
            for (JsonElement id : d.getAsJsonArray("lines")) {
                JsonObject line = line(id.getAsInt());
                if (line != null) {
                    lines.add(obj("name", line.get("name"), "number", line.get("number"), "transportMode", line.get("mode"),
                            "color", line.get("color"), "id", line.get("id").getAsString()));
                }
            }
            if (d.get("toHours").getAsInt() <= 0 || !d.getAsJsonArray("lines").contains(new com.google.gson.JsonPrimitive(r.qInt("id", -1)))) {
                continue;
            }
            found.add(obj("severityId", d.get("major").getAsBoolean() ? 0 : 2, "typeId", d.get("typeId"), "internalId", d.get("id"),
                    "title", d.get("title"), "start", isoNow(d.get("fromHours").getAsInt() * 60L),
                    "end", isoNow(d.get("toHours").getAsInt() * 60L), "lines", lines));
        }
        return ok(obj("data", found, "statusCode", 200, "message", "OK"));
    }

    private okhttp3.mockwebserver.MockResponse notifications(StandInServer.Req r) {
        String userId = r.json().get("UserId").getAsString();
        if (server.store().byUserId(userId) == null) {
            return ok(obj("StatusCode", 404, "Data", null, "Message", "no such user: " + userId));
        }
        JsonObject settings = notifications.computeIfAbsent(userId, id -> obj("UserId", Integer.parseInt(id), "SendMail", true,
                "SendSms", false, "SendPush", false, "SendNewsletterMail", false, "SendNewsletterSms", false,
                "AlertsSettings", obj("Enabled", false)));
        return ok(obj("StatusCode", 200, "Data", settings, "Message", "OK"));
    }

    private okhttp3.mockwebserver.MockResponse updateNotifications(StandInServer.Req r) {
        JsonObject body = r.json();
        String userId = body.get("UserId").getAsString();
        if (server.store().byUserId(userId) == null) {
            return ok(obj("StatusCode", 404, "Data", null, "Message", "no such user: " + userId));
        }
        JsonObject settings = obj("UserId", body.get("UserId"), "SendMail", body.get("SendMail"), "SendSms", body.get("SendSms"),
                "SendPush", body.get("SendPush"), "SendNewsletterMail", body.get("SendNewsletterMail"),
                "SendNewsletterSms", body.get("SendNewsletterSms"), "AlertsSettings", body.get("AlertsSettings"));
        notifications.put(userId, settings);
        return ok(obj("StatusCode", 200, "Data", settings, "Message", "OK"));
    }

    private okhttp3.mockwebserver.MockResponse push(StandInServer.Req r, boolean subscribe) {
        JsonObject body = r.json();
        String userId = body.get("SubscriptionId").getAsString();
        String token = body.get("ClientId").getAsString();
        if (server.store().byUserId(userId) == null) {
            return ok(obj("StatusCode", 404, "Data", null, "Message", "no such user: " + userId));
        }
        boolean confirmed = true;
        if (subscribe) {
            pushTokens.put(userId, token);
        } else {
            // only the token subscribed for that user is unsubscribed
            confirmed = pushTokens.remove(userId, token);
        }
        return ok(obj("StatusCode", 200, "Data", obj("IsConfirmed", confirmed), "Message", "OK"));
    }

    /** The themes of the network whose code is asked, their files served by the stand-in's /files/plans/ route. */
    private okhttp3.mockwebserver.MockResponse planSections(StandInServer.Req r) {
        JsonArray themes = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("planThemes")) {
            JsonObject theme = e.getAsJsonObject();
            if (!theme.get("code").getAsString().equals(r.q("code"))) {
                continue;
            }
            JsonArray files = new JsonArray();
            for (JsonElement f : theme.getAsJsonArray("files")) {
                JsonObject file = f.getAsJsonObject();
                files.add(obj("FileId", file.get("id"), "FileName", file.get("name"), "FileOrder", files.size(),
                        "FileUrl", r.baseUrl() + "files/plans/" + file.get("name").getAsString().replace(" ", "%20") + ".pdf"));
            }
            themes.add(obj("ThemeId", theme.get("id"), "ThemeName", theme.get("name"), "Files", files));
        }
        return ok(obj("StatusCode", 200, "Data", obj("Themes", themes)));
    }

    private JsonObject disruptionsWhen(boolean active) {
        JsonArray major = new JsonArray();
        JsonArray others = new JsonArray();
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement e : data.getAsJsonArray("disruptions")) {
            JsonObject d = e.getAsJsonObject();
            int from = d.get("fromHours").getAsInt();
            int to = d.get("toHours").getAsInt();
            if (active ? !(from <= 0 && to > 0) : from <= 0) {
                continue;
            }
            JsonArray networks = new JsonArray();
            for (JsonElement id : d.getAsJsonArray("lines")) {
                JsonObject line = line(id.getAsInt());
                if (line == null) {
                    continue;
                }
                if (!networks.contains(line.get("network"))) {
                    networks.add(line.get("network"));
                }
                if (!d.get("major").getAsBoolean()) {
                    JsonObject groupLine = obj("name", line.get("name"), "number", line.get("number"), "transportMode", line.get("mode"),
                            "networkName", line.get("network"), "color", line.get("color"), "id", line.get("id").getAsString());
                    JsonArray group = groups.computeIfAbsent(line.get("mode").getAsString(), k -> new JsonArray());
                    // a line disrupted more than once is listed once in its group
                    if (!group.contains(groupLine)) {
                        group.add(groupLine);
                    }
                }
            }
            JsonObject item = obj("typeId", d.get("typeId"), "title", d.get("title"), "startDate", isoNow(from * 60L),
                    "endDate", isoNow(to * 60L), "id", d.get("id"), "networks", networks);
            if (d.get("major").getAsBoolean()) {
                major.add(item);
            } else if (d.getAsJsonArray("lines").size() == 0) {
                others.add(item);
            }
        }
        JsonArray groupList = new JsonArray();
        groups.forEach((mode, lines) -> groupList.add(obj("label", mode, "lines", lines)));
        return obj("majorDisruptions", major, "groups", groupList, "otherDisruptions", others);
    }
}
