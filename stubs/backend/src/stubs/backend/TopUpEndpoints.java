/*
 * Stand-in for the app's backend (stubs/backend): the wallet top-up endpoints, called by
 * the app's Retrofit app.topup.api.TopUpApi.
 *   GET  /v1/wallet/config            getTopUpConfig: body [{id, walletId, name, supportedTopup, fee,
 *                                     feeType, minValue, maxValue}], the payment wallets a customer
 *                                     can load coins from (seeded by the test: option(...))
 *   POST /v2/topup/digital/request    createDigitalTopUp: header walletId (the payment wallet, e.g.
 *                                     EASY_PAISA), body {phoneNumber, amount} -> body {topupNumber};
 *                                     the request waits for the customer's PIN on that wallet
 * A request is the caller's (a customer's bearer token; guests are refused). Its amount must lie
 * within the payment wallet's limits. The PIN is entered on the customer's phone, outside the app:
 * the test stands in for it with approve(topupNumber) (or POST /_stub/topup/approve {topupNumber}),
 * which loads the amount into the customer's coins (a CREDIT entry of WalletEndpoints' ledger).
 */
package stubs.backend;

import stubs.backend.BackendStub.Answer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TopUpEndpoints {

    /** A digital top-up request and whether its PIN was entered. */
    public static final class Request {
        public final String topupNumber;
        public final String userId;
        public final String walletId;
        public final String phoneNumber;
        public final double amount;
        public boolean loaded;

        Request(String topupNumber, String userId, String walletId, String phoneNumber, double amount) {
            this.topupNumber = topupNumber;
            this.userId = userId;
            this.walletId = walletId;
            this.phoneNumber = phoneNumber;
            this.amount = amount;
        }
    }

    private final Accounts accounts;
    private final WalletEndpoints wallets;
    private final Map<String, Map<String, Object>> options = new LinkedHashMap<>();
    private final Map<String, Request> requests = new LinkedHashMap<>();

    TopUpEndpoints(Accounts accounts, WalletEndpoints wallets) {
        this.accounts = accounts;
        this.wallets = wallets;
    }

    /** Offers loading coins from a payment wallet (walletId e.g. EASY_PAISA), with its fee and limits. */
    public synchronized void option(String walletId, String name, double fee, String feeType, double min, double max) {
        options.put(walletId, Json.obj("id", "cfg-" + (options.size() + 1), "walletId", walletId, "name", name,
                "supportedTopup", "DIGITAL", "fee", fee, "feeType", feeType, "minValue", min, "maxValue", max));
    }

    /** The digital top-up requests made so far, oldest first. */
    public synchronized List<Request> requests() {
        return new ArrayList<>(requests.values());
    }

    /** The customer entered the request's PIN: its amount is loaded into the customer's coins once. */
    public synchronized boolean approve(String topupNumber) {
        Request r = requests.get(topupNumber);
        if (r == null || r.loaded) return false;
        r.loaded = true;
        wallets.credit(r.userId, r.amount, "LOAD_WALLET", "COIN_TOPUP", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        return true;
    }

    void register(BackendStub stub) {
        stub.route("GET", "/v1/wallet/config", call -> {
            customer(call);
            synchronized (this) {
                return Answer.ok(envelope(new ArrayList<>(options.values())));
            }
        });
        stub.route("POST", "/v2/topup/digital/request", call -> {
            String userId = customer(call);
            String walletId = call.header("walletId");
            Map<String, Object> body = call.json();
            Object phone = body.get("phoneNumber");
            Object amount = body.get("amount");
            synchronized (this) {
                Map<String, Object> option = walletId == null ? null : options.get(walletId);
                if (option == null) return Answer.error(400, "3001", "Loading from this wallet is not offered");
                if (!(phone instanceof String) || ((String) phone).isEmpty() || !(amount instanceof Number)) {
                    return Answer.error(400, "3002", "A phone number and an amount are needed");
                }
                double value = ((Number) amount).doubleValue();
                if (value < (double) option.get("minValue") || value > (double) option.get("maxValue")) {
                    return Answer.error(400, "3003", "The amount is outside the wallet's limits");
                }
                Request r = new Request(String.format("TU%06d", requests.size() + 1), userId, walletId, (String) phone, value);
                requests.put(r.topupNumber, r);
                return Answer.ok(envelope(Json.obj("topupNumber", r.topupNumber)));
            }
        });
        // Stands in for the PIN entered on the customer's phone: {topupNumber}.
        stub.route("POST", "/_stub/topup/approve", call -> {
            boolean done = approve(call.required("topupNumber"));
            return done ? Answer.ok(Json.obj("loaded", true)) : Answer.error(404, "3004", "No waiting request with this number");
        });
    }

    /** The caller's customer id; a guest or a missing token is refused. */
    private String customer(BackendStub.Call call) {
        Accounts.Session session = accounts.authenticate(call);
        if (session.guest) {
            throw new Answer.Failure(Answer.error(403, "2001", "Guests have no wallet"));
        }
        return session.subjectId;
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
