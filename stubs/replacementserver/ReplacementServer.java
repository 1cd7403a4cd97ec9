// Replacement for the app's server (https://pharmacy-api.example/ can't be had here): a small HTTP
// server on the loopback address holding real in-memory state seeded from seed.json beside it. It
// answers every call of the app's Retrofit interfaces (shared/data/api) from that state and the
// request, in the app's ResponseModel envelope; failures are HTTP errors carrying the Error-Message
// header. The "staff/..." calls (never made by the app) do the pharmacy's part for tests and tries.
package replacementserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReplacementServer {
    private static final Gson GSON = new Gson();
    private final JsonObject db;
    private final HttpServer server;
    public final String baseUrl;
    /** While a test sets it, every call fails as a broken server does (HTTP 500). */
    public volatile boolean down;
    /** The uploaded prescription images by their prescriptionImagePath. */
    private final Map<String, byte[]> images = new HashMap<>();

    /** Starts a server on a free loopback port and points the app's NetModule at it. */
    public static ReplacementServer start() throws IOException {
        ReplacementServer s = new ReplacementServer();
        System.setProperty("fastmed.baseUrl", s.baseUrl);
        System.setProperty("fastmed.imageBaseUrl", s.baseUrl);
        return s;
    }

    private ReplacementServer() throws IOException {
        db = JsonParser.parseReader(new InputStreamReader(ReplacementServer.class.getResourceAsStream("seed.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.createContext("/prescriptions/", this::image);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Serves an uploaded prescription image at its prescriptionImagePath. */
    private synchronized void image(HttpExchange h) throws IOException {
        byte[] out = images.getOrDefault(h.getRequestURI().getPath().substring(1), new byte[0]);
        h.sendResponseHeaders(out.length == 0 ? 404 : 200, out.length == 0 ? -1 : out.length);
        h.getResponseBody().write(out);
        h.close();
    }

    private synchronized void handle(HttpExchange h) throws IOException {
        byte[] raw = h.getRequestBody().readAllBytes();
        String type = String.valueOf(h.getRequestHeaders().getFirst("Content-Type"));
        byte[] out = new byte[0];
        int code = 200;
        try {
            if (down) throw new Fail(500, "The server is down");
            Map<String, String> p = new HashMap<>();
            String q = h.getRequestURI().getRawQuery();
            if (type.startsWith("application/x-www-form-urlencoded")) q = (q == null ? "" : q + "&") + new String(raw, StandardCharsets.UTF_8);
            if (q != null) for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
            JsonElement body = type.contains("json") && raw.length > 0 ? JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)) : new JsonObject();
            if (type.startsWith("multipart/")) body = new JsonPrimitive(new String(raw, StandardCharsets.ISO_8859_1));
            out = GSON.toJson(answer(h, h.getRequestURI().getPath().substring(1), p, body)).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            code = e instanceof Fail ? ((Fail) e).code : 400;
            h.getResponseHeaders().set("Error-Message", (e instanceof Fail ? e.getMessage() : "Bad request: " + e).replaceAll("\\s+", " "));
        }
        h.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        h.getResponseHeaders().set("Cache-Control", "no-store");
        h.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        h.getResponseBody().write(out);
        h.close();
    }

    private JsonElement answer(HttpExchange h, String path, Map<String, String> p, JsonElement body) {
        JsonObject b = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        JsonObject me = person(h);
        switch (path) {
            case "api/account/signUp": {
                String email = lower(str(b, "email"));
                if (email == null || email.isEmpty()) throw new Fail(400, "The e-mail is required");
                if (find("people", "email", email) != null) throw new Fail(400, "This e-mail is already registered");
                if (str(b, "password") == null || !str(b, "password").equals(str(b, "confirmPassword")))
                    throw new Fail(400, "The passwords do not match");
                JsonObject n = newPerson(3, null);
                copy(b, n, "firstName", "lastName", "phoneNumber", "country", "city", "address", "dateOfBirth", "password");
                n.addProperty("email", email);
                return ok(null);
            }
            case "api/account/emailExist":
                return find("people", "email", lower(p.get("email"))) == null ? ok(null) : no("This e-mail is already registered");
            case "token": {
                JsonObject who;
                if (p.containsKey("provider")) {
                    int provider = Integer.parseInt(p.get("provider"));
                    who = null;
                    for (JsonElement e : arr("people")) {
                        JsonObject o = e.getAsJsonObject();
                        if (o.get("provider").getAsInt() == provider && p.get("socialPassword").equals(str(o, "socialId"))) who = o;
                    }
                    if (who == null) who = newPerson(provider, p.get("socialPassword"));
                } else {
                    who = find("people", "email", lower(p.get("username")));
                    if (who == null || !p.get("password").equals(str(who, "password")))
                        throw new Fail(400, "The e-mail or password is incorrect");
                }
                String token = UUID.randomUUID().toString();
                db.getAsJsonObject("tokens").addProperty(token, id(who, "personId"));
                if (p.get("deviceToken") != null) device(p.get("deviceToken")).add("personId", who.get("personId"));
                JsonObject r = new JsonObject();
                r.addProperty("access_token", token);
                r.addProperty("token_type", "bearer");
                r.addProperty("provider", who.get("provider").getAsString());
                return r;
            }
            case "api/account/forgotPassword": {
                JsonObject who = find("people", "email", lower(p.get("email")));
                if (who == null) return no("There is no account with this e-mail");
                who.addProperty("passwordResetRequested", now(0));
                return ok(null);
            }
            case "api/category/all":
                return ok(db.get("categories"));
            case "api/notifications/list": {
                JsonArray r = new JsonArray();
                for (JsonObject n : mine("notifications", h)) r.add(n);
                return ok(r);
            }
            case "api/notifications/unSeenCount":
                return ok(new JsonPrimitive(unseen(owner(h))));
            case "api/notifications/remove":
                arr("notifications").remove(mineById("notifications", "notificationId", p, h));
                return ok(null);
            case "api/notifications/seen":
                mineById("notifications", "notificationId", p, h).addProperty("isSeen", true);
                return ok(null);
            case "api/subscriptions/list":
                return ok(ownerObject(owner(h)).get("subscription"));
            case "api/subscriptions/add":
            case "api/subscriptions/remove": {
                JsonArray s = ownerObject(owner(h)).getAsJsonArray("subscription");
                for (JsonElement t : body.getAsJsonArray()) {
                    s.remove(t);
                    if (path.endsWith("add")) s.add(t);
                }
                return ok(null);
            }
            case "api/order/pickUp":
            case "api/order/delivery":
                return order(h, b, path.endsWith("pickUp") ? 2 : 1);
            case "api/order/deliveryPrice": {
                JsonObject r = new JsonObject();
                double price = 0;
                for (JsonElement e : b.getAsJsonArray("items")) price += line(e.getAsJsonObject()).get("payment").getAsDouble();
                r.addProperty("price", price);
                r.add("deliveryFee", db.get("deliveryFee"));
                return ok(r);
            }
            case "api/order/history":
            case "api/order/historyByDevice": {
                String owner = path.endsWith("Device") ? "d" + deviceToken(h) : "p" + id(signedIn(me), "personId");
                List<JsonObject> orders = mine("orders", owner);
                int n = Integer.parseInt(p.get("itemQuantity")), from = (Integer.parseInt(p.get("pageNumber")) - 1) * n;
                JsonArray list = new JsonArray();
                for (JsonObject o : orders.subList(Math.min(from, orders.size()), Math.min(from + n, orders.size()))) {
                    JsonObject r = pick(o, "orderDate", "deliveryFee", "deliveryType", "address", "city", "apartment");
                    r.add("orderId", o.get("id"));
                    r.add("orderTotalPrice", o.get("total"));
                    Map<String, JsonObject> byPharmacy = new LinkedHashMap<>();
                    for (JsonElement e : o.getAsJsonArray("medicines")) {
                        JsonObject m = e.getAsJsonObject(), g = byPharmacy.computeIfAbsent(str(m, "pharmacyName"), k -> pick(m, "filePath", "pharmacyName"));
                        g.addProperty("totalPrice", num(g, "totalPrice") + num(m, "payment"));
                    }
                    r.add("pharmacyOrders", GSON.toJsonTree(byPharmacy.values()));
                    list.add(r);
                }
                JsonObject r = new JsonObject();
                r.add("orders", list);
                return ok(r);
            }
            case "api/order/details":
                return ok(mineById("orders", "id", p, h));
            case "api/person/details":
                return ok(personView(signedIn(me)));
            case "api/person/changeUserName":
            case "api/person/changePhoneNumber":
            case "api/person/changeAddress":
            case "api/person/changeDateOfBirth":
                copy(b, signedIn(me), "firstName", "lastName", "phoneNumber", "country", "city", "address", "dateOfBirth");
                return ok(personView(me));
            case "api/person/changePassword":
                if (!str(signedIn(me), "password").equals(str(b, "oldPassword"))) throw new Fail(400, "The old password is incorrect");
                if (str(b, "newPassword") == null || !str(b, "newPassword").equals(str(b, "confirmPassword")))
                    throw new Fail(400, "The passwords do not match");
                me.add("password", b.get("newPassword"));
                return ok(null);
            case "api/person/deviceToken":
                device(p.getOrDefault("deviceToken", deviceToken(h))).remove("personId");
                db.getAsJsonObject("tokens").remove(bearer(h));
                return ok(null);
            case "api/person/language":
                ownerObject(owner(h)).addProperty("language", p.get("shortCode"));
                return ok(null);
            case "api/pharmacy/all":
                return ok(db.get("pharmacies"));
            case "api/cart/list": {
                JsonArray r = new JsonArray();
                for (JsonElement e : body.getAsJsonArray()) {
                    JsonObject it = e.getAsJsonObject();
                    if (offer(it) != null) r.add(line(it));
                }
                return ok(r);
            }
            case "api/medicine/byId":
                return ok(medicineDetails(Integer.parseInt(p.get("id")), p.get("languageId"), me));
            case "api/medicine/byCategory":
                return ok(medicines(m -> m.get("categoryId").getAsInt() == Integer.parseInt(p.get("categoryId")), me));
            case "api/medicine/byName":
            case "api/medicine/byBarCode": {
                String name = lower(str(b, "name"));
                JsonArray all = path.endsWith("byName")
                        ? medicines(m -> name != null && lower(str(m, "medicineName")).contains(name), me)
                        : medicines(m -> p.get("barcode").equals(str(m, "barcode")), me);
                int n = path.endsWith("byName") ? Math.max(1, b.get("itemQuantity").getAsInt()) : Math.max(1, all.size());
                int from = path.endsWith("byName") ? (b.get("pageNumber").getAsInt() - 1) * n : 0;
                JsonObject r = new JsonObject();
                r.addProperty("pageCount", (all.size() + n - 1) / n);
                JsonArray page = new JsonArray();
                for (int i = from; i < Math.min(from + n, all.size()); i++) page.add(all.get(i));
                r.add("medicines", page);
                return ok(r);
            }
            case "api/medicine/notes":
                return ok(medicines(m -> body.getAsJsonArray().contains(m.get("medicineId")), me));
            case "api/prescription/add": {
                Matcher m = Pattern.compile("(?s)filename=\"([^\"]*)\".*?\r\n\r\n(.*)\r\n--").matcher(body.getAsString());
                if (!m.find()) throw new Fail(400, "The prescription image is missing");
                JsonObject r = new JsonObject();
                int id = nextId();
                r.addProperty("prescriptionId", id);
                r.addProperty("prescriptionName", p.get("prescriptionName"));
                r.addProperty("prescriptionDate", now(0));
                r.addProperty("prescriptionStatus", 1);
                r.addProperty("prescriptionImagePath", "prescriptions/" + id + "/" + m.group(1));
                images.put(str(r, "prescriptionImagePath"), m.group(2).getBytes(StandardCharsets.ISO_8859_1));
                r.addProperty("phoneNumber", p.get("phoneNumber"));
                r.addProperty("deviceToken", p.get("deviceToken"));
                r.addProperty("owner", owner(h));
                r.add("medicineList", new JsonArray());
                arr("prescriptions").add(r);
                return ok(null);
            }
            case "api/prescription/list": {
                JsonArray r = new JsonArray();
                for (JsonElement e : arr("prescriptions"))
                    if (owner(h).equals(str(e.getAsJsonObject(), "owner")) || p.get("deviceToken").equals(str(e.getAsJsonObject(), "deviceToken"))) r.add(e);
                return ok(r);
            }
            case "api/prescription/medicines":
                return ok(mineById("prescriptions", "prescriptionId", p, h));
            case "api/prescription/remove":
                arr("prescriptions").remove(mineById("prescriptions", "prescriptionId", p, h));
                return ok(null);
            case "api/question/list": {
                JsonObject c = need(find("conversations", "conversationId", Integer.parseInt(p.get("conversationId"))));
                if (id(c, "personId") != id(signedIn(me), "personId")) throw new Fail(404, "Not found");
                Map<String, JsonObject> days = new LinkedHashMap<>();
                for (JsonElement e : c.getAsJsonArray("messages")) {
                    JsonObject m = e.getAsJsonObject(), day = days.computeIfAbsent(str(m, "sendDate").substring(0, 10), k -> pick(m, "sendDate"));
                    if (!day.has("messagesList")) day.add("messagesList", new JsonArray());
                    day.getAsJsonArray("messagesList").add(pick(m, "senderId", "messageBody"));
                }
                return ok(GSON.toJsonTree(days.values()));
            }
            case "api/question/add": {
                String text = str(b, "messageBody");
                if (text == null || text.trim().isEmpty()) throw new Fail(400, "The question is empty");
                if (id(signedIn(me), "conversationId") == 0) {
                    JsonObject c = new JsonObject();
                    c.addProperty("conversationId", nextId());
                    c.add("personId", me.get("personId"));
                    c.add("messages", new JsonArray());
                    arr("conversations").add(c);
                    me.add("conversationId", c.get("conversationId"));
                }
                message(id(me, "conversationId"), id(me, "personId"), text);
                return ok(me.get("conversationId"));
            }
            case "api/favorites/list": {
                JsonArray ids = need(find("people", "personId", Integer.parseInt(p.get("personId")))).getAsJsonArray("favorites");
                return ok(medicines(m -> ids.contains(m.get("medicineId")), me));
            }
            case "api/favorites/add":
            case "api/favorites/remove": {
                JsonArray ids = signedIn(me).getAsJsonArray("favorites");
                JsonElement id = need(find("medicines", "medicineId", Integer.parseInt(p.get("id")))).get("medicineId");
                ids.remove(id);
                if (path.endsWith("add")) ids.add(id);
                return ok(null);
            }
            case "api/config": {
                JsonElement language = ownerObject(owner(h)).get("language");
                return ok(db.getAsJsonObject("config").get(language == null ? "en" : language.getAsString()));
            }
            // The other side's part: {prescriptionId, prescriptionStatus, medicineList: [{medicineId, duration, instruction}]}
            case "staff/prescription": {
                JsonObject r = need(find("prescriptions", "prescriptionId", id(b, "prescriptionId")));
                JsonArray list = new JsonArray();
                for (JsonElement e : b.has("medicineList") ? b.getAsJsonArray("medicineList") : new JsonArray()) {
                    JsonObject m = pick(need(find("medicines", "medicineId", id(e.getAsJsonObject(), "medicineId"))),
                            "medicineId", "medicineName", "medicineImagePath", "isOnlyWithPrescription");
                    copy(e.getAsJsonObject(), m, "duration", "instruction");
                    list.add(m);
                }
                r.add("prescriptionStatus", b.get("prescriptionStatus"));
                r.add("medicineList", list);
                notify(str(r, "owner"), 1, id(b, "prescriptionStatus") == 3 ? "Prescription accepted" : "Prescription rejected", str(r, "prescriptionName"));
                return ok(null);
            }
            // {conversationId, messageBody}
            case "staff/answer": {
                JsonObject c = need(find("conversations", "conversationId", id(b, "conversationId")));
                message(id(c, "conversationId"), id(db, "pharmacistId"), str(b, "messageBody"));
                notify("p" + id(c, "personId"), 2, "Your question was answered", str(b, "messageBody"));
                return ok(null);
            }
            // {personId or deviceToken, notificationType, notificationTitle, notificationDescription}
            case "staff/notify":
                notify(b.has("personId") ? "p" + id(b, "personId") : "d" + str(b, "deviceToken"), id(b, "notificationType"),
                        str(b, "notificationTitle"), str(b, "notificationDescription"));
                return ok(null);
            default:
                throw new Fail(404, "No such call: " + path);
        }
    }

    // ---- people, devices and owners ("p<personId>" for a signed-in person, "d<device token>" for a guest)

    private String bearer(HttpExchange h) {
        String a = h.getRequestHeaders().getFirst("Authorization");
        return a == null ? "" : a.replaceFirst("(?i)^bearer ?", "");
    }

    private JsonObject person(HttpExchange h) {
        JsonElement id = db.getAsJsonObject("tokens").get(bearer(h));
        return id == null ? null : find("people", "personId", id.getAsInt());
    }

    private static JsonObject signedIn(JsonObject person) {
        if (person == null) throw new Fail(401, "Please sign in");
        return person;
    }

    private static String deviceToken(HttpExchange h) {
        String t = h.getRequestHeaders().getFirst("DeviceToken");
        if (t == null || t.isEmpty()) throw new Fail(400, "The device token is missing");
        return t;
    }

    private JsonObject device(String token) {
        JsonObject devices = db.getAsJsonObject("devices");
        if (!devices.has(token)) devices.add(token, GSON.fromJson("{\"subscription\":[1,2,3],\"language\":\"en\"}", JsonObject.class));
        return devices.getAsJsonObject(token);
    }

    private String owner(HttpExchange h) {
        JsonObject me = person(h);
        return me != null ? "p" + id(me, "personId") : "d" + deviceToken(h);
    }

    private JsonObject ownerObject(String owner) {
        return owner.startsWith("p") ? find("people", "personId", Integer.parseInt(owner.substring(1))) : device(owner.substring(1));
    }

    private JsonObject newPerson(int provider, String socialId) {
        JsonObject n = GSON.fromJson("{\"conversationId\":0,\"subscription\":[1,2,3],\"addressesList\":[],\"favorites\":[]}", JsonObject.class);
        n.addProperty("personId", nextId());
        n.addProperty("provider", provider);
        n.addProperty("socialId", socialId);
        arr("people").add(n);
        return n;
    }

    private JsonObject personView(JsonObject me) {
        JsonObject r = pick(me, "personId", "conversationId", "firstName", "lastName", "email", "phoneNumber", "country", "city",
                "address", "dateOfBirth", "subscription", "addressesList");
        r.addProperty("unSeenNotificationCount", unseen("p" + id(me, "personId")));
        return r;
    }

    private int unseen(String owner) {
        int n = 0;
        for (JsonObject o : mine("notifications", owner)) if (!o.get("isSeen").getAsBoolean()) n++;
        return n;
    }

    private void notify(String owner, int type, String title, String text) {
        if (!ownerObject(owner).getAsJsonArray("subscription").contains(new JsonPrimitive(type))) return;
        JsonObject n = new JsonObject();
        n.addProperty("notificationId", nextId());
        n.addProperty("owner", owner);
        n.addProperty("notificationTitle", title);
        n.addProperty("notificationDescription", text);
        n.addProperty("notificationDate", now(0));
        n.addProperty("isSeen", false);
        n.addProperty("notificationType", type);
        arr("notifications").add(n);
    }

    private void message(int conversationId, int senderId, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("senderId", senderId);
        m.addProperty("messageBody", text);
        m.addProperty("sendDate", now(0));
        need(find("conversations", "conversationId", conversationId)).getAsJsonArray("messages").add(m);
    }

    /** The owner's entries of a list, newest first. */
    private List<JsonObject> mine(String list, String owner) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : arr(list)) if (owner.equals(str(e.getAsJsonObject(), "owner"))) r.add(0, e.getAsJsonObject());
        return r;
    }

    private List<JsonObject> mine(String list, HttpExchange h) {
        return mine(list, owner(h));
    }

    private JsonObject mineById(String list, String key, Map<String, String> p, HttpExchange h) {
        JsonObject o = find(list, key, Integer.parseInt(p.getOrDefault(key, p.get("id"))));
        String device = p.getOrDefault("deviceToken", h.getRequestHeaders().getFirst("DeviceToken"));
        if (o == null || !(owner(h).equals(str(o, "owner")) || device != null && device.equals(str(o, "deviceToken"))))
            throw new Fail(404, "Not found");
        return o;
    }

    // ---- medicines, offers and orders

    private JsonArray medicines(Predicate<JsonObject> which, JsonObject me) {
        JsonArray r = new JsonArray();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : arr("medicines")) all.add(e.getAsJsonObject());
        all.sort(Comparator.comparing(m -> str(m, "medicineName"), String.CASE_INSENSITIVE_ORDER));
        for (JsonObject m : all) {
            if (!which.test(m)) continue;
            JsonObject item = pick(m, "medicineId", "medicineName", "medicineImagePath", "languageId", "isOnlyWithPrescription",
                    "manufacturerCountry", "manufacturerCompany");
            item.addProperty("isFavorite", me != null && me.getAsJsonArray("favorites").contains(m.get("medicineId")));
            r.add(item);
        }
        return r;
    }

    private JsonObject medicineDetails(int id, String languageId, JsonObject me) {
        JsonObject m = null;
        for (JsonElement e : arr("medicines")) {
            JsonObject o = e.getAsJsonObject();
            if (id(o, "medicineId") == id && (m == null || o.get("languageId").getAsString().equals(languageId))) m = o;
        }
        JsonObject r = pick(need(m), "description", "whatIs", "howToUse", "isOnlyWithPrescription", "manufacturerCountry",
                "manufacturerCompany", "attachments");
        r.addProperty("id", id);
        r.add("name", m.get("medicineName"));
        r.addProperty("isFavorite", me != null && me.getAsJsonArray("favorites").contains(m.get("medicineId")));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr("offers")) {
            JsonObject o = e.getAsJsonObject();
            if (id(o, "medicineId") != id) continue;
            JsonObject ph = need(find("pharmacies", "id", id(o, "pharmacyId"))), a = address(ph, id(o, "addressId")).deepCopy();
            a.add("addressId", a.get("id"));
            copy(ph, a, "id", "name", "attachment");
            copy(o, a, "expiryDate", "oldPrice", "newPrice", "oldPeacePrice", "newPeacePrice", "medicineQuantity", "isSale");
            list.add(a);
        }
        list.sort(Comparator.comparingDouble(x -> num(x, "newPrice") > 0 ? num(x, "newPrice") : Double.MAX_VALUE));
        r.add("pharmacyList", GSON.toJsonTree(list));
        return r;
    }

    private static JsonObject address(JsonObject pharmacy, int addressId) {
        for (JsonElement e : pharmacy.getAsJsonArray("addressList"))
            if (id(e.getAsJsonObject(), "id") == addressId) return e.getAsJsonObject();
        throw new Fail(404, "Not found");
    }

    private JsonObject offer(JsonObject item) {
        for (JsonElement e : arr("offers")) {
            JsonObject o = e.getAsJsonObject();
            if (id(o, "medicineId") == id(item, "medicineId") && id(o, "pharmacyId") == id(item, "pharmacyId") && id(o, "addressId") == id(item, "addressId"))
                return o;
        }
        return null;
    }

    /** One cart or order line priced from the pharmacy's offer: by the piece or by the box. */
    private JsonObject line(JsonObject item) {
        JsonObject o = offer(item);
        if (o == null) throw new Fail(400, "A medicine is no longer offered at this pharmacy");
        boolean piece = !item.has("byThePeace") || item.get("byThePeace").getAsBoolean();
        JsonObject m = need(find("medicines", "medicineId", id(item, "medicineId"))), ph = need(find("pharmacies", "id", id(item, "pharmacyId")));
        JsonObject r = pick(m, "medicineId", "medicineName", "medicineImagePath", "isOnlyWithPrescription");
        copy(o, r, "pharmacyId", "addressId", "isSale", "medicineQuantity");
        r.add("pharmacyName", ph.get("name"));
        r.add("filePath", ph.get("attachment"));
        r.add("addressName", address(ph, id(item, "addressId")).get("address"));
        r.addProperty("byThePeace", piece);
        r.addProperty("count", id(item, "count"));
        r.add("oldPrice", o.get(piece ? "oldPeacePrice" : "oldPrice"));
        r.add("newPrice", o.get(piece ? "newPeacePrice" : "newPrice"));
        r.addProperty("payment", Math.round(num(r, "newPrice") * id(item, "count") * 100) / 100.0);
        return r;
    }

    private JsonElement order(HttpExchange h, JsonObject b, int deliveryType) {
        JsonArray items = b.getAsJsonArray("orderItemModel");
        if (items == null || items.size() == 0) throw new Fail(400, "The order is empty");
        JsonObject o = pick(b, "firstName", "lastName", "phoneNumber", "note", "dateFrom", "dateTo");
        // The delivery window arrives as "yyyy-MM-dd HH:mm" and is kept in the server's date form.
        for (String k : new String[]{"dateFrom", "dateTo"}) if (o.has(k)) o.addProperty(k, str(o, k).replace(' ', 'T') + ":00");
        o.addProperty("id", nextId());
        o.addProperty("owner", owner(h));
        o.addProperty("orderDate", now(0, "UTC"));
        o.addProperty("deliveryType", deliveryType);
        JsonArray medicines = new JsonArray();
        double total = 0;
        for (JsonElement e : items) {
            JsonObject l = line(e.getAsJsonObject());
            l.add("name", l.get("medicineName"));
            l.add("imagePath", l.get("medicineImagePath"));
            l.add("address", l.get("addressName"));
            medicines.add(l);
            total += num(l, "payment");
        }
        o.add("medicines", medicines);
        o.addProperty("total", total);
        if (deliveryType == 2) {
            o.addProperty("pickUpDate", now(b.get("withinHour").getAsInt(), "UTC"));
            o.addProperty("deliveryFee", 0);
        } else {
            if (!b.has("address")) throw new Fail(400, "The delivery address is missing");
            copy(b.getAsJsonObject("address"), o, "address", "city", "apartment");
            o.addProperty("deliveryTimeType", Math.max(1, id(b, "deliveryTimeType")));
            o.add("deliveryFee", db.get("deliveryFee"));
            JsonObject me = person(h);
            if (me != null && !me.getAsJsonArray("addressesList").contains(b.get("address"))) me.getAsJsonArray("addressesList").add(b.get("address"));
        }
        arr("orders").add(o);
        return ok(o.get("id"));
    }

    // ---- small helpers

    private static JsonObject ok(JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("success", true);
        r.add("data", data == null ? JsonNull.INSTANCE : data);
        r.add("messages", new JsonArray());
        return r;
    }

    private static JsonObject no(String message) {
        JsonObject r = ok(null), m = new JsonObject();
        r.addProperty("success", false);
        m.addProperty("key", 0);
        m.addProperty("value", message);
        r.getAsJsonArray("messages").add(m);
        return r;
    }

    private JsonArray arr(String name) {
        return db.getAsJsonArray(name);
    }

    private JsonObject find(String list, String key, Object value) {
        JsonElement v = GSON.toJsonTree(value);
        for (JsonElement e : arr(list)) if (v.equals(e.getAsJsonObject().get(key))) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject need(JsonObject o) {
        if (o == null) throw new Fail(404, "Not found");
        return o;
    }

    private int nextId() {
        int id = db.get("nextId").getAsInt();
        db.addProperty("nextId", id + 1);
        return id;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject r = new JsonObject();
        copy(from, r, keys);
        return r;
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) if (from.has(k) && !from.get(k).isJsonNull()) to.add(k, from.get(k).deepCopy());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int id(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static String lower(String s) {
        return s == null ? null : s.trim().toLowerCase();
    }

    // Times are in the zone the app reads each date in: DateUtil's (Constants.IST_TIME_ZONE) unless another is named
    // (UTC for the order's dates, which the app reads through DateTimeUtil.convertServerUTCDate).
    private static String now(int plusHours) {
        return now(plusHours, "IST");
    }

    private static String now(int plusHours, String zone) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone(zone));
        return f.format(new Date(System.currentTimeMillis() + plusHours * 3600_000L));
    }
}
