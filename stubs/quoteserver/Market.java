// Stand-in for the market data behind the Yahoo-style and Nasdaq-style quote servers the app
// calls: the symbols of symbols.csv and prices computed from them. Every value is a function of
// the symbol, the day (and minute) and the clock, so the same question asked on the same day gets
// the same answer, and a quote is always the last point of the symbol's history.
package quoteserver;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Market {
    static final ZoneId NEW_YORK = ZoneId.of("America/New_York");
    // How many past daily shocks make up a close: the price wanders like a random walk from day
    // to day but stays within reach of the base price.
    private static final int WINDOW = 60;

    static final class Symbol {
        String symbol, nasdaq, name, exchange, type;
        double price, volume, shares, eps, dividend;
        double vol; // daily volatility
        long seed;
        ZoneId zone = NEW_YORK;
        int openMinute = 570, sessionMinutes = 390; // 9:30 to 16:00
        boolean weekends;

        boolean hasExtendedHours() {
            return type.equals("EQUITY") || type.equals("ETF");
        }

        String assetClass() {
            switch (type) {
                case "INDEX": return "INDEX";
                case "ETF": return "ETF";
                case "FUTURE": return "FUTURES";
                case "CRYPTOCURRENCY": return "CRYPTO";
                default: return "STOCKS";
            }
        }

        String typeDisp() {
            switch (type) {
                case "INDEX": return "Index";
                case "ETF": return "ETF";
                case "FUTURE": return "Futures";
                case "CRYPTOCURRENCY": return "Cryptocurrency";
                default: return "Equity";
            }
        }
    }

    final List<Symbol> symbols = new ArrayList<>();
    private final Map<String, Symbol> byName = new LinkedHashMap<>();

    static Market load() {
        Market market = new Market();
        try (InputStream in = Market.class.getResourceAsStream("/quoteserver/symbols.csv")) {
            if (in == null) throw new IllegalStateException("quoteserver/symbols.csv is not on the class path");
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isBlank() || line.startsWith("#")) continue;
                String[] f = line.split(",");
                Symbol s = new Symbol();
                s.symbol = f[0];
                s.nasdaq = f[1];
                s.name = f[2];
                s.exchange = f[3];
                s.type = f[4];
                s.price = Double.parseDouble(f[5]);
                s.volume = Double.parseDouble(f[6]);
                s.shares = Double.parseDouble(f[7]) * 1e6;
                s.eps = Double.parseDouble(f[8]);
                s.dividend = Double.parseDouble(f[9]);
                s.seed = mix(s.symbol.hashCode());
                double base;
                switch (s.type) {
                    case "EQUITY": base = 0.017; break;
                    case "FUTURE": base = 0.011; break;
                    case "CRYPTOCURRENCY": base = 0.03; break;
                    default: base = 0.01;
                }
                s.vol = base * (0.8 + 0.6 * unit(s.seed));
                if (s.type.equals("FUTURE")) {
                    s.openMinute = -360; // 18:00 the evening before to 17:00
                    s.sessionMinutes = 1380;
                } else if (s.type.equals("CRYPTOCURRENCY")) {
                    s.zone = ZoneOffset.UTC;
                    s.openMinute = 0;
                    s.sessionMinutes = 1440;
                    s.weekends = true;
                }
                market.symbols.add(s);
                market.byName.put(s.symbol.toUpperCase(Locale.ROOT), s);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return market;
    }

    /** By its Yahoo symbol, else by its Nasdaq symbol; null when unknown. */
    Symbol find(String name) {
        if (name == null) return null;
        String key = name.trim().toUpperCase(Locale.ROOT);
        Symbol s = byName.get(key);
        if (s != null) return s;
        for (Symbol t : symbols) {
            if (t.nasdaq.equalsIgnoreCase(key)) return t;
        }
        return null;
    }

    // ---- deterministic noise ----

    static long mix(long z) {
        z += 0x9E3779B97F4A7C15L;
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
        return z ^ (z >>> 31);
    }

    static double unit(long h) {
        return (mix(h) >>> 11) * 0x1.0p-53;
    }

    static double uniform(Symbol s, long a, long b, long c) {
        return unit(s.seed ^ mix(a * 0x51L + mix(b * 0x3A7L + mix(c))));
    }

    static double gauss(Symbol s, long a, long b, long c) {
        double u1 = Math.max(uniform(s, a, b, 2 * c), 1e-12);
        double u2 = uniform(s, a, b, 2 * c + 1);
        return Math.sqrt(-2 * Math.log(u1)) * Math.cos(2 * Math.PI * u2);
    }

    private static final long DAY = 1, OPEN = 2, MINUTE = 3, VOLUME = 4, AFTER = 5;

    // ---- calendar ----

    boolean isTradingDay(Symbol s, LocalDate d) {
        if (s.weekends) return true;
        // Every weekday counts as a trading day here, unlike US stock exchanges, which also close
        // on public holidays such as Christmas Day.
        DayOfWeek w = d.getDayOfWeek();
        return w != DayOfWeek.SATURDAY && w != DayOfWeek.SUNDAY;
    }

    LocalDate previousTradingDay(Symbol s, LocalDate d) {
        LocalDate p = d.minusDays(1);
        while (!isTradingDay(s, p)) p = p.minusDays(1);
        return p;
    }

    long sessionStart(Symbol s, LocalDate d) {
        return d.atStartOfDay(s.zone).plusMinutes(s.openMinute).toEpochSecond();
    }

    long sessionEnd(Symbol s, LocalDate d) {
        return sessionStart(s, d) + s.sessionMinutes * 60L;
    }

    /** The latest trading day whose session has begun at the given time (epoch seconds). */
    LocalDate lastSessionDay(Symbol s, long now) {
        LocalDate d = Instant.ofEpochSecond(now).atZone(s.zone).toLocalDate().plusDays(1);
        while (!isTradingDay(s, d) || sessionStart(s, d) > now) d = d.minusDays(1);
        return d;
    }

    /** Minutes of the day's session that have passed at the given time, 0 to the session length. */
    int elapsed(Symbol s, LocalDate d, long now) {
        long m = (now - sessionStart(s, d)) / 60;
        return (int) Math.max(0, Math.min(s.sessionMinutes, m));
    }

    int gmtOffset(Symbol s, long at) {
        return s.zone.getRules().getOffset(Instant.ofEpochSecond(at)).getTotalSeconds();
    }

    String zoneName(Symbol s, long at) {
        if (s.zone != NEW_YORK) return "UTC";
        return s.zone.getRules().isDaylightSavings(Instant.ofEpochSecond(at)) ? "EDT" : "EST";
    }

    // ---- prices ----

    /** The day's closing price (the session's last minute, reached or not). */
    double close(Symbol s, LocalDate d) {
        double sum = 0;
        LocalDate k = d;
        for (int i = 0; i < WINDOW; i++) {
            sum += gauss(s, DAY, k.toEpochDay(), 0);
            k = previousTradingDay(s, k);
        }
        return s.price * Math.exp(s.vol * sum / Math.sqrt(2));
    }

    /** The day's price minute by minute, from the opening (index 0) to the close (the last). */
    double[] minutes(Symbol s, LocalDate d) {
        int n = s.sessionMinutes;
        double prev = close(s, previousTradingDay(s, d));
        double last = close(s, d);
        double open = prev * Math.exp(s.vol * 0.25 * gauss(s, OPEN, d.toEpochDay(), 0));
        double[] walk = new double[n + 1];
        for (int j = 1; j <= n; j++) walk[j] = walk[j - 1] + gauss(s, MINUTE, d.toEpochDay(), j);
        double[] p = new double[n + 1];
        double lo = Math.log(open), lc = Math.log(last);
        for (int m = 0; m <= n; m++) {
            double t = (double) m / n;
            double bridge = walk[m] - t * walk[n];
            p[m] = Math.exp(lo + (lc - lo) * t + s.vol * 0.5 * bridge / Math.sqrt(n));
        }
        return p;
    }

    double dailyVolume(Symbol s, LocalDate d) {
        return Math.rint(s.volume * Math.exp(0.35 * gauss(s, VOLUME, d.toEpochDay(), 0)));
    }

    /** Volume traded in the session's minutes [from, to). */
    double volume(Symbol s, LocalDate d, int from, int to) {
        int n = s.sessionMinutes;
        double total = 0;
        for (int m = from; m < to; m++) {
            double x = (m + 0.5) / n - 0.5;
            total += 0.5 + 6 * x * x; // busier at the opening and the close
        }
        // The weights above add up to n over a whole session.
        double noise = 0.7 + 0.6 * uniform(s, VOLUME, d.toEpochDay(), from + 1);
        return Math.rint(dailyVolume(s, d) * total / n * noise);
    }

    /** The price at a time: the last point of the day's history up to then. */
    double priceAt(Symbol s, LocalDate d, long now) {
        return minutes(s, d)[elapsed(s, d, now)];
    }

    // ---- a snapshot for quotes ----

    static final class Snapshot {
        Symbol symbol;
        LocalDate day;
        double price, previousClose, open, high, low, volume;
        long time;
        String marketState;
        Double prePrice, postPrice;
        double low52, high52, avg3Month, avgMonth, avg10Day;
        long earnings;
    }

    Snapshot snapshot(Symbol s, long now) {
        Snapshot q = new Snapshot();
        q.symbol = s;
        LocalDate d = lastSessionDay(s, now);
        q.day = d;
        double[] p = minutes(s, d);
        int e = elapsed(s, d, now);
        q.price = p[e];
        q.open = p[0];
        q.high = q.low = p[0];
        for (int m = 0; m <= e; m++) {
            q.high = Math.max(q.high, p[m]);
            q.low = Math.min(q.low, p[m]);
        }
        q.previousClose = close(s, previousTradingDay(s, d));
        q.volume = volume(s, d, 0, e);
        q.time = Math.min(now, sessionEnd(s, d));
        long end = sessionEnd(s, d);
        LocalDate today = Instant.ofEpochSecond(now).atZone(s.zone).toLocalDate();
        if (!s.hasExtendedHours()) {
            q.marketState = now < end ? "REGULAR" : "CLOSED";
        } else if (now < end) {
            q.marketState = "REGULAR";
        } else if (isTradingDay(s, today) && !today.equals(d)
                && now >= sessionStart(s, today) - 330 * 60) {
            q.marketState = "PRE";
            q.prePrice = q.price * Math.exp(s.vol * 0.3 * gauss(s, AFTER, today.toEpochDay(), 1));
        } else {
            q.marketState = now < end + 240 * 60 ? "POST" : "CLOSED";
            q.postPrice = q.price * Math.exp(s.vol * 0.3 * gauss(s, AFTER, d.toEpochDay(), 0));
        }
        q.high52 = q.low52 = q.price;
        double sum3 = 0, sumMonth = 0, sum10 = 0;
        LocalDate k = previousTradingDay(s, d);
        for (int i = 0; i < 252; i++) {
            double c = close(s, k);
            q.high52 = Math.max(q.high52, c);
            q.low52 = Math.min(q.low52, c);
            if (i < 63) sum3 += dailyVolume(s, k);
            if (i < 21) sumMonth += dailyVolume(s, k);
            if (i < 10) sum10 += dailyVolume(s, k);
            k = previousTradingDay(s, k);
        }
        q.avg3Month = Math.rint(sum3 / 63);
        q.avgMonth = Math.rint(sumMonth / 21);
        q.avg10Day = Math.rint(sum10 / 10);
        // Earnings once a quarter, on a day of the quarter's second month that the symbol picks.
        LocalDate quarter = d.withDayOfMonth(1).withMonth(((d.getMonthValue() - 1) / 3) * 3 + 2);
        LocalDate report = quarter.plusDays((long) (uniform(s, AFTER, 7, 7) * 20));
        if (report.isBefore(d)) report = report.plusMonths(3);
        q.earnings = report.atStartOfDay(s.zone).plusHours(16).toEpochSecond();
        return q;
    }

    // ---- charts ----

    static final class Chart {
        String range, granularity;
        List<Long> timestamps = new ArrayList<>();
        List<Double> closes = new ArrayList<>();
        List<Double> volumes = new ArrayList<>();
        List<LocalDate> days = new ArrayList<>(); // the sessions shown, for intraday charts
        double chartPreviousClose;
    }

    static final List<String> RANGES = List.of("1d", "5d", "1mo", "3mo", "6mo", "ytd", "1y", "2y", "5y", "10y", "max");

    /** Null when the range or the interval is not one the server serves. */
    Chart chart(Symbol s, String range, String interval, long now) {
        if (!RANGES.contains(range)) return null;
        LocalDate last = lastSessionDay(s, now);
        LocalDate from;
        switch (range) {
            case "1d": from = last; break;
            case "5d": {
                from = last;
                for (int i = 1; i < 5; i++) from = previousTradingDay(s, from);
                break;
            }
            case "1mo": from = last.minusMonths(1).plusDays(1); break;
            case "3mo": from = last.minusMonths(3).plusDays(1); break;
            case "6mo": from = last.minusMonths(6).plusDays(1); break;
            case "ytd": from = last.withDayOfYear(1); break;
            case "1y": from = last.minusYears(1).plusDays(1); break;
            case "2y": from = last.minusYears(2).plusDays(1); break;
            case "5y": from = last.minusYears(5).plusDays(1); break;
            case "10y": from = last.minusYears(10).plusDays(1); break;
            // The max range reaches back only 15 years here, unlike Yahoo Finance, where it covers
            // the symbol's whole history.
            default: from = last.minusYears(15); break;
        }
        List<LocalDate> days = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(last); d = d.plusDays(1)) {
            if (isTradingDay(s, d)) days.add(d);
        }
        if (days.isEmpty()) days.add(last);
        Chart c = new Chart();
        c.range = range;
        c.granularity = interval;
        c.chartPreviousClose = close(s, previousTradingDay(s, days.get(0)));
        int minutes = minutesOf(interval);
        if (minutes > 0) {
            if (days.size() > 60) return null;
            for (LocalDate d : days) {
                double[] p = minutes(s, d);
                int e = elapsed(s, d, now);
                long start = sessionStart(s, d);
                for (int m = 0; m < s.sessionMinutes && m <= e; m += minutes) {
                    int end = Math.min(Math.min(m + minutes, s.sessionMinutes), e);
                    if (end == m && m > 0) break;
                    c.timestamps.add(start + m * 60L);
                    c.closes.add(round(p[end]));
                    c.volumes.add(volume(s, d, m, Math.max(end, m + 1)));
                }
                c.days.add(d);
            }
            return c;
        }
        if (!List.of("1d", "5d", "1wk", "1mo", "3mo").contains(interval)) return null;
        Object group = null;
        int index = 0;
        for (LocalDate d : days) {
            Object key;
            switch (interval) {
                case "5d": key = index++ / 5; break;
                case "1wk": key = d.get(IsoFields.WEEK_BASED_YEAR) * 100 + d.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR); break;
                case "1mo": key = d.getYear() * 100 + d.getMonthValue(); break;
                case "3mo": key = d.getYear() * 10 + (d.getMonthValue() - 1) / 3; break;
                default: key = d;
            }
            double price = d.equals(last) ? priceAt(s, d, now) : close(s, d);
            double vol = d.equals(last) ? volume(s, d, 0, elapsed(s, d, now)) : dailyVolume(s, d);
            if (key.equals(group)) {
                int i = c.closes.size() - 1;
                c.closes.set(i, round(price));
                c.volumes.set(i, c.volumes.get(i) + vol);
            } else {
                group = key;
                c.timestamps.add(sessionStart(s, d));
                c.closes.add(round(price));
                c.volumes.add(vol);
            }
        }
        return c;
    }

    static int minutesOf(String interval) {
        switch (interval) {
            case "1m": return 1;
            case "2m": return 2;
            case "5m": return 5;
            case "15m": return 15;
            case "30m": return 30;
            case "60m": case "1h": return 60;
            case "90m": return 90;
            default: return 0;
        }
    }

    static double round(double v) {
        return v >= 1000 ? Math.rint(v * 100) / 100 : Math.rint(v * 10000) / 10000;
    }

    // ---- search and recommendations ----

    /** Symbols matching the text by symbol or by name, best first. */
    List<Symbol> search(String query, boolean nasdaq, int limit) {
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<Symbol> found = new ArrayList<>();
        List<Integer> scores = new ArrayList<>();
        if (q.isEmpty()) return found;
        for (Symbol s : symbols) {
            String sym = (nasdaq ? s.nasdaq : s.symbol).toLowerCase(Locale.ROOT);
            String bare = sym.replace("^", "");
            String name = s.name.toLowerCase(Locale.ROOT);
            int score;
            if (sym.equals(q) || bare.equals(q)) score = 4;
            else if (sym.startsWith(q) || bare.startsWith(q)) score = 3;
            else if (name.startsWith(q) || name.contains(" " + q)) score = 2;
            else if (nasdaq && name.contains(q)) score = 1;
            else continue;
            int at = 0;
            while (at < found.size() && scores.get(at) >= score) at++;
            found.add(at, s);
            scores.add(at, score);
        }
        return found.size() > limit ? new ArrayList<>(found.subList(0, limit)) : found;
    }

    static final class Recommendation {
        Symbol symbol;
        double score;
    }

    /** Up to five symbols like the given one: the same quote type first, then the rest. */
    List<Recommendation> recommend(Symbol s) {
        List<Recommendation> list = new ArrayList<>();
        for (Symbol t : symbols) {
            if (t == s) continue;
            Recommendation r = new Recommendation();
            r.symbol = t;
            double affinity = unit(mix(s.seed) ^ t.seed);
            r.score = Math.rint((t.type.equals(s.type) ? 0.15 + 0.2 * affinity : 0.05 * affinity) * 10000) / 10000;
            int at = 0;
            while (at < list.size() && list.get(at).score >= r.score) at++;
            list.add(at, r);
        }
        return list.size() > 5 ? new ArrayList<>(list.subList(0, 5)) : list;
    }
}
