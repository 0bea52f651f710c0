/*
 * Stand-in for the app's backend (stubs/backend): the airtime endpoints,
 * called by the app's Retrofit app.airtime.remote.AirtimeApi on the pay host.
 *   GET  /v1/airtime/telco/config               body [{id, telcoId, name, status, commission,
 *                                                commissionType, minValue, maxValue, quickValues,
 *                                                isPackageAvailable}], the telcos loads go to
 *   POST /v1/airtime/transaction/valretra       {telcoId, phoneNumber, amount}: a balance load
 *   GET  v1/airtime/history                     ?pageNumber&pageSize: body [transaction], the
 *                                                caller's loads, newest first, one page of them
 *   GET  /v1/airtime/history/analytics          body {totalProfit, totalSales} of the caller's loads
 *   GET  /v1/airtime/telco/package/{telcoId}    body [package], the telco's packages
 *   POST /v1/airtime/transaction/package        {telcoId, packageId, phoneNumber}: a package bought
 * Each needs a customer's bearer token. A load checks the telco (known, ACTIVE), the number (11
 * digits, starting 03), the amount (within the telco's limits) and the caller's wallet: the load
 * is paid from the wallet (WalletEndpoints), less the shop keeper's commission (a percentage of the
 * amount, or a flat sum), which is the load's profit. A load that goes through shows in the history.
 * A package is paid the same way, its price less the telco's commission, with no amount limits.
 * Failures answer 400 {statusCode, message, errors[message]}. Tests seed telcos
 * through telco (Java) or POST /_stub/airtime/telco, and packages through addPackage (Java).
 */
package stubs.backend;

import stubs.backend.BackendStub.Answer;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AirtimeEndpoints {

    static final class Telco {
        final String telcoId;
        final String name;
        final double commission;
        final String commissionType;
        final double minValue;
        final double maxValue;
        final List<Double> quickValues;
        final Map<String, Map<String, Object>> packages = new LinkedHashMap<>();
        String status = "ACTIVE";

        Telco(String telcoId, String name, double commission, String commissionType, double minValue, double maxValue, List<Double> quickValues) {
            this.telcoId = telcoId;
            this.name = name;
            this.commission = commission;
            this.commissionType = commissionType;
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.quickValues = quickValues;
        }

        double profit(double amount) {
            return "FLAT".equals(commissionType) ? commission : amount * commission / 100;
        }
    }

    private final Accounts accounts;
    private final WalletEndpoints wallets;
    private final Map<String, Telco> telcos = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> history = new LinkedHashMap<>();
    private int nextTransaction = 1;

    AirtimeEndpoints(Accounts accounts, WalletEndpoints wallets) {
        this.accounts = accounts;
        this.wallets = wallets;
    }

    /** Adds (or replaces) a telco loads can go to: TELENOR, ZONG, UFONE or JAZZ. */
    public synchronized void telco(String telcoId, String name, double commission, String commissionType,
                                   double minValue, double maxValue, List<Double> quickValues) {
        telcos.put(telcoId, new Telco(telcoId, name, commission, commissionType, minValue, maxValue, quickValues));
    }

    /**
     * Adds a package of a telco added before: packageType DATA, VOICE, SMS or REGIONAL, durationType
     * HOURS, DAYS or MONTHS, location "Pakistan" for a nationwide one; details {data, onNet, offNet, sms}.
     */
    public synchronized void addPackage(String telcoId, String packageId, String name, String description, String packageType,
                                        double amount, int duration, String durationType, String location, Map<String, Object> details) {
        Telco t = telcos.get(telcoId);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", telcoId.toLowerCase() + "-" + packageId);
        p.put("telcoId", telcoId);
        p.put("packageId", packageId);
        p.put("packageDescription", description);
        p.put("packageType", packageType);
        p.put("packageDetails", details);
        p.put("name", name);
        p.put("commission", t.commission);
        p.put("commissionType", t.commissionType);
        p.put("duration", duration);
        p.put("durationType", durationType);
        p.put("amount", amount);
        p.put("location", location);
        t.packages.put(packageId, p);
    }

    /** The user's loads, oldest first. */
    public synchronized List<Map<String, Object>> history(String userId) {
        return history.computeIfAbsent(userId, id -> new ArrayList<>());
    }

    void register(BackendStub stub) {
        stub.route("GET", "/v1/airtime/telco/config", call -> {
            customer(call);
            synchronized (this) {
                List<Object> body = new ArrayList<>();
                for (Telco t : telcos.values()) {
                    body.add(Json.obj("id", t.telcoId.toLowerCase(), "telcoId", t.telcoId, "name", t.name,
                            "status", t.status, "commission", t.commission, "commissionType", t.commissionType,
                            "minValue", t.minValue, "maxValue", t.maxValue, "quickValues", t.quickValues,
                            "isPackageAvailable", !t.packages.isEmpty()));
                }
                return Answer.ok(envelope(body));
            }
        });
        stub.route("POST", "/v1/airtime/transaction/valretra", call -> {
            String userId = customer(call);
            Object amount = call.json().get("amount");
            if (!(amount instanceof Number)) return failure(400, "Amount is required");
            return load(userId, call.str("telcoId"), call.str("phoneNumber"), ((Number) amount).doubleValue(), "LOAD", "");
        });
        stub.route("GET", "/v1/airtime/telco/package/{telcoId}", call -> {
            customer(call);
            synchronized (this) {
                Telco t = telcos.get(call.params.get("telcoId"));
                if (t == null) return failure(404, "Unknown telco");
                return Answer.ok(envelope(new ArrayList<>(t.packages.values())));
            }
        });
        stub.route("POST", "/v1/airtime/transaction/package", call -> {
            String userId = customer(call);
            synchronized (this) {
                Telco t = call.str("telcoId") == null ? null : telcos.get(call.str("telcoId"));
                Map<String, Object> p = t == null ? null : t.packages.get(call.str("packageId"));
                if (p == null) return failure(400, "Unknown package");
                return load(userId, t.telcoId, call.str("phoneNumber"), (Double) p.get("amount"), "PACKAGE", (String) p.get("name"));
            }
        });
        stub.route("GET", "/v1/airtime/history/analytics", call -> {
            String userId = customer(call);
            synchronized (this) {
                double profit = 0, sales = 0;
                for (Map<String, Object> t : history(userId)) {
                    profit += (Double) t.get("profit");
                    sales += (Double) t.get("amount");
                }
                return Answer.ok(envelope(Json.obj("totalProfit", profit, "totalSales", sales)));
            }
        });
        stub.route("GET", "/v1/airtime/history", call -> {
            String userId = customer(call);
            int page = intParam(call, "pageNumber", 0);
            int size = intParam(call, "pageSize", 15);
            synchronized (this) {
                List<Map<String, Object>> all = history(userId);
                List<Object> items = new ArrayList<>();
                for (int i = all.size() - 1 - page * size; i >= 0 && items.size() < size; i--) items.add(all.get(i));
                return Answer.ok(envelope(items));
            }
        });
        // Seeds a telco: {telcoId, name, commission, commissionType, minValue, maxValue, quickValues[]}.
        stub.route("POST", "/_stub/airtime/telco", call -> {
            Map<String, Object> j = call.json();
            List<Double> quick = new ArrayList<>();
            Object q = j.get("quickValues");
            if (q instanceof List) for (Object v : (List<?>) q) quick.add(((Number) v).doubleValue());
            telco(call.required("telcoId"), call.required("name"), ((Number) j.get("commission")).doubleValue(),
                    call.str("commissionType") == null ? "PERCENTAGE" : call.str("commissionType"),
                    ((Number) j.get("minValue")).doubleValue(), ((Number) j.get("maxValue")).doubleValue(), quick);
            return Answer.ok(Json.obj("telcoId", call.required("telcoId")));
        });
    }

    /** Checks and records one load, paid from the caller's wallet. */
    private synchronized Answer load(String userId, String telcoId, String phoneNumber, double amount, String type, String packageName) {
        Telco t = telcoId == null ? null : telcos.get(telcoId);
        if (t == null) return failure(400, "Unknown telco");
        if (!"ACTIVE".equals(t.status)) return failure(400, t.name + " loads are not available now");
        if (phoneNumber == null || !phoneNumber.matches("03\\d{9}")) return failure(400, "Invalid mobile number");
        if ("LOAD".equals(type) && (amount < t.minValue || amount > t.maxValue)) {
            return failure(400, "Amount must be between " + t.minValue + " and " + t.maxValue);
        }
        double profit = t.profit(amount);
        double cost = amount - profit;
        if (wallets.wallet(userId).balance() < cost) return failure(400, "Insufficient coins");
        String number = String.format("AT%06d", nextTransaction++);
        String time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
        wallets.debit(userId, cost, "AIRTIME", t.name + ("LOAD".equals(type) ? " load " : " " + packageName + " ") + phoneNumber, time);
        Map<String, Object> tx = new LinkedHashMap<>();
        tx.put("transactionNumber", number);
        tx.put("telcoId", t.telcoId);
        tx.put("retailorCustomerNumber", phoneNumber);
        tx.put("amount", amount);
        tx.put("profit", profit);
        tx.put("timestamp", time);
        tx.put("type", type);
        tx.put("packageName", packageName);
        history(userId).add(tx);
        // The app reads the status alone (Response<Void>).
        return Answer.ok(envelope(null));
    }

    /** The caller's customer id; a guest or a missing token is refused. */
    private String customer(BackendStub.Call call) {
        Accounts.Session session = accounts.authenticate(call);
        if (session.guest) {
            throw new Answer.Failure(failure(403, "Guests cannot load airtime"));
        }
        return session.subjectId;
    }

    private static int intParam(BackendStub.Call call, String name, int fallback) {
        String v = call.query.get(name);
        return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
    }

    private static Answer failure(int status, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("statusCode", status);
        m.put("message", message);
        m.put("errors", List.of(message));
        return Answer.of(status, m);
    }

    /** The fintech answers' shape: {statusCode, message, errors, body}. */
    private static Map<String, Object> envelope(Object body) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("statusCode", 200);
        m.put("message", "");
        m.put("errors", List.of());
        m.put("body", body);
        return m;
    }
}
