// Stand-in for the outside quote servers the app calls: the Yahoo-style hosts (fc.yahoo.com for
// the cookie, query1/query2.finance.yahoo.com for the crumb, quotes, charts, search,
// recommendations and news) and the Nasdaq-style host (symbol lookup and watch
// list quotes). A small local HTTP server that computes every answer from symbols.csv (see
// Market); nothing is canned. The app's hosts are pointed at it with the system property
// zentelio.host (quotes.RetrofitHelper).
//
// In-process: String base = QuoteServer.start(0); System.setProperty("zentelio.host", base);
// On its own:  java -cp target/classes quoteserver.QuoteServer [port]
package quoteserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves each request on a loopback-only HTTP server by routing the path to a handler that builds
 * a JSON, HTML or PNG answer from Market at the current second, so prices, charts and stories
 * shift with the clock instead of coming from a live feed. The crumb endpoint and the quote
 * endpoint depend on the A3 cookie set by the root path: the crumb is a SHA-256 hash of that
 * cookie's token, and quotes are refused with 401 unless the request carries both the cookie and
 * its matching crumb. Charts, search, recommendations and news need no cookie. The two
 * Nasdaq-style endpoints answer only clients whose User-Agent starts with "Mozilla/".
 */
public final class QuoteServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern VERSIONED = Pattern.compile("^/v\\d+(/.*)$");
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Market market = Market.load();
    private final HttpServer server;

    private QuoteServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "quote-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts a server on the port (0 = any free one) and returns its base URL. */
    public static String start(int port) {
        try {
            QuoteServer s = new QuoteServer(port);
            return "http://" + InetAddress.getLoopbackAddress().getHostName() + ":" + s.server.getAddress().getPort();
        } catch (IOException e) {
            throw new IllegalStateException("quote server could not start", e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        String base = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Quote server on " + base + " (run the app with -Dzentelio.host=" + base + ")");
        Thread.currentThread().join();
    }

    // ---- routing ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, List<String>> q = query(ex.getRequestURI().getRawQuery());
            long now = System.currentTimeMillis() / 1000;
            Matcher versioned = VERSIONED.matcher(path);
            String rest = versioned.matches() ? versioned.group(1) : null;
            if (path.equals("/")) {
                cookie(ex);
            } else if ("/test/getcrumb".equals(rest)) {
                crumb(ex);
            } else if ("/finance/quote".equals(rest)) {
                quotes(ex, q, now);
            } else if (rest != null && rest.startsWith("/finance/chart/")) {
                chart(ex, decode(rest.substring(15)), q, now);
            } else if ("/finance/search".equals(rest)) {
                search(ex, q);
            } else if (rest != null && rest.startsWith("/finance/recommendationsbysymbol/")) {
                recommendations(ex, decode(rest.substring(33)));
            } else if ("/finance/news".equals(rest)) {
                news(ex, q, now);
            } else if (path.startsWith("/api/autocomplete/slookup/")) {
                lookup(ex, path.substring(26), q);
            } else if (path.equals("/api/quote/watchlist")) {
                watchlist(ex, q, now);
            } else if (path.startsWith("/news/")) {
                newsPage(ex, path.substring(6), now);
            } else if (path.startsWith("/img/")) {
                image(ex, path.substring(5));
            } else {
                json(ex, 404, error("Not Found", "HTTP 404 Not Found"));
            }
        } catch (RuntimeException e) {
            json(ex, 500, error("Internal Server Error", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    // ---- cookie and crumb ----

    private void cookie(HttpExchange ex) throws IOException {
        byte[] bytes = new byte[18];
        RANDOM.nextBytes(bytes);
        String token = "d=" + Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        ex.getResponseHeaders().add("Set-Cookie", "A3=" + token + "; Max-Age=31557600; Path=/; SameSite=None; HttpOnly");
        text(ex, 200, "text/html", "<html><body>cookie set</body></html>");
    }

    private static String cookieToken(HttpExchange ex) {
        List<String> headers = ex.getRequestHeaders().get("Cookie");
        if (headers == null) return null;
        for (String header : headers) {
            for (String part : header.split(";")) {
                String p = part.trim();
                if (p.startsWith("A3=") && p.length() > 3) return p.substring(3);
            }
        }
        return null;
    }

    static String crumbFor(String token) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(("crumb:" + token).getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest).substring(0, 11);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void crumb(HttpExchange ex) throws IOException {
        String token = cookieToken(ex);
        if (token == null) {
            text(ex, 401, "text/plain", "Unauthorized");
        } else {
            text(ex, 200, "text/plain", crumbFor(token));
        }
    }

    // ---- quotes ----

    private void quotes(HttpExchange ex, Map<String, List<String>> q, long now) throws IOException {
        String token = cookieToken(ex);
        String crumb = first(q, "crumb", null);
        if (token == null || crumb == null || !crumb.equals(crumbFor(token))) {
            JsonObject body = new JsonObject();
            body.add("finance", error("Unauthorized", "Invalid Crumb"));
            json(ex, 401, body);
            return;
        }
        JsonArray result = new JsonArray();
        for (String name : list(q, "symbols")) {
            Market.Symbol s = market.find(name);
            if (s != null) result.add(quote(name.trim(), market.snapshot(s, now)));
        }
        json(ex, 200, envelope("quoteResponse", result));
    }

    private JsonObject quote(String name, Market.Snapshot snap) {
        Market.Symbol s = snap.symbol;
        double change = snap.price - snap.previousClose;
        double percent = change / snap.previousClose * 100;
        JsonObject o = new JsonObject();
        o.addProperty("symbol", name);
        o.addProperty("quoteType", s.type);
        o.addProperty("exchange", s.exchange);
        o.addProperty("shortName", s.name);
        o.addProperty("longName", s.name);
        o.addProperty("displayName", s.type.equals("EQUITY") ? s.name.split(" ")[0] : s.name);
        o.addProperty("marketState", snap.marketState);
        o.add("regularMarketPrice", price(snap.price));
        o.add("regularMarketChange", price(change));
        o.add("regularMarketChangePercent", percent(percent));
        o.add("regularMarketPreviousClose", price(snap.previousClose));
        o.add("regularMarketOpen", price(snap.open));
        o.add("regularMarketDayHigh", price(snap.high));
        o.add("regularMarketDayLow", price(snap.low));
        JsonObject range = new JsonObject();
        range.addProperty("raw", Market.round(snap.low) + " - " + Market.round(snap.high));
        range.addProperty("fmt", money(snap.low) + " - " + money(snap.high));
        o.add("regularMarketDayRange", range);
        o.add("regularMarketVolume", big(snap.volume));
        JsonObject time = new JsonObject();
        time.addProperty("raw", snap.time);
        time.addProperty("fmt", DateTimeFormatter.ofPattern("h:mma", Locale.US)
                .format(Instant.ofEpochSecond(snap.time).atZone(s.zone)) + " " + market.zoneName(s, snap.time));
        o.add("regularMarketTime", time);
        if (snap.postPrice != null) {
            o.add("postMarketPrice", price(snap.postPrice));
            o.add("postMarketChange", price(snap.postPrice - snap.price));
            o.add("postMarketChangePercent", percent((snap.postPrice - snap.price) / snap.price * 100));
        }
        if (snap.prePrice != null) {
            o.add("preMarketPrice", price(snap.prePrice));
            o.add("preMarketChange", price(snap.prePrice - snap.price));
            o.add("preMarketChangePercent", percent((snap.prePrice - snap.price) / snap.price * 100));
        }
        o.add("fiftyTwoWeekLow", price(snap.low52));
        o.add("fiftyTwoWeekHigh", price(snap.high52));
        o.add("averageDailyVolume3Month", big(snap.avg3Month));
        o.add("averageDailyVolumeMonth", big(snap.avgMonth));
        o.add("averageDailyVolumeDay", big(snap.avg10Day));
        if (s.shares > 0) o.add("marketCap", big(snap.price * s.shares));
        if (s.eps > 0) {
            o.add("epsTrailingTwelveMonths", price(s.eps));
            o.add("forwardPE", price(snap.price / (s.eps * 1.1)));
        }
        if (s.dividend > 0) {
            JsonObject yield = new JsonObject();
            double y = s.dividend / snap.previousClose;
            yield.addProperty("raw", Math.rint(y * 10000) / 10000);
            yield.addProperty("fmt", fixed(y * 100, 2) + "%");
            o.add("trailingAnnualDividendYield", yield);
        }
        if (s.type.equals("EQUITY")) {
            JsonObject earnings = new JsonObject();
            earnings.addProperty("raw", snap.earnings);
            earnings.addProperty("fmt", Instant.ofEpochSecond(snap.earnings).atZone(s.zone).toLocalDate().toString());
            o.add("earningsTimestampStart", earnings);
        }
        return o;
    }

    // ---- charts ----

    private void chart(HttpExchange ex, String name, Map<String, List<String>> q, long now) throws IOException {
        Market.Symbol s = market.find(name);
        if (s == null) {
            JsonObject body = new JsonObject();
            body.add("chart", error("Not Found", "No data found, symbol may be delisted"));
            json(ex, 404, body);
            return;
        }
        String range = first(q, "range", "1d");
        String interval = first(q, "interval", "1d");
        Market.Chart c = market.chart(s, range, interval, now);
        if (c == null) {
            JsonObject body = new JsonObject();
            body.add("chart", error("Unprocessable Entity", "Invalid input - interval=" + interval + " range=" + range + " is not supported"));
            json(ex, 422, body);
            return;
        }
        Market.Snapshot snap = market.snapshot(s, now);
        JsonObject meta = new JsonObject();
        // The currency is fixed at USD for every symbol in this stub, whereas Yahoo Finance
        // reports the trading currency of each instrument.
        meta.addProperty("currency", "USD");
        meta.addProperty("symbol", name);
        meta.addProperty("exchangeName", s.exchange);
        meta.addProperty("instrumentType", s.type);
        meta.addProperty("regularMarketTime", snap.time);
        meta.addProperty("gmtoffset", market.gmtOffset(s, now));
        meta.addProperty("timezone", market.zoneName(s, now));
        meta.addProperty("exchangeTimezoneName", s.zone.getId());
        meta.addProperty("regularMarketPrice", Market.round(snap.price));
        meta.addProperty("chartPreviousClose", Market.round(c.chartPreviousClose));
        meta.addProperty("previousClose", Market.round(snap.previousClose));
        // priceHint is always 2 here, whereas Yahoo Finance varies it by instrument, for example
        // giving more decimals for currency pairs.
        meta.addProperty("priceHint", 2);
        JsonObject current = new JsonObject();
        long open = market.sessionStart(s, snap.day), close = market.sessionEnd(s, snap.day);
        current.add("pre", period(s, open - 330 * 60, open));
        current.add("regular", period(s, open, close));
        current.add("post", period(s, close, close + 240 * 60));
        meta.add("currentTradingPeriod", current);
        if (!c.days.isEmpty()) {
            JsonArray periods = new JsonArray();
            for (LocalDate d : c.days) {
                JsonArray day = new JsonArray();
                day.add(period(s, market.sessionStart(s, d), market.sessionEnd(s, d)));
                periods.add(day);
            }
            meta.add("tradingPeriods", periods);
        }
        meta.addProperty("dataGranularity", c.granularity);
        meta.addProperty("range", c.range);
        meta.add("validRanges", GSON.toJsonTree(Market.RANGES));
        JsonObject quote = new JsonObject();
        quote.add("close", GSON.toJsonTree(c.closes));
        JsonArray volumes = new JsonArray();
        for (double v : c.volumes) volumes.add((long) v);
        quote.add("volume", volumes);
        JsonArray quotes = new JsonArray();
        quotes.add(quote);
        JsonObject indicators = new JsonObject();
        indicators.add("quote", quotes);
        JsonObject item = new JsonObject();
        item.add("meta", meta);
        item.add("timestamp", GSON.toJsonTree(c.timestamps));
        item.add("indicators", indicators);
        JsonArray result = new JsonArray();
        result.add(item);
        json(ex, 200, envelope("chart", result));
    }

    private JsonObject period(Market.Symbol s, long start, long end) {
        JsonObject p = new JsonObject();
        p.addProperty("timezone", market.zoneName(s, start));
        p.addProperty("start", start);
        p.addProperty("end", end);
        p.addProperty("gmtoffset", market.gmtOffset(s, start));
        return p;
    }

    // ---- search, recommendations ----

    private void search(HttpExchange ex, Map<String, List<String>> q) throws IOException {
        long started = System.nanoTime();
        String text = first(q, "q", "");
        int count = Integer.parseInt(first(q, "quotesCount", "8"));
        JsonArray quotes = new JsonArray();
        int rank = 0;
        List<Market.Symbol> found = market.search(text, false, count);
        for (Market.Symbol s : found) {
            JsonObject o = new JsonObject();
            o.addProperty("exchange", s.exchange);
            o.addProperty("shortname", s.name);
            o.addProperty("quoteType", s.type);
            o.addProperty("symbol", s.symbol);
            o.addProperty("index", "quotes");
            o.addProperty("score", 100000 - 1000 * rank++);
            o.addProperty("typeDisp", s.typeDisp());
            o.addProperty("longname", s.name);
            o.addProperty("isYahooFinance", true);
            quotes.add(o);
        }
        JsonObject body = new JsonObject();
        body.addProperty("count", quotes.size());
        body.add("quotes", quotes);
        // The news list is always empty in this stub, whereas Yahoo Finance search also returns
        // news stories that match the query.
        body.add("news", new JsonArray());
        body.addProperty("totalTime", (System.nanoTime() - started) / 1_000_000);
        json(ex, 200, body);
    }

    private void recommendations(HttpExchange ex, String symbols) throws IOException {
        JsonArray result = new JsonArray();
        for (String name : symbols.split(",")) {
            if (name.isBlank()) continue;
            Market.Symbol s = market.find(name);
            JsonObject o = new JsonObject();
            o.addProperty("symbol", name.trim());
            JsonArray recommended = new JsonArray();
            if (s != null) {
                for (Market.Recommendation r : market.recommend(s)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("symbol", r.symbol.symbol);
                    item.addProperty("score", r.score);
                    recommended.add(item);
                }
            }
            o.add("recommendedSymbols", recommended);
            result.add(o);
        }
        json(ex, 200, envelope("finance", result));
    }

    // ---- news ----

    /** One story: the day's move of a symbol, or two symbols of the same kind side by side. */
    private static final class Story {
        Market.Symbol symbol, other;
        LocalDate day;
        int k;
        String uuid, title, summary, type;
        long published;
    }

    private List<Story> stories(long now) {
        List<Story> all = new ArrayList<>();
        for (Market.Symbol s : market.symbols) {
            LocalDate d = market.lastSessionDay(s, now);
            for (int i = 0; i < 4; i++, d = market.previousTradingDay(s, d)) {
                for (int k = 0; k < 2; k++) {
                    Story story = story(s, d, k, now);
                    if (story != null) all.add(story);
                }
            }
        }
        all.sort((a, b) -> Long.compare(b.published, a.published));
        return all;
    }

    private Story story(Market.Symbol s, LocalDate d, int k, long now) {
        Story st = new Story();
        st.symbol = s;
        st.day = d;
        st.k = k;
        long start = market.sessionStart(s, d);
        long length = s.sessionMinutes * 60L;
        st.published = start + (long) (length * (0.1 + 0.8 * Market.uniform(s, 11, d.toEpochDay(), k)));
        if (st.published > now) return null;
        st.uuid = String.format(Locale.ROOT, "%016x", Market.mix(s.seed ^ d.toEpochDay() * 31 + k));
        st.type = Market.uniform(s, 12, d.toEpochDay(), k) < 0.2 ? "cavideo" : "STORY";
        double before = market.close(s, market.previousTradingDay(s, d));
        double at = market.priceAt(s, d, st.published);
        double move = (at - before) / before * 100;
        String verb = move >= 0 ? "rises" : "falls";
        if (k == 0) {
            st.title = String.format(Locale.US, "%s (%s) %s %.2f%% to %s", s.name, s.symbol, verb, Math.abs(move), money(at));
            st.summary = String.format(Locale.US, "%s traded at %s on %s, %s %.2f%% from the previous close of %s.",
                    s.name, money(at), d, move >= 0 ? "up" : "down", Math.abs(move), money(before));
        } else {
            List<Market.Recommendation> like = market.recommend(s);
            st.other = like.isEmpty() ? null : like.get((int) (Market.uniform(s, 13, d.toEpochDay(), k) * like.size())).symbol;
            String with = st.other == null ? "the market" : st.other.name + " (" + st.other.symbol + ")";
            st.title = String.format(Locale.US, "What %s's %s move says about %s", s.symbol, move >= 0 ? "upward" : "downward", with);
            st.summary = String.format(Locale.US, "%s %s %.2f%% while %s is watched by the same traders.",
                    s.name, verb, Math.abs(move), with);
        }
        return st;
    }

    private void news(HttpExchange ex, Map<String, List<String>> q, long now) throws IOException {
        Set<Market.Symbol> wanted = new HashSet<>();
        for (String name : list(q, "symbols")) {
            Market.Symbol s = market.find(name);
            if (s != null) wanted.add(s);
        }
        int count = Integer.parseInt(first(q, "count", "10"));
        String base = base(ex);
        JsonArray result = new JsonArray();
        for (Story st : stories(now)) {
            if (result.size() >= count) break;
            if (!wanted.contains(st.symbol) && !wanted.contains(st.other)) continue;
            result.add(newsItem(st, base));
        }
        JsonObject items = new JsonObject();
        items.add("result", result);
        JsonObject body = new JsonObject();
        body.add("items", items);
        json(ex, 200, body);
    }

    private JsonObject newsItem(Story st, String base) {
        String id = st.symbol.symbol + "/" + st.day.toEpochDay() + "/" + st.k;
        JsonObject o = new JsonObject();
        o.addProperty("uuid", st.uuid);
        o.addProperty("referenceId", st.uuid);
        o.addProperty("title", st.title);
        o.addProperty("summary", st.summary);
        o.addProperty("link", base + "/news/" + encode(id));
        // Every story has the same publisher and author here, whereas Yahoo Finance news items
        // name the outlet that wrote each story.
        o.addProperty("publisher", "Market Desk");
        o.addProperty("author", "Market Desk staff");
        o.addProperty("type", st.type);
        o.addProperty("published_at", st.published);
        o.addProperty("is_magazine", false);
        o.addProperty("offnet", false);
        o.addProperty("ignore_main_image", false);
        JsonObject image = new JsonObject();
        JsonArray resolutions = new JsonArray();
        int[][] sizes = {{1200, 675}, {440, 247}, {280, 157}, {140, 140}};
        for (int[] size : sizes) {
            JsonObject r = new JsonObject();
            r.addProperty("url", base + "/img/" + encode(id) + "/" + size[0] + "x" + size[1] + ".png");
            r.addProperty("width", size[0]);
            r.addProperty("height", size[1]);
            r.addProperty("tag", size[0] + "x" + size[1]);
            resolutions.add(r);
        }
        image.addProperty("originalUrl", resolutions.get(0).getAsJsonObject().get("url").getAsString());
        image.addProperty("originalWidth", 1200);
        image.addProperty("originalHeight", 675);
        image.add("resolutions", resolutions);
        o.add("main_image", image);
        JsonArray entities = new JsonArray();
        for (Market.Symbol s : new Market.Symbol[]{st.symbol, st.other}) {
            if (s == null) continue;
            JsonObject e = new JsonObject();
            e.addProperty("term", "TICKER:" + s.symbol);
            e.addProperty("label", s.name);
            e.addProperty("score", 1);
            entities.add(e);
        }
        o.add("entities", entities);
        if (st.type.equals("cavideo")) {
            JsonObject stream = new JsonObject();
            stream.addProperty("uuid", st.uuid);
            stream.addProperty("url", base + "/news/" + encode(id) + "/video.m3u8");
            stream.addProperty("mime_type", "application/x-mpegURL");
            JsonArray streams = new JsonArray();
            streams.add(stream);
            o.add("streams", streams);
        }
        return o;
    }

    /** The page a story links to, rebuilt from the symbol, day and number in its path. */
    private void newsPage(HttpExchange ex, String id, long now) throws IOException {
        String[] parts = decode(id).split("/");
        Market.Symbol s = parts.length >= 3 ? market.find(parts[0]) : null;
        Story st = null;
        try {
            if (s != null) st = story(s, LocalDate.ofEpochDay(Long.parseLong(parts[1])), Integer.parseInt(parts[2]), now);
        } catch (NumberFormatException ignored) {
            // an unknown page
        }
        if (st == null) {
            text(ex, 404, "text/html", "<html><body><h1>Not found</h1></body></html>");
            return;
        }
        text(ex, 200, "text/html", "<html><head><title>" + html(st.title) + "</title></head><body><h1>"
                + html(st.title) + "</h1><p>" + html(st.summary) + "</p><p>Market Desk, "
                + Instant.ofEpochSecond(st.published) + "</p></body></html>");
    }

    /** A plain picture for a story: a colour of its symbol with a lighter band. */
    private void image(HttpExchange ex, String path) throws IOException {
        Matcher m = Pattern.compile("^(.*)/(\\d+)x(\\d+)\\.png$").matcher(path);
        if (!m.matches()) {
            text(ex, 404, "text/plain", "Not found");
            return;
        }
        int w = Math.min(2000, Integer.parseInt(m.group(2))), h = Math.min(2000, Integer.parseInt(m.group(3)));
        float hue = (decode(m.group(1)).hashCode() & 0xffff) / 65536f;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int dark = Color.HSBtoRGB(hue, 0.6f, 0.5f), light = Color.HSBtoRGB(hue, 0.3f, 0.9f);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) img.setRGB(x, y, Math.abs(y - h / 2) < h / 8 ? light : dark);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        send(ex, 200, "image/png", out.toByteArray());
    }

    // ---- Nasdaq-style endpoints ----

    private static boolean browser(HttpExchange ex) {
        String agent = ex.getRequestHeaders().getFirst("User-Agent");
        return agent != null && agent.startsWith("Mozilla/");
    }

    private void lookup(HttpExchange ex, String count, Map<String, List<String>> q) throws IOException {
        if (!browser(ex)) {
            text(ex, 403, "text/plain", "Access Denied");
            return;
        }
        int limit;
        try {
            limit = Integer.parseInt(count);
        } catch (NumberFormatException e) {
            limit = 10;
        }
        JsonArray data = new JsonArray();
        for (Market.Symbol s : market.search(first(q, "search", ""), true, limit)) {
            JsonObject o = new JsonObject();
            o.addProperty("symbol", s.nasdaq);
            o.addProperty("name", s.name);
            o.addProperty("exchange", s.exchange);
            o.addProperty("assetType", s.assetClass());
            data.add(o);
        }
        json(ex, 200, nasdaq(data));
    }

    private void watchlist(HttpExchange ex, Map<String, List<String>> q, long now) throws IOException {
        if (!browser(ex)) {
            text(ex, 403, "text/plain", "Access Denied");
            return;
        }
        JsonArray data = new JsonArray();
        List<String> keys = q.getOrDefault("symbol", List.of());
        for (String key : keys) {
            String name = key.contains("|") ? key.substring(0, key.indexOf('|')) : key;
            Market.Symbol s = market.find(name);
            if (s == null) continue;
            Market.Snapshot snap = market.snapshot(s, now);
            double change = snap.price - snap.previousClose;
            double percent = change / snap.previousClose * 100;
            String sign = change > 0 ? "+" : "";
            JsonObject o = new JsonObject();
            o.addProperty("symbol", name.toUpperCase(Locale.ROOT));
            o.addProperty("companyName", s.name);
            o.addProperty("assetClass", s.assetClass());
            o.addProperty("lastSalePrice", (s.type.equals("INDEX") ? "" : "$") + money(snap.price));
            o.addProperty("netChange", sign + money(change));
            o.addProperty("percentageChange", sign + fixed(percent, 2) + "%");
            o.addProperty("deltaIndicator", change > 0 ? "up" : change < 0 ? "down" : "");
            o.addProperty("volume", grouped(snap.volume));
            o.addProperty("lastTradeTimestamp", DateTimeFormatter.ofPattern("MMM d, yyyy h:mm a", Locale.US)
                    .format(Instant.ofEpochSecond(snap.time).atZone(Market.NEW_YORK)) + " ET");
            data.add(o);
        }
        json(ex, 200, nasdaq(data));
    }

    private static JsonObject nasdaq(JsonArray data) {
        JsonObject status = new JsonObject();
        status.addProperty("rCode", 200);
        status.add("bCodeMessage", JsonNull.INSTANCE);
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.add("message", JsonNull.INSTANCE);
        body.add("status", status);
        return body;
    }

    // ---- JSON and formats ----

    private static JsonObject envelope(String name, JsonArray result) {
        JsonObject inner = new JsonObject();
        inner.add("result", result);
        inner.add("error", JsonNull.INSTANCE);
        JsonObject body = new JsonObject();
        body.add(name, inner);
        return body;
    }

    private static JsonObject error(String code, String description) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("description", description);
        JsonObject inner = new JsonObject();
        inner.add("result", JsonNull.INSTANCE);
        inner.add("error", e);
        return inner;
    }

    private static JsonObject price(double v) {
        JsonObject o = new JsonObject();
        o.addProperty("raw", Market.round(v));
        o.addProperty("fmt", money(v));
        o.addProperty("longFmt", money(v));
        return o;
    }

    private static JsonObject percent(double v) {
        JsonObject o = new JsonObject();
        o.addProperty("raw", Math.rint(v * 10000) / 10000);
        o.addProperty("fmt", fixed(v, 2) + "%");
        return o;
    }

    private static JsonObject big(double v) {
        JsonObject o = new JsonObject();
        o.addProperty("raw", Math.round(v));
        o.addProperty("fmt", abbreviated(v));
        o.addProperty("longFmt", grouped(v));
        return o;
    }

    static String money(double v) {
        return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(v);
    }

    static String fixed(double v, int decimals) {
        return String.format(Locale.US, "%." + decimals + "f", v);
    }

    static String grouped(double v) {
        return new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US)).format(v);
    }

    static String abbreviated(double v) {
        String[] units = {"", "k", "M", "B", "T"};
        int i = 0;
        while (Math.abs(v) >= 1000 && i < units.length - 1) {
            v /= 1000;
            i++;
        }
        return i == 0 ? grouped(v) : fixed(v, 2) + units[i];
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : InetAddress.getLoopbackAddress().getHostName() + ":" + ex.getLocalAddress().getPort());
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return map;
    }

    private static String first(Map<String, List<String>> q, String key, String otherwise) {
        List<String> values = q.get(key);
        return values == null || values.isEmpty() || values.get(0).isEmpty() ? otherwise : values.get(0);
    }

    /** The comma-separated names of a parameter, each repetition included. */
    private static List<String> list(Map<String, List<String>> q, String key) {
        List<String> names = new ArrayList<>();
        for (String value : q.getOrDefault(key, List.of())) {
            for (String name : value.split(",")) {
                if (!name.isBlank()) names.add(name.trim());
            }
        }
        return names;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String encode(String s) {
        return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8).replace("%2F", "/");
    }

    private static void json(HttpExchange ex, int status, JsonElement body) throws IOException {
        text(ex, status, "application/json;charset=utf-8", GSON.toJson(body));
    }

    private static void text(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
