// Stand-in for the shop's remote API (www.api.printstore.example/v3) and the outside services the app calls
// beside it (pincode lookup, Paytm status, Instagram, Google Photos/OAuth): a small HTTP server on 127.0.0.1.
// Catalogue and coupons come from stubs/stubserver/catalog.json. Payments are never taken: gateway endpoints
// answer unpaid unless setOrderPaid(orderId) is called (tests only). The gateways' own work is real: an RSA key
// pair made per start, at the first CCAvenue request (GET ccavenue_tokenkey serves the public key, the payment page
// ccavenue-gw/initTrans decrypts the app's enc_val with the private key), and a per-start secret for Paytm checksums
// (HMAC-SHA256 over the parameter values in key order; paytm-gw's status call verifies it).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class ApiServer {
    private final HttpServer http;
    private final JsonObject catalog;
    private final Gson gson = new Gson();
    /** by email */
    final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    final Map<String, JsonObject> devices = new ConcurrentHashMap<>();
    /** cart entries by project id */
    final Map<String, JsonObject> cart = new LinkedHashMap<>();
    /** orders by order id */
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Set<String> paidOrders = ConcurrentHashMap.newKeySet();
    /** Instagram access tokens handed out by the sign-in page */
    final Set<String> instagramTokens = ConcurrentHashMap.newKeySet();
    /** uploaded project assets / render JSON by project id */
    final Map<String, List<JsonElement>> projectFiles = new ConcurrentHashMap<>();
    /** headers of the latest request (for tests) */
    public volatile Headers lastHeaders;
    private int nextUser = 100, nextProject = 1000, nextOrder = 5000;
    /** CCAvenue's RSA key pair (made at the first CCAvenue request: most runs need none) and the Paytm checksum secret, new at each start */
    private KeyPair ccavenueKeys;
    private final byte[] paytmSecret = new byte[32];

    private ApiServer(int port) throws IOException {
        new SecureRandom().nextBytes(paytmSecret);
        catalog = JsonParser.parseString(new String(Files.readAllBytes(catalogFile().toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static ApiServer start(int port) throws IOException {
        ApiServer s = new ApiServer(port);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /** Points every service of the app (DalvobexServiceFactory.baseUrl settings) at this server. */
    public void pointAppHere() {
        for (String[] s : settings()) System.setProperty(s[0], s[1]);
    }

    String[][] settings() {
        String b = baseUrl();
        return new String[][]{{"dalvobex.url.api", b + "v3/"}, {"dalvobex.url.pincode", b + "pincode/"},
                {"dalvobex.url.instagram", b + "instagram/"}, {"dalvobex.url.googlephotos", b + "photos/v1/"},
                {"dalvobex.url.paytm", b + "paytm-gw/"}, {"dalvobex.url.googleapis", b + "googleapis/"},
                {"dalvobex.url.ccavenue", b + "ccavenue-gw/"}};
    }

    /** Billing stays in force: only a test's own call marks an order paid. */
    public void setOrderPaid(String orderId) { paidOrders.add(orderId); }

    /** Tests only: the shop ships an order (status "Shipped", the courier's id and the tracking number). */
    public synchronized void shipOrder(String orderId, String courierId, String trackingId) {
        orders.get(orderId).addProperty("order_status", "Shipped");
        orders.get(orderId).addProperty("courier_id", courierId);
        orders.get(orderId).addProperty("tracking_id", trackingId);
    }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws IOException {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        StringBuilder props = new StringBuilder();
        for (String[] p : s.settings()) props.append(" -D").append(p[0]).append('=').append(p[1]);
        System.out.println("API stand-in on " + s.baseUrl() + "\nrun the app/tests with:" + props);
    }

    /** Instagram photo n as media_url serves it: a JPEG of one colour per photo, 3600 px square (printable on every product). */
    private static byte[] instagramPhoto(int n) {
        BufferedImage image = new BufferedImage(3600, 3600, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor(n * 0.3f, 0.5f, 0.8f));
        g.fillRect(0, 0, 3600, 3600);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", jpeg);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return jpeg.toByteArray();
    }

    private static File catalogFile() {
        String p = System.getProperty("dalvobex.stub.catalog");
        if (p != null) return new File(p);
        for (String c : new String[]{"stubs/stubserver/catalog.json", "../stubs/stubserver/catalog.json"})
            if (new File(c).exists()) return new File(c);
        throw new IllegalStateException("catalog.json not found; set -Ddalvobex.stub.catalog=PATH");
    }

    private void handle(HttpExchange ex) throws IOException {
        int[] code = {200};
        Object out;
        lastHeaders = ex.getRequestHeaders();
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> form = form(body);
            form.putAll(form(ex.getRequestURI().getRawQuery()));
            JsonObject json = body.trim().startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
            synchronized (this) {
                out = route(ex.getRequestMethod(), path.split("/"), form, json, code, ex.getRequestHeaders().getFirst("X-Auth-Token"));
            }
        } catch (RuntimeException e) {
            code[0] = 400;
            out = msg(true, "Bad request: " + e.getMessage());
        }
        if (out instanceof URI) {
            ex.getResponseHeaders().set("Location", out.toString());
            ex.sendResponseHeaders(302, -1);
            ex.close();
            return;
        }
        byte[] bytes = out instanceof byte[] ? (byte[]) out : gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", out instanceof byte[] ? "image/jpeg" : "application/json");
        ex.sendResponseHeaders(code[0], bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** session: the device's X-Auth-Token (from its registration), sent with every call of the app. */
    private Object route(String method, String[] p, Map<String, String> f, JsonObject j, int[] code, String session) {
        String svc = p[0];
        String ep = p.length > 1 ? p[1] : "";
        String arg = p.length > 2 ? p[2] : null;
        if (svc.equals("pincode")) {
            JsonElement pin = catalog.getAsJsonObject("pincodes").get(ep);
            if (pin == null) { code[0] = 404; return msg(true, "Pincode not serviceable"); }
            return pin;
        }
        if (svc.equals("paytm-gw")) {
            if (!MessageDigest.isEqual(paytmChecksum(j).getBytes(StandardCharsets.UTF_8), str(j, "CHECKSUMHASH").getBytes(StandardCharsets.UTF_8))) {
                JsonObject r = new JsonObject();
                r.addProperty("ORDERID", str(j, "ORDERID"));
                r.addProperty("RESPMSG", "Invalid checksum");
                return r;
            }
            return paytmStatus(str(j, "ORDERID"));
        }
        if (svc.equals("ccavenue-gw")) return ccavenueTransaction(f, code);
        if (svc.equals("instagram")) {
            // The sign-in page answers at once with a redirect to the app's callback URL carrying a new token.
            if (ep.equals("oauth")) {
                // The token is issued with no sign-in or consent step, unlike Instagram, whose
                // authorization page makes the user log in and approve the app before it sends the
                // browser back to redirect_uri.
                String token = "IG" + UUID.randomUUID();
                instagramTokens.add(token);
                return URI.create(f.get("redirect_uri") + "?access_token=" + token);
            }
            if (ep.equals("media")) return instagramPhoto(Integer.parseInt(arg.replace(".jpg", "")));
            if (!instagramTokens.contains(f.get("access_token"))) {
                code[0] = 400;
                return msg(true, "Invalid OAuth access token");
            }
            JsonObject r = new JsonObject();
            JsonArray data = new JsonArray();
            // Every accepted token sees the same two photos, unlike Instagram, which lists the
            // media of the account that granted the token.
            for (int i = 1; i <= 2; i++) {
                JsonObject m = new JsonObject();
                m.addProperty("id", "IGM" + i);
                m.addProperty("media_type", "IMAGE");
                m.addProperty("media_url", baseUrl() + "instagram/media/" + i + ".jpg");
                m.addProperty("caption", "Instagram photo " + i);
                data.add(m);
            }
            r.add("data", data);
            return r;
        }
        if (svc.equals("photos")) {
            // Any request gets an empty mediaItemResults, whatever it sends, where Google Photos
            // answers a batch of media items with one result per item it was given.
            JsonObject r = new JsonObject();
            r.add("mediaItemResults", new JsonArray());
            return r;
        }
        if (svc.equals("googleapis")) {
            // Every request here fails with invalid_token, whatever token it carries, unlike
            // Google's endpoints, which accept a valid token, so no Google sign-in can complete
            // against this server.
            code[0] = 400;
            JsonObject r = new JsonObject();
            r.addProperty("error", "invalid_token");
            r.addProperty("error_description", "No Google sign-in on this machine");
            return r;
        }
        if (!svc.equals("v3")) { code[0] = 404; return msg(true, "Unknown service"); }
        switch (method + " " + ep) {
            case "GET categories": {
                JsonObject r = new JsonObject();
                r.add("categories", catalog.get("categories"));
                return r;
            }
            case "GET product": {
                String kind = arg, c = p.length > 3 ? p[3] : null;
                if (kind.equals("prices") && c == null) {
                    JsonArray all = new JsonArray();
                    for (Map.Entry<String, JsonElement> e : catalog.getAsJsonObject("prices").entrySet()) all.add(e.getValue());
                    return all;
                }
                if (kind.equals("themes")) {
                    JsonObject r = new JsonObject();
                    JsonElement t = catalog.getAsJsonObject("themes").get(c);
                    r.add("theme_categories", t == null ? new JsonArray() : t);
                    return r;
                }
                if (kind.equals("upgrade")) {
                    JsonElement u = catalog.getAsJsonObject("upgrades").get(c);
                    return u == null ? new JsonArray() : u;
                }
                JsonElement v = catalog.getAsJsonObject(kind.equals("details") ? "details" : "prices").get(c);
                if (v == null) { code[0] = 404; return msg(true, "Unknown product " + c); }
                return v;
            }
            case "GET countries": case "GET promos": case "GET bestseller": case "GET versioncheck":
            case "GET checkoutmethods": case "GET getoffers": case "GET payments": case "GET s3details":
                return catalog.get(ep);
            case "POST register": return takeGuestCart(register(f, code), session);
            case "POST login": return takeGuestCart(login(f.get("email"), f.get("password"), code), session);
            case "POST sociallogin": return takeGuestCart(socialLogin(f), session);
            case "POST forgotpassword":
                return users.containsKey(lower(f.get("email"))) ? msg(false, "A reset link was sent to " + f.get("email"))
                        : msg(true, "No account for this email");
            case "POST password_reset": return passwordReset(f);
            case "PUT deviceregistration": return registerDevice(arg, f);
            case "PUT updatedevicetoken": {
                JsonObject d = devices.get(arg);
                if (d == null) { code[0] = 404; return msg(true, "Unknown device"); }
                d.addProperty("firebase_token", f.get("firebase_token"));
                JsonObject r = msg(false, "Token updated");
                r.addProperty("id", arg);
                return r;
            }
            case "GET getcredits": {
                JsonObject u = userById(arg);
                if (u == null) { code[0] = 404; return msg(true, "Unknown user"); }
                JsonObject r = msg(false, "");
                r.addProperty("total_credits", u.get("credits").getAsInt());
                return r;
            }
            case "POST shoppingcart": {
                String pid = "P" + (nextProject++);
                j.addProperty("projectid", pid);
                j.addProperty("session", session);
                cart.put(pid, j);
                JsonObject r = msg(false, "Added to cart");
                r.addProperty("projectid", pid);
                return r;
            }
            case "DELETE shoppingcart":
                if (cart.remove(arg) == null) { code[0] = 404; return msg(true, "Not in cart"); }
                return msg(false, "Removed from cart");
            case "POST validatecoupon": return validateCoupon(j);
            case "POST initiatecheckout": return initiateCheckout(j);
            case "POST createorder": case "POST confirmorder": {
                JsonObject o = orders.get(arg);
                if (o == null) { code[0] = 404; return msg(true, "Unknown order"); }
                o.addProperty("placed", true);
                o.addProperty("placed_at", String.valueOf(System.currentTimeMillis()));
                for (JsonElement e : o.getAsJsonArray("projects")) cart.remove(str(e.getAsJsonObject(), "projectid"));
                o.addProperty("payment_method", str(j, "payment_method", "gateway"));
                // The order as its body says: the amount, the delivery address and each project's copies and sheet counts.
                if (j.has("pay_amt")) o.addProperty("total", j.get("pay_amt").getAsDouble());
                for (String k : j.keySet()) if (k.startsWith("delivery_")) o.add(k, j.get(k));
                if (j.has("project_data")) for (JsonElement d : j.getAsJsonArray("project_data"))
                    for (JsonElement e : o.getAsJsonArray("projects"))
                        if (str(d.getAsJsonObject(), "projectid").equals(str(e.getAsJsonObject(), "projectid"))) {
                            e.getAsJsonObject().addProperty("quantity", qty(d.getAsJsonObject()));
                            for (String k : new String[]{"sheetcount", "additionalsheetcount"})
                                if (d.getAsJsonObject().has(k)) e.getAsJsonObject().add(k, d.getAsJsonObject().get(k));
                        }
                JsonObject r = new JsonObject();
                r.addProperty("message", paidOrders.contains(arg) ? "Order confirmed" : "Order placed, payment pending");
                r.addProperty("orderid", arg);
                r.addProperty("orderno", o.get("orderno").getAsString());
                return r;
            }
            case "GET getorderprojects": {
                JsonObject o = orders.get(arg);
                // no order yet (the cart asks with its item id then): an error body, no projects
                if (o == null) return msg(true, "Unknown order");
                JsonObject r = new JsonObject();
                r.addProperty("order_id", arg);
                r.addProperty("userid", str(o, "userid"));
                JsonArray items = new JsonArray();
                for (JsonElement e : o.getAsJsonArray("projects")) {
                    JsonObject c = e.getAsJsonObject(), it = new JsonObject();
                    it.addProperty("localprojectid", str(c, "local_project_id", "localprojectid"));
                    it.addProperty("projectid", str(c, "projectid"));
                    it.addProperty("productid", str(c, "prod_code", "product_id", "productid"));
                    it.addProperty("qty", qty(c));
                    items.add(it);
                }
                r.add("data", items);
                return r;
            }
            case "POST getorders": return ordersOf(f.get("userid"));
            case "POST project": {
                if (!cart.containsKey(arg) && !orderedProject(arg)) { code[0] = 404; return msg(true, "Unknown project"); }
                projectFiles.computeIfAbsent(arg + "/" + p[3], k -> new ArrayList<>()).add(j);
                return msg(false, p[3].equals("render") ? "Render queued" : "Assets stored");
            }
            case "POST reviews": return msg(false, "Thank you for your review");
            // billing: never paid here unless a test marked the order paid
            case "GET braintree_client_token":
                return msg(true, "Payment gateway not available on this machine");
            case "GET ccavenue_tokenkey": {
                if (orderOf(arg) == null) { code[0] = 404; return msg(true, "Unknown order"); }
                JsonObject r = msg(false, "");
                r.addProperty("rsakey", Base64.getEncoder().encodeToString(ccavenueKeys().getPublic().getEncoded()));
                return r;
            }
            // where the payment page sends the browser back (redirect_url / cancel_url)
            case "GET ccavenue_response": case "GET ccavenue_cancel": return msg(false, "Transaction received");
            case "GET ccavenue_getresponse": {
                String id = orderOf(arg);
                if (id == null || !orders.get(id).has("ccavenue_amount")) {
                    JsonObject r = msg(true, "No transaction received for this order");
                    r.addProperty("status", "Awaited");
                    return r;
                }
                boolean paid = paidOrders.contains(id);
                JsonObject r = msg(false, paid ? "Payment received" : "No payment received");
                r.addProperty("status", paid ? "Success" : "Aborted");
                r.addProperty("tracking_id", paid ? "TRK" + id : "");
                r.addProperty("amount", str(orders.get(id), "ccavenue_amount"));
                return r;
            }
            case "GET ccavenue_getStatus": {
                // as the gateway's status call: an error while it has no transaction for the order, else the
                // transaction's status ("Aborted" for one the payment page took and no payment came for)
                String id = orderOf(arg);
                boolean paid = id != null && paidOrders.contains(id);
                boolean taken = id != null && orders.get(id).has("ccavenue_amount");
                JsonObject r = msg(!paid && !taken, paid ? "Payment received" : "No payment received");
                r.addProperty("status", paid ? "Success" : taken ? "Aborted" : "Unpaid");
                r.addProperty("tracking_id", paid ? "TRK" + id : "");
                return r;
            }
            case "POST paytm": {
                if (!"generateChecksum".equals(arg)) { code[0] = 404; return msg(true, "Unknown endpoint paytm/" + arg); }
                if (p.length < 4 || orderOf(p[3]) == null) return msg(true, "Unknown order");
                JsonObject r = msg(false, "");
                r.addProperty("checkSum", paytmChecksum(j));
                return r;
            }
            case "POST braintree_checkout": {
                boolean paid = paidOrders.contains(arg);
                JsonObject r = msg(!paid, paid ? "Payment received" : "Payment not completed");
                r.addProperty("success", paid);
                r.addProperty("transaction_id", paid ? "TXN" + arg : "");
                return r;
            }
            case "POST order": return paytmStatus(str(j, "ORDERID"));
            default:
                code[0] = 404;
                return msg(true, "Unknown endpoint " + method + " " + String.join("/", p));
        }
    }

    private JsonObject register(Map<String, String> f, int[] code) {
        String email = lower(f.get("email"));
        if (email.isEmpty() || !email.contains("@")) return msg(true, "A valid email is required");
        if (f.get("password") == null || f.get("password").length() < 6) return msg(true, "Password must have at least 6 characters");
        if (users.containsKey(email)) return msg(true, "This email is already registered");
        JsonObject u = newUser(email, f.get("username"), f.get("password"));
        JsonObject referrer = userById(f.get("referredBy"));
        if (referrer != null) referrer.addProperty("credits", referrer.get("credits").getAsInt() + 100);
        return userResponse(u, "Registration successful");
    }

    /** As a shop's server does: a user who signs in with a session gets the projects a guest (user id 0) posted in it. */
    private JsonObject takeGuestCart(JsonObject signedIn, String session) {
        if (signedIn.has("userid") && session != null)
            for (JsonObject c : cart.values())
                if (session.equals(str(c, "session")) && str(c, "userid", "user_id").equals("0")) c.addProperty("userid", str(signedIn, "userid"));
        return signedIn;
    }

    private JsonObject newUser(String email, String name, String password) {
        JsonObject u = new JsonObject();
        u.addProperty("userid", nextUser++);
        u.addProperty("username", name == null ? email.substring(0, email.indexOf('@')) : name);
        u.addProperty("email", email);
        u.addProperty("password", password);
        u.addProperty("credits", 0);
        u.addProperty("csrf", UUID.randomUUID().toString());
        users.put(email, u);
        return u;
    }

    private JsonObject login(String email, String password, int[] code) {
        JsonObject u = users.get(lower(email));
        if (u == null || password == null || u.get("password").isJsonNull() || !password.equals(u.get("password").getAsString()))
            return msg(true, "Invalid email or password");
        return userResponse(u, "Login successful");
    }

    private JsonObject socialLogin(Map<String, String> f) {
        String email = lower(f.get("email"));
        if (email.isEmpty() || lower(f.get("tokenid")).isEmpty()) return msg(true, "Social sign-in gave no email or token");
        JsonObject u = users.get(email);
        if (u == null) u = newUser(email, (lower(f.get("first_name")).isEmpty() ? null : (f.get("first_name") + " " + f.getOrDefault("last_name", "")).trim()), null);
        return userResponse(u, "Login successful");
    }

    private JsonObject passwordReset(Map<String, String> f) {
        JsonObject u = users.get(lower(f.get("email")));
        if (u == null || u.get("password").isJsonNull() || !u.get("password").getAsString().equals(f.get("currentpassword")))
            return msg(true, "Current password is wrong");
        String np = f.get("newpassword");
        if (np == null || np.length() < 6) return msg(true, "Password must have at least 6 characters");
        u.addProperty("password", np);
        return msg(false, "Password changed");
    }

    private JsonObject registerDevice(String deviceId, Map<String, String> f) {
        JsonObject d = devices.computeIfAbsent(deviceId, k -> new JsonObject());
        d.addProperty("device_comp", f.get("device_comp"));
        d.addProperty("firebase_id", f.get("firebase_id"));
        if (!d.has("token")) {
            d.addProperty("token", UUID.randomUUID().toString());
            d.addProperty("csrf", UUID.randomUUID().toString());
        }
        JsonObject r = msg(false, "Device registered");
        r.addProperty("X-Auth-Token", d.get("token").getAsString());
        r.addProperty("X-Csrf-Token", d.get("csrf").getAsString());
        return r;
    }

    private JsonObject validateCoupon(JsonObject j) {
        String code = str(j, "coupon_code", "coupon", "couponcode").toUpperCase();
        String uid = str(j, "userid", "user_id");
        double given = j.has("cart_total") ? j.get("cart_total").getAsDouble() : 0, total = 0;
        List<String> ids = new ArrayList<>();
        for (JsonObject c : cart.values())
            if (uid.isEmpty() || uid.equals(str(c, "userid", "user_id"))) {
                ids.add(str(c, "projectid"));
                total += price(c) * qty(c);
            }
        if (given > 0) total = given;
        JsonObject coupon = null;
        for (JsonElement e : catalog.getAsJsonArray("coupons"))
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) coupon = e.getAsJsonObject();
        String error = coupon == null ? "Invalid coupon code"
                : coupon.get("expired").getAsBoolean() ? "This coupon has expired"
                : total < coupon.get("min_amount").getAsDouble() ? "Cart total is below the coupon minimum of " + coupon.get("min_amount").getAsDouble()
                : null;
        JsonObject data = new JsonObject();
        data.addProperty("applied", error == null);
        data.addProperty("messages", error == null ? coupon.get("short_desc").getAsString() : error);
        JsonArray disc = new JsonArray();
        if (error == null) {
            double v = coupon.get("value").getAsDouble();
            double amount = coupon.get("type").getAsString().equals("percent") ? Math.round(total * v) / 100.0 : Math.min(v, total);
            JsonObject d = new JsonObject();
            d.addProperty("type", coupon.get("type").getAsString());
            d.addProperty("discount_amount", amount);
            d.addProperty("short_desc", coupon.get("short_desc").getAsString());
            d.add("projectIds", gson.toJsonTree(ids));
            // the app reads each project's share of the discount from "projectdata"
            JsonArray shares = new JsonArray();
            for (String id : ids) {
                JsonObject share = new JsonObject();
                share.addProperty("projid", id);
                share.addProperty("amount", Math.round(amount * 100.0 / ids.size()) / 100.0);
                shares.add(share);
            }
            d.add("projectdata", shares);
            disc.add(d);
        }
        data.add("disc_data", disc);
        JsonObject r = new JsonObject();
        r.add("data", data);
        return r;
    }

    private JsonObject initiateCheckout(JsonObject j) {
        String uid = str(j, "userid", "user_id");
        JsonArray projects = new JsonArray();
        double total = 0;
        for (JsonObject c : cart.values())
            if (uid.isEmpty() || uid.equals(str(c, "userid", "user_id"))) {
                projects.add(c);
                total += amount(c);
            }
        // the cart's own total (shipping and tax in) when it sends one, as the order is paid
        if (j.has("cart_total") && j.get("cart_total").getAsDouble() > 0) total = j.get("cart_total").getAsDouble();
        String id = String.valueOf(nextOrder++);
        JsonObject o = new JsonObject();
        o.addProperty("userid", uid);
        o.addProperty("orderno", "DV" + id);
        o.addProperty("total", total);
        o.add("projects", projects);
        orders.put(id, o);
        JsonObject r = new JsonObject();
        r.addProperty("error", false);
        r.addProperty("orderid", id);
        r.addProperty("orderno", "DV" + id);
        r.addProperty("unique_no", 100000 + nextOrder);
        return r;
    }

    private JsonObject ordersOf(String uid) {
        JsonArray list = new JsonArray(), pending = new JsonArray();
        for (Map.Entry<String, JsonObject> e : orders.entrySet()) {
            JsonObject o = e.getValue();
            if (uid != null && !uid.equals(str(o, "userid"))) continue;
            JsonObject d = new JsonObject();
            d.addProperty("order_id", e.getKey());
            d.addProperty("orderno", o.get("orderno").getAsString());
            d.addProperty("order_total", String.valueOf(o.get("total").getAsDouble()));
            d.addProperty("order_status", o.has("order_status") ? str(o, "order_status") : paidOrders.contains(e.getKey()) ? "Confirmed" : "Payment pending");
            d.addProperty("payment_method", str(o, "payment_method"));
            d.addProperty("order_date", str(o, "placed_at"));
            d.addProperty("status_dt", str(o, "placed_at"));
            JsonArray items = new JsonArray();
            for (JsonElement pe : o.getAsJsonArray("projects")) {
                JsonObject c = pe.getAsJsonObject(), it = new JsonObject();
                String code = str(c, "prod_code", "product_id", "productid");
                JsonObject pr = priceEntry(c);
                it.addProperty("product_id", code);
                it.addProperty("product_title", pr == null ? code : str(pr, "prod_title"));
                it.addProperty("qty", count(c));
                it.addProperty("price", String.format(Locale.US, "%.2f", amount(c)));
                it.addProperty("project_id", str(c, "projectid"));
                items.add(it);
            }
            d.add("items", items);
            JsonArray lines = new JsonArray();
            JsonObject totalLine = new JsonObject();
            totalLine.addProperty("title", "Total");
            totalLine.addProperty("type", "total");
            totalLine.addProperty("amount", o.get("total").getAsDouble());
            lines.add(totalLine);
            d.add("line_items", lines);
            for (String k : new String[]{"delivery_first_name", "delivery_last_name", "delivery_company", "delivery_street1",
                    "delivery_street2", "delivery_city", "delivery_zone", "delivery_postal_code", "delivery_country",
                    "delivery_phone", "est_delivery_date", "courier", "courier_id", "tracking_url", "tracking_id"})
                d.addProperty(k, str(o, k));
            (o.has("placed") ? list : pending).add(d);
        }
        JsonObject r = new JsonObject();
        r.addProperty("error", "false");
        r.add("orders", list);
        r.add("pendingorders", pending);
        return r;
    }

    private JsonObject paytmStatus(String orderNo) {
        String id = orderOf(orderNo);
        boolean paid = id != null && paidOrders.contains(id);
        JsonObject r = new JsonObject();
        r.addProperty("ORDERID", orderNo);
        r.addProperty("STATUS", paid ? "TXN_SUCCESS" : "TXN_FAILURE");
        r.addProperty("RESPCODE", paid ? "01" : "501");
        r.addProperty("RESPMSG", paid ? "Txn Success" : "No payment received");
        r.addProperty("TXNID", paid ? "PTM" + id : "");
        return r;
    }

    /** Paytm's checksum: HMAC-SHA256 with the per-start secret over the values in key order, "|"-joined, CHECKSUMHASH left out. */
    private String paytmChecksum(JsonObject params) {
        TreeMap<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : params.entrySet())
            if (!e.getKey().equals("CHECKSUMHASH") && e.getValue().isJsonPrimitive()) sorted.put(e.getKey(), e.getValue().getAsString());
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(paytmSecret, "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(String.join("|", sorted.values()).getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * CCAvenue's payment page (the form the app posts): decrypts enc_val ("amount=..&currency=..") with the private
     * key, records the transaction on the order and sends the browser on to redirect_url if the order is paid, else
     * to cancel_url.
     */
    private Object ccavenueTransaction(Map<String, String> f, int[] code) {
        String id = orderOf(f.get("order_id"));
        Map<String, String> txn;
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, ccavenueKeys().getPrivate());
            txn = form(new String(c.doFinal(Base64.getMimeDecoder().decode(f.getOrDefault("enc_val", ""))), StandardCharsets.UTF_8));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            txn = new LinkedHashMap<>();
        }
        String back = f.get(id != null && paidOrders.contains(id) ? "redirect_url" : "cancel_url");
        if (id == null || !txn.containsKey("amount") || back == null) { code[0] = 400; return msg(true, "Invalid transaction request"); }
        orders.get(id).addProperty("ccavenue_amount", txn.get("amount"));
        orders.get(id).addProperty("ccavenue_currency", txn.getOrDefault("currency", ""));
        // The browser is sent straight on with a 302 carrying no result data. CCAvenue's initTrans
        // instead shows its payment page, lets the user pay, and then sends its encrypted response
        // on to redirect_url.
        return URI.create(back);
    }

    private KeyPair ccavenueKeys() {
        if (ccavenueKeys == null) {
            try {
                KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
                g.initialize(2048);
                ccavenueKeys = g.generateKeyPair();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
        return ccavenueKeys;
    }

    /** The order id for an order id or an order number (the app adds a "-NN" suffix for each payment attempt). */
    private String orderOf(String idOrNo) {
        if (idOrNo == null) return null;
        if (orders.containsKey(idOrNo)) return idOrNo;
        String no = idOrNo.replaceFirst("-\\d+$", "");
        for (Map.Entry<String, JsonObject> e : orders.entrySet()) if (no.equals(str(e.getValue(), "orderno"))) return e.getKey();
        return null;
    }

    private boolean orderedProject(String pid) {
        for (JsonObject o : orders.values())
            for (JsonElement e : o.getAsJsonArray("projects"))
                if (pid.equals(str(e.getAsJsonObject(), "projectid"))) return true;
        return false;
    }

    /** The catalogue's price entry for a cart entry's product, or null. */
    private JsonObject priceEntry(JsonObject cartEntry) {
        JsonElement pr = catalog.getAsJsonObject("prices").get(str(cartEntry, "prod_code", "product_id", "productid"));
        return pr == null ? null : pr.getAsJsonObject();
    }

    private double price(JsonObject cartEntry) {
        JsonObject pr = priceEntry(cartEntry);
        return pr == null ? 0 : pr.get("sell_price").getAsDouble();
    }

    /** The line's count as the cart charges it: a book's copies (flow Photobooks or Custom Photobook, as CartUtils.isBook), else the pieces (sheetcount) of each copy. */
    private int count(JsonObject c) {
        JsonElement d = catalog.getAsJsonObject("details").get(str(c, "prod_code", "product_id", "productid"));
        String sheets = str(c, "sheetcount"), flow = d == null ? "" : str(d.getAsJsonObject(), "flow");
        return qty(c) * (sheets.isEmpty() || flow.equals("Photobooks") || flow.equals("Custom Photobook") ? 1 : Integer.parseInt(sheets));
    }

    /** What the cart charges for the line (CartUtils.unitPrice times copies): the sell price per count, plus a book's additional sheets. */
    private double amount(JsonObject c) {
        JsonObject pr = priceEntry(c);
        String addn = str(c, "additionalsheetcount");
        return price(c) * count(c) + (pr == null || addn.isEmpty() ? 0 : qty(c) * Integer.parseInt(addn) * pr.get("addtn_sheets").getAsDouble());
    }

    private static int qty(JsonObject c) {
        String q = str(c, "quantity", "qty");
        return q.isEmpty() ? 1 : (int) Double.parseDouble(q);
    }

    private JsonObject userById(String id) {
        for (JsonObject u : users.values()) if (u.get("userid").getAsString().equals(id)) return u;
        return null;
    }

    private static JsonObject userResponse(JsonObject u, String message) {
        JsonObject r = msg(false, message);
        r.addProperty("userid", u.get("userid").getAsInt());
        r.addProperty("username", u.get("username").getAsString());
        r.addProperty("email", u.get("email").getAsString());
        r.addProperty("x_csrf_token", u.get("csrf").getAsString());
        return r;
    }

    private static JsonObject msg(boolean error, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("error", error);
        r.addProperty("message", message);
        return r;
    }

    /** First present, non-null key as a string, else "". */
    private static String str(JsonObject o, String... keys) {
        for (String k : keys) if (o.has(k) && !o.get(k).isJsonNull()) return o.get(k).getAsString();
        return "";
    }

    private static String lower(String s) { return s == null ? "" : s.trim().toLowerCase(); }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty() || s.trim().startsWith("{")) return m;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }
}
