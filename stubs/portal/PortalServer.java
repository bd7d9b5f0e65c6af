/*
 * Stand-in for the distributor portal server, which can't be had here. It serves the 15 POST
 * endpoints of network/builder/DistributorApiService at the same paths, form fields in and JSON out
 * in the shapes of network/model, doing the work on state it holds, seeded from portal-data.txt.
 * JDK only. Start it with:  java stubs/portal/PortalServer.java PORT [DATA_FILE]
 * Tests start it in-process with PortalServer.start(port, dataFile).
 */
package portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class PortalServer {
    static final String PREFIX = "/crestfood_distributorportal/";

    static class User {
        String phone, pin, username, userType, address, email, gstno, creditLimit, discount, minimumOrder;
        int id;
    }

    static class Product {
        String id, name, category, price, tax, pktSize, pktSizeType;
        int pktPerCases, availableCases;
    }

    static class Line {
        Product product;
        int cases, packets;
        double total, kg;
    }

    static class Quote {
        int id;
        User user;
        String status, createdOn;
        List<Line> lines = new ArrayList<>();
        double totalPrice, finalAmount, discount;
    }

    final List<User> users = new ArrayList<>();
    final List<String> categories = new ArrayList<>();
    final Map<String, Product> products = new LinkedHashMap<>();
    final List<String[]> banners = new ArrayList<>();
    String[] bank;
    String imageUrl = "";
    final List<Quote> quotes = new ArrayList<>();
    final Map<String, User> tokens = new HashMap<>();
    int nextQuoteId = 1;
    HttpServer server;

    PortalServer(Path dataFile) throws IOException {
        for (String raw : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\\|", -1);
            switch (f[0]) {
                case "user": {
                    User u = new User();
                    u.id = users.size() + 1;
                    u.phone = f[1]; u.pin = f[2]; u.username = f[3]; u.userType = f[4]; u.address = f[5];
                    u.email = f[6]; u.gstno = f[7]; u.creditLimit = f[8]; u.discount = f[9]; u.minimumOrder = f[10];
                    users.add(u);
                    break;
                }
                case "category": categories.add(f[1]); break;
                case "product": {
                    Product p = new Product();
                    p.id = f[1]; p.name = f[2]; p.category = f[3]; p.price = f[4]; p.tax = f[5]; p.pktSize = f[6];
                    p.pktSizeType = f[7]; p.pktPerCases = Integer.parseInt(f[8]); p.availableCases = Integer.parseInt(f[9]);
                    products.put(p.id, p);
                    break;
                }
                case "imageurl": imageUrl = f[1]; break;
                case "banner": banners.add(new String[]{f[1], f[2], f[3]}); break;
                case "bank": bank = f; break;
                case "quote": {
                    Map<String, int[]> wanted = new LinkedHashMap<>();
                    for (String item : f[3].split(",")) {
                        String[] q = item.split(":");
                        wanted.put(q[0], new int[]{Integer.parseInt(q[1]), Integer.parseInt(q[2])});
                    }
                    storeQuote(findUser(f[1]), wanted).status = f[2];
                    break;
                }
                default: throw new IOException("unknown record: " + line);
            }
        }
    }

    public static PortalServer start(int port, Path dataFile) throws IOException {
        PortalServer portal = new PortalServer(dataFile);
        portal.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        portal.server.createContext("/", portal::handle);
        portal.server.start();
        return portal;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/portal/portal-data.txt");
        PortalServer portal = start(port, data);
        System.out.println("Portal stand-in on http://127.0.0.1:" + portal.port() + "/");
    }

    /** A data file's image address that starts with "/" is on this server. */
    String imageUrl() {
        return imageUrl.startsWith("/") ? "http://127.0.0.1:" + port() + imageUrl : imageUrl;
    }

    User findUser(String phone) {
        for (User u : users) if (u.phone.equals(phone)) return u;
        return null;
    }

    void handle(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        Map<String, Object> answer;
        if (!"POST".equals(exchange.getRequestMethod()) || !path.startsWith(PREFIX)) {
            status = 404;
            answer = error("Not found");
        } else {
            synchronized (this) {
                answer = answer(path.substring(PREFIX.length()), parseForm(body));
            }
            if (answer == null) {
                status = 404;
                answer = error("Not found");
            }
        }
        byte[] out = toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    static Map<String, String> parseForm(String body) throws UnsupportedEncodingException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return form;
    }

    Map<String, Object> answer(String endpoint, Map<String, String> form) {
        if (endpoint.equals("authenticate")) {
            User u = findUser(form.getOrDefault("phonenumber", ""));
            if (u == null || !u.pin.equals(form.get("password"))) return error("Invalid mobile number or PIN");
            String token = UUID.randomUUID().toString();
            tokens.put(token, u);
            Map<String, Object> m = success("Login successfully");
            m.put("phonenumber", u.phone);
            m.put("token", token);
            m.put("user_type", u.userType);
            m.put("username", u.username);
            return m;
        }
        User user = tokens.get(form.getOrDefault("token", ""));
        if (user == null) return error("Invalid Token");
        switch (endpoint) {
            case "mobilelogout":
                tokens.remove(form.get("token"));
                return success("Logout successfully");
            case "myprofile": {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("address", user.address);
                data.put("email", user.email);
                data.put("phone", user.phone);
                data.put("user_id", String.valueOf(user.id));
                data.put("username", user.username);
                data.put("gstno", user.gstno);
                return withData(success("Profile"), data);
            }
            case "apiupdateprofile": {
                String phone = form.getOrDefault("userphonenumber", "").trim();
                User other = findUser(phone);
                if (phone.isEmpty() || (other != null && other != user)) return error("Please enter a valid phone number");
                user.username = form.getOrDefault("username", user.username);
                user.address = form.getOrDefault("address", user.address);
                user.email = form.getOrDefault("useremail", user.email);
                user.phone = phone;
                return success("Profile updated successfully");
            }
            case "changepin": {
                String pin = form.getOrDefault("new_pin", "").trim();
                if (pin.isEmpty()) return error("Please enter pin");
                user.pin = pin;
                return success("Pin changed successfully");
            }
            case "creditlimit": {
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("userdiscount", user.discount);
                order.put("userminimumorderamt", user.minimumOrder);
                Map<String, Object> m = withData(success("Credit limit"), user.creditLimit);
                m.put("userorder", order);
                return m;
            }
            case "CategoryListapi": {
                List<Object> data = new ArrayList<>();
                for (String c : categories) data.add(map("categoryName", c));
                return withData(success("Categories"), data);
            }
            case "productList": {
                List<Object> data = new ArrayList<>();
                for (Product p : products.values()) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("availble_case", p.availableCases);
                    m.put("pkt_per_cases", p.pktPerCases);
                    m.put("pkt_size", p.pktSize);
                    m.put("pkt_size_type", p.pktSizeType);
                    m.put("price", p.price);
                    m.put("product_id", p.id);
                    m.put("productname", p.name);
                    m.put("tax", p.tax);
                    m.put("categoryname", p.category);
                    data.add(m);
                }
                return withData(success("Products"), data);
            }
            case "ApiBannerDetails": {
                if (banners.isEmpty()) return error("No banner found");
                List<Object> data = new ArrayList<>();
                for (String[] b : banners) {
                    Map<String, Object> m = map("schemename", b[0]);
                    m.put("image", b[1]);
                    m.put("products", b[2]);
                    data.add(m);
                }
                Map<String, Object> m = withData(success("Banners"), data);
                m.put("img_url", imageUrl());
                return m;
            }
            case "bankDetailsapi": {
                if (bank == null) return error("No bank details found");
                Map<String, Object> b = map("accountname", bank[1]);
                b.put("accountnumber", bank[2]);
                b.put("bank_id", "1");
                b.put("banklocation", bank[5]);
                b.put("bankname", bank[4]);
                b.put("cityid", "1");
                b.put("created_by", "1");
                b.put("created_on", today());
                b.put("IFSC_CODE", bank[3]);
                b.put("image", bank[6]);
                List<Object> data = new ArrayList<>();
                data.add(b);
                Map<String, Object> m = withData(success("Bank details"), data);
                m.put("imageurl", imageUrl());
                return m;
            }
            case "createquotesdistributor":
            case "createquotescustomer": {
                Map<String, int[]> wanted = new LinkedHashMap<>();
                for (Map.Entry<String, String> e : form.entrySet()) {
                    String key = e.getKey();
                    boolean packets = key.startsWith("product_pkt[");
                    if (!packets && !key.startsWith("product[") || !key.endsWith("]")) continue;
                    String id = key.substring(key.indexOf('[') + 1, key.length() - 1);
                    if (!products.containsKey(id)) return error("Unknown product " + id);
                    int count;
                    try {
                        count = Integer.parseInt(e.getValue().trim());
                    } catch (NumberFormatException ex) {
                        return error("Invalid quantity for product " + id);
                    }
                    if (count < 0) return error("Invalid quantity for product " + id);
                    int[] q = wanted.computeIfAbsent(id, k -> new int[2]);
                    q[packets ? 1 : 0] = count;
                }
                wanted.values().removeIf(q -> q[0] == 0 && q[1] == 0);
                if (wanted.isEmpty()) return error("Please select at least one product");
                Quote quote = storeQuote(user, wanted);
                return success("Quote " + orderNumber(quote) + " sent successfully");
            }
            case "myquoteslist": {
                List<Object> data = new ArrayList<>();
                for (Quote q : quotes) {
                    if (q.user != user) continue;
                    Map<String, Object> m = map("created_by", user.username);
                    m.put("created_on", q.createdOn);
                    m.put("discount", number(q.discount));
                    m.put("finalamount", money(q.finalAmount));
                    m.put("order_from", user.userType);
                    m.put("order_id", String.valueOf(q.id));
                    m.put("ordernumber", orderNumber(q));
                    m.put("totalprice", money(q.totalPrice));
                    m.put("user_type", user.userType);
                    m.put("vendorname", user.username);
                    m.put("order_status", q.status);
                    data.add(m);
                }
                return withData(success("Quotes"), data);
            }
            case "myquotesview": {
                Quote q = findQuote(user, form.get("orderid"));
                if (q == null) return error("Quote not found");
                List<Object> data = new ArrayList<>();
                int n = 1;
                for (Line l : q.lines) {
                    Map<String, Object> m = map("orderid", String.valueOf(q.id));
                    m.put("prd_name", l.product.name);
                    m.put("price", l.product.price);
                    m.put("product_ord_id", String.valueOf(n++));
                    m.put("stock_availble", String.valueOf(l.product.availableCases));
                    m.put("tax", l.product.tax);
                    m.put("total_case", String.valueOf(l.cases));
                    m.put("total_kg", number(l.kg));
                    m.put("total_packets", String.valueOf(l.packets));
                    m.put("total_price", money(l.total));
                    data.add(m);
                }
                return withData(success("Quote"), data);
            }
            case "deleteQuotes": {
                Quote q = findQuote(user, form.get("orderid"));
                if (q == null) return error("Quote not found");
                quotes.remove(q);
                return success("Quote deleted successfully");
            }
            default:
                return null;
        }
    }

    /**
     * Prices each line the way the app does: a "kg" pack size is in kilograms, any other in grams;
     * tax is a percentage on top; the user's discount comes off the quote's total.
     */
    Quote storeQuote(User user, Map<String, int[]> wanted) {
        Quote quote = new Quote();
        quote.id = nextQuoteId++;
        quote.user = user;
        quote.status = "Pending";
        quote.createdOn = today();
        for (Map.Entry<String, int[]> e : wanted.entrySet()) {
            Line line = new Line();
            line.product = products.get(e.getKey());
            line.cases = e.getValue()[0];
            line.packets = e.getValue()[1];
            double packKg = Double.parseDouble(line.product.pktSize);
            if (!line.product.pktSizeType.equalsIgnoreCase("kg")) packKg /= 1000;
            line.kg = (line.cases * line.product.pktPerCases + line.packets) * packKg;
            double price = line.kg * Double.parseDouble(line.product.price);
            line.total = price + price * Double.parseDouble(line.product.tax) / 100;
            quote.lines.add(line);
            quote.totalPrice += line.total;
        }
        quote.discount = Double.parseDouble(user.discount);
        quote.finalAmount = quote.totalPrice - quote.totalPrice * quote.discount / 100;
        quotes.add(quote);
        return quote;
    }

    Quote findQuote(User user, String orderId) {
        for (Quote q : quotes) if (q.user == user && String.valueOf(q.id).equals(orderId)) return q;
        return null;
    }

    static String orderNumber(Quote q) {
        return String.format(Locale.ROOT, "QT%04d", q.id);
    }

    static String today() {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT).format(new Date());
    }

    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    static Map<String, Object> map(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    static Map<String, Object> success(String msg) {
        Map<String, Object> m = map("type", "success");
        m.put("msg", msg);
        return m;
    }

    static Map<String, Object> error(String msg) {
        Map<String, Object> m = map("type", "error");
        m.put("msg", msg);
        return m;
    }

    static Map<String, Object> withData(Map<String, Object> m, Object data) {
        m.put("data", data);
        return m;
    }

    static String toJson(Object value) {
        StringBuilder sb = new StringBuilder();
        writeJson(sb, value);
        return sb.toString();
    }

    static void writeJson(StringBuilder sb, Object value) {
        if (value instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!first) sb.append(',');
                first = false;
                writeJson(sb, String.valueOf(e.getKey()));
                sb.append(':');
                writeJson(sb, e.getValue());
            }
            sb.append('}');
        } else if (value instanceof List) {
            sb.append('[');
            boolean first = true;
            for (Object item : (List<?>) value) {
                if (!first) sb.append(',');
                first = false;
                writeJson(sb, item);
            }
            sb.append(']');
        } else if (value instanceof Number || value instanceof Boolean) {
            sb.append(value);
        } else {
            sb.append('"');
            for (char c : String.valueOf(value).toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c < 0x20) sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        }
    }
}
