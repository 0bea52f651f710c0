/*
 * Stand-in for the aladhan prayer-times API (https://api.aladhan.com), the public web API that the bundled prayer-times
 * library (bazaar.tech.library.namaz) asks; it cannot be had here. A small HTTP server on the loopback address (JDK
 * com.sun.net.httpserver) with one endpoint, GET /v1/calendarByCity?city=&country=&method=&school=&month=&year=: it
 * works the month's timings out for the city (from its city table, with coordinates and time zone) by handing on to
 * the served library com.batoulapps.adhan (method and school as the request gives them), in aladhan's answer shape.
 *
 * Tests: AladhanStub stub = AladhanStub.start(0); System.setProperty("aladhan.url", stub.baseUrl()); ... stub.stop();
 */
package stubs.aladhan;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.Madhab;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.SunnahTimes;
import com.batoulapps.adhan.data.DateComponents;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.temporal.ChronoField;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TimeZone;

public final class AladhanStub {

    /** City table: name → latitude, longitude, country code, time zone. */
    private static final Map<String, Object[]> CITIES = Map.of(
            "karachi", new Object[] {24.8607, 67.0011, "PK", "Asia/Karachi"},
            "lahore", new Object[] {31.5204, 74.3587, "PK", "Asia/Karachi"},
            "islamabad", new Object[] {33.6844, 73.0479, "PK", "Asia/Karachi"});

    /** aladhan's method numbers that the served library has. */
    private static final Map<Integer, CalculationMethod> METHODS = Map.of(
            1, CalculationMethod.KARACHI, 2, CalculationMethod.NORTH_AMERICA, 3, CalculationMethod.MUSLIM_WORLD_LEAGUE,
            4, CalculationMethod.UMM_AL_QURA, 5, CalculationMethod.EGYPTIAN, 9, CalculationMethod.KUWAIT,
            10, CalculationMethod.QATAR, 11, CalculationMethod.SINGAPORE, 15, CalculationMethod.MOON_SIGHTING_COMMITTEE,
            16, CalculationMethod.DUBAI);

    private static final String[] HIJRI_EN = {"Muharram", "Safar", "Rabi al-Awwal", "Rabi al-Thani", "Jumada al-Ula",
            "Jumada al-Akhirah", "Rajab", "Shaban", "Ramadan", "Shawwal", "Dhu al-Qadah", "Dhu al-Hijjah"};
    private static final String[] HIJRI_AR = {"محرم", "صفر", "ربيع الأول", "ربيع الآخر", "جمادى الأولى", "جمادى الآخرة",
            "رجب", "شعبان", "رمضان", "شوال", "ذو القعدة", "ذو الحجة"};

    private final HttpServer server;

    private AladhanStub(HttpServer server) {
        this.server = server;
        server.createContext("/v1/calendarByCity", this::calendarByCity);
        server.start();
    }

    public static AladhanStub start(int port) throws IOException {
        return new AladhanStub(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void calendarByCity(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        // Only the three table cities resolve here, while the real aladhan API looks cities up by
        // name, so any other city answers 400.
        Object[] city = CITIES.get(query.getOrDefault("city", "").toLowerCase(Locale.ROOT));
        // Method numbers missing from METHODS, among them several the real API defines, answer 400
        // here.
        CalculationMethod method = METHODS.get(Integer.valueOf(query.getOrDefault("method", "3")));
        // The country must match the table's two-letter code or be absent; the real API also takes
        // full country names, which get 400 here.
        if (city == null || !city[2].equals(query.getOrDefault("country", (String) city[2]))) {
            send(exchange, 400, "{\"code\":400,\"status\":\"BAD_REQUEST\",\"data\":\"Unable to find city and country pair.\"}");
            return;
        }
        if (method == null) {
            send(exchange, 400, "{\"code\":400,\"status\":\"BAD_REQUEST\",\"data\":\"Please specify a valid method.\"}");
            return;
        }
        CalculationParameters parameters = method.getParameters();
        parameters.madhab = "1".equals(query.get("school")) ? Madhab.HANAFI : Madhab.SHAFI;
        TimeZone zone = TimeZone.getTimeZone((String) city[3]);
        SimpleDateFormat hhmm = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        hhmm.setTimeZone(zone);
        String suffix = " (" + zone.getDisplayName(false, TimeZone.SHORT, Locale.ENGLISH) + ")";
        LocalDate first = LocalDate.of(Integer.parseInt(query.get("year")), Integer.parseInt(query.get("month")), 1);
        StringJoiner days = new StringJoiner(",", "[", "]");
        for (LocalDate day = first; day.getMonth() == first.getMonth(); day = day.plusDays(1)) {
            PrayerTimes times = new PrayerTimes(new Coordinates((Double) city[0], (Double) city[1]),
                    new DateComponents(day.getYear(), day.getMonthValue(), day.getDayOfMonth()), parameters);
            Map<String, Date> timings = new java.util.LinkedHashMap<>();
            timings.put("Fajr", times.fajr);
            timings.put("Sunrise", times.sunrise);
            timings.put("Dhuhr", times.dhuhr);
            timings.put("Asr", times.asr);
            timings.put("Sunset", times.maghrib);
            timings.put("Maghrib", times.maghrib);
            timings.put("Isha", times.isha);
            timings.put("Imsak", new Date(times.fajr.getTime() - 10 * 60_000L));
            timings.put("Midnight", new SunnahTimes(times).middleOfTheNight);
            StringJoiner t = new StringJoiner(",", "{", "}");
            timings.forEach((name, time) -> t.add("\"" + name + "\":\"" + hhmm.format(time) + suffix + "\""));
            HijrahDate hijri = HijrahDate.from(day);
            int hMonth = hijri.get(ChronoField.MONTH_OF_YEAR);
            String gregorian = String.format("%02d-%02d-%04d", day.getDayOfMonth(), day.getMonthValue(), day.getYear());
            String hijriDate = String.format("%02d-%02d-%04d", hijri.get(ChronoField.DAY_OF_MONTH), hMonth,
                    hijri.get(ChronoField.YEAR));
            // Each day here carries only timings and date, with holidays always empty; the real
            // API adds a meta block per day and lists holidays on their dates.
            days.add("{\"timings\":" + t + ",\"date\":{\"readable\":\"" + gregorian + "\",\"timestamp\":\""
                    + day.atStartOfDay(zone.toZoneId()).toEpochSecond() + "\",\"gregorian\":{\"date\":\"" + gregorian
                    + "\",\"format\":\"DD-MM-YYYY\"},\"hijri\":{\"date\":\"" + hijriDate + "\",\"format\":\"DD-MM-YYYY\",\"day\":\""
                    + hijriDate.substring(0, 2) + "\",\"month\":{\"number\":" + hMonth + ",\"en\":\"" + HIJRI_EN[hMonth - 1]
                    + "\",\"ar\":\"" + HIJRI_AR[hMonth - 1] + "\"},\"holidays\":[]}}}");
        }
        send(exchange, 200, "{\"code\":200,\"status\":\"OK\",\"data\":" + days + "}");
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
