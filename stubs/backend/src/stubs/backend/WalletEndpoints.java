/*
 * Stand-in for the app's backend (stubs/backend): the wallet endpoints, called by the
 * app's wallet2.WalletApiClient (WalletApi).
 *   POST /v1/payment/customer               createWallet: {userId} -> body {customerId}; the
 *                                            caller's wallet, created on its first call
 *   GET  /v1/payment-bff/wallet/{walletId}  getBalance: body {customerId, availableBalance,
 *                                            walletNumber, coinsExpiryDetails{expiryDate, expiringCoins}}
 *   GET  /v1/payment-bff/wallet/statement   getStatement ?pageNo&pageSize: body {ledgerHistory[...]},
 *                                            the caller's ledger, newest first, one page of it
 * Each needs a customer's bearer token (a guest has no wallet: 403); a wallet is its customer's
 * only. The balance is the sum of the ledger's CREDIT entries less its DEBIT entries. Tests seed
 * ledger entries and the coins expiry through credit/debit/expire (Java) or POST /_stub/wallet.
 */
package stubs.backend;

import stubs.backend.BackendStub.Answer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WalletEndpoints {

    static final class Entry {
        final String date;
        final String transactionId;
        final double amount;
        final String entryType;
        final String transactionType;
        final String reason;

        Entry(String date, String transactionId, double amount, String entryType, String transactionType, String reason) {
            this.date = date;
            this.transactionId = transactionId;
            this.amount = amount;
            this.entryType = entryType;
            this.transactionType = transactionType;
            this.reason = reason;
        }
    }

    static final class Wallet {
        final String customerId;
        final String userId;
        final String walletNumber;
        final List<Entry> ledger = new ArrayList<>();
        String expiryDate;
        double expiringCoins;

        Wallet(String customerId, String userId, String walletNumber) {
            this.customerId = customerId;
            this.userId = userId;
            this.walletNumber = walletNumber;
        }

        double balance() {
            double sum = 0;
            for (Entry e : ledger) sum += "DEBIT".equals(e.entryType) ? -e.amount : e.amount;
            return sum;
        }
    }

    private final Accounts accounts;
    private final Map<String, Wallet> byUser = new LinkedHashMap<>();
    private final Map<String, Wallet> byCustomer = new LinkedHashMap<>();
    private int nextTransaction = 1;

    WalletEndpoints(Accounts accounts) {
        this.accounts = accounts;
    }

    /** The user's wallet, created when missing. */
    public synchronized Wallet wallet(String userId) {
        return byUser.computeIfAbsent(userId, id -> {
            Wallet w = new Wallet("cust-" + (byUser.size() + 1), id, String.format("W%08d", byUser.size() + 1));
            byCustomer.put(w.customerId, w);
            return w;
        });
    }

    /** Adds a CREDIT entry (coins received) to the user's ledger. */
    public synchronized void credit(String userId, double amount, String transactionType, String reason, String date) {
        wallet(userId).ledger.add(new Entry(date, "tx-" + nextTransaction++, amount, "CREDIT", transactionType, reason));
    }

    /** Adds a DEBIT entry (coins spent) to the user's ledger. */
    public synchronized void debit(String userId, double amount, String transactionType, String reason, String date) {
        wallet(userId).ledger.add(new Entry(date, "tx-" + nextTransaction++, amount, "DEBIT", transactionType, reason));
    }

    /** Sets the coins of the user's wallet that expire next, and when. */
    public synchronized void expire(String userId, double coins, String date) {
        Wallet w = wallet(userId);
        w.expiringCoins = coins;
        w.expiryDate = date;
    }

    void register(BackendStub stub) {
        stub.route("POST", "/v1/payment/customer", call -> {
            String userId = customer(call);
            Object asked = call.json().get("userId");
            if (asked != null && !userId.equals(asked)) {
                return Answer.error(403, "2003", "A wallet is created for the signed-in customer only");
            }
            synchronized (this) {
                return Answer.ok(envelope(Json.obj("customerId", wallet(userId).customerId)));
            }
        });
        // Registered before the {walletId} pattern, which would also match it.
        stub.route("GET", "/v1/payment-bff/wallet/statement", call -> {
            String userId = customer(call);
            int page = intParam(call, "pageNo", 0);
            int size = intParam(call, "pageSize", 15);
            synchronized (this) {
                Wallet w = wallet(userId);
                List<Object> items = new ArrayList<>();
                for (int i = w.ledger.size() - 1 - page * size; i >= 0 && items.size() < size; i--) {
                    Entry e = w.ledger.get(i);
                    items.add(Json.obj("date", e.date, "walletId", w.customerId, "transactionId", e.transactionId,
                            "amount", e.amount, "entryType", e.entryType, "transactionType", e.transactionType,
                            "walletReason", e.reason));
                }
                return Answer.ok(envelope(Json.obj("ledgerHistory", items)));
            }
        });
        stub.route("GET", "/v1/payment-bff/wallet/{walletId}", call -> {
            String userId = customer(call);
            synchronized (this) {
                Wallet w = byCustomer.get(call.params.get("walletId"));
                if (w == null) return Answer.error(404, "2004", "No wallet with this id");
                if (!w.userId.equals(userId)) return Answer.error(403, "2003", "The wallet is another customer's");
                Object expiry = w.expiryDate == null ? null
                        : Json.obj("expiryDate", w.expiryDate, "expiringCoins", w.expiringCoins);
                return Answer.ok(envelope(Json.obj("customerId", w.customerId, "availableBalance", w.balance(),
                        "walletNumber", w.walletNumber, "coinsExpiryDetails", expiry)));
            }
        });
        // Seeds the ledger: {phone, amount, entryType (CREDIT|DEBIT), transactionType, reason, date}.
        stub.route("POST", "/_stub/wallet", call -> {
            Accounts.User user = accounts.user(call.required("phone"));
            if (user == null) return Answer.error(404, Accounts.CODE_NOT_FOUND, "Unknown customer");
            double amount = Double.parseDouble(call.required("amount"));
            if ("DEBIT".equals(call.str("entryType"))) {
                debit(user.id, amount, call.str("transactionType"), call.str("reason"), call.required("date"));
            } else {
                credit(user.id, amount, call.str("transactionType"), call.str("reason"), call.required("date"));
            }
            synchronized (this) {
                return Answer.ok(Json.obj("balance", wallet(user.id).balance()));
            }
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

    private static int intParam(BackendStub.Call call, String name, int fallback) {
        String v = call.query.get(name);
        return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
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
