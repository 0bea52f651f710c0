/*
 * Stand-in for the app's backend (stubs/backend): the bill-payment endpoints,
 * app.billpay.api.BillPayApi on the secure client (https://api.pay.example/ in the code).
 *   GET  /v1/bill/payment/billers                                  the billers (all categories)
 *   GET  /v1/bill/payment/inquiry/{billerId}/{consumerNumber}      a consumer's bill at a biller
 *                                                                  (statusCode 404 when the biller has none)
 *   POST /v1/bill/payment                                          pays the inquired bill: the bill
 *                                                                  becomes PAID, the payer's wallet is
 *                                                                  debited (when signed in) and the
 *                                                                  payment joins the transactions
 *   GET  /v1/bill/payment/transaction/all?pageNumber&pageSize      the caller's payments, newest first, paged
 *   GET  /v1/bill/payment/transaction/analytics                    total sales and profit of the caller's payments
 * Answers wrap their data as {"statusCode", "message", "errors", "body"} (FintechBaseResponseModel); a refusal
 * (no such bill, a bill already paid) is such an answer with its status code, the message and no body.
 * Billers and bills are seeded by the test through addBiller / addBill, paid bills through pay.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendStub.Answer;

public final class BillPayEndpoints {

    /** One biller (bill provider) of a category. */
    public static final class Biller {
        public final String id, name, category, crnLabel, commissionType;
        public final int crnLength;
        public final double commission, serviceFee;

        Biller(String id, String name, String category, String crnLabel, int crnLength,
               double commission, String commissionType, double serviceFee) {
            this.id = id;
            this.name = name;
            this.category = category;
            this.crnLabel = crnLabel;
            this.crnLength = crnLength;
            this.commission = commission;
            this.commissionType = commissionType;
            this.serviceFee = serviceFee;
        }
    }

    /** One consumer's bill at a biller; status UNPAID, OVERDUE or PAID. */
    public static final class Bill {
        public final String billerId, consumerNumber, consumerName, billingMonth, dueDate;
        public final double amountWithinDueDate, amountAfterDueDate;
        public String status;

        Bill(String billerId, String consumerNumber, String consumerName, String billingMonth, String dueDate,
             double amountWithinDueDate, double amountAfterDueDate, String status) {
            this.billerId = billerId;
            this.consumerNumber = consumerNumber;
            this.consumerName = consumerName;
            this.billingMonth = billingMonth;
            this.dueDate = dueDate;
            this.amountWithinDueDate = amountWithinDueDate;
            this.amountAfterDueDate = amountAfterDueDate;
            this.status = status;
        }

        double payable() {
            return status.equals("OVERDUE") ? amountAfterDueDate : amountWithinDueDate;
        }
    }

    private final Map<String, Biller> billers = new LinkedHashMap<>();
    private final Map<String, Bill> bills = new LinkedHashMap<>();
    /** The payments made, oldest first. */
    private final List<Map<String, Object>> transactions = new ArrayList<>();
    private final Accounts accounts;
    private final WalletEndpoints wallets;

    BillPayEndpoints(Accounts accounts, WalletEndpoints wallets) {
        this.accounts = accounts;
        this.wallets = wallets;
    }

    public synchronized Biller addBiller(String id, String name, String category, String crnLabel, int crnLength,
                                         double commission, String commissionType, double serviceFee) {
        Biller biller = new Biller(id, name, category, crnLabel, crnLength, commission, commissionType, serviceFee);
        billers.put(id, biller);
        return biller;
    }

    public synchronized Bill addBill(String billerId, String consumerNumber, String consumerName, String billingMonth,
                                     String dueDate, double amountWithinDueDate, double amountAfterDueDate, String status) {
        Bill bill = new Bill(billerId, consumerNumber, consumerName, billingMonth, dueDate,
                amountWithinDueDate, amountAfterDueDate, status);
        bills.put(billerId + "/" + consumerNumber, bill);
        return bill;
    }

    public synchronized Bill bill(String billerId, String consumerNumber) {
        return bills.get(billerId + "/" + consumerNumber);
    }

    public synchronized List<Map<String, Object>> transactions() {
        return new ArrayList<>(transactions);
    }

    /**
     * Pays a held, unpaid bill for a customer (null: none), as POST /v1/bill/payment does: the bill becomes PAID,
     * the customer's wallet is debited and the payment joins the transactions, which it returns.
     */
    public synchronized Map<String, Object> pay(String customerId, String billerId, String consumerNumber) {
        Bill bill = bills.get(billerId + "/" + consumerNumber);
        Biller biller = billers.get(billerId);
        double paid = bill.payable() + biller.serviceFee;
        bill.status = "PAID";
        String number = String.format("BP%06d", transactions.size() + 1);
        String now = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
        if (customerId != null) wallets.debit(customerId, paid, "BILL_PAYMENT", "COINS", now);
        Map<String, Object> t = Json.obj("customerId", customerId,
                "id", "bt-" + (transactions.size() + 1), "billerId", billerId,
                "consumerName", bill.consumerName, "consumerNumber", consumerNumber, "transactionNumber", number,
                "amount", paid, "profit", profit(biller, paid), "billerName", biller.name, "createdAt", now,
                "category", biller.category);
        transactions.add(t);
        return t;
    }

    private static Map<String, Object> wrap(Object body) {
        return Json.obj("statusCode", 200, "message", "", "errors", List.of(), "body", body);
    }

    private static Answer refusal(int statusCode, String message) {
        return Answer.ok(Json.obj("statusCode", statusCode, "message", message, "errors", List.of(message), "body", null));
    }

    private static Map<String, Object> billerJson(Biller b) {
        return Json.obj("id", b.id, "name", b.name, "companyCode", b.id.toUpperCase(), "category", b.category,
                "crnLabel", b.crnLabel, "crnLength", b.crnLength, "logo", "", "helperImage", "",
                "commission", b.commission, "commissionType", b.commissionType, "serviceFee", b.serviceFee);
    }

    private static Map<String, Object> billJson(Bill b) {
        return Json.obj("billerId", b.billerId, "consumerNumber", b.consumerNumber, "consumerName", b.consumerName,
                "status", b.status, "billingMonth", b.billingMonth, "dueDate", b.dueDate,
                "amountWithinDueDate", b.amountWithinDueDate, "amountAfterDueDate", b.amountAfterDueDate);
    }

    /** The profit the payer earns on a payment, as the app works it out from the biller. */
    private static double profit(Biller b, double paid) {
        return b.commissionType.equals("PERCENTAGE") ? b.commission / 100.0 * paid : b.commission;
    }

    /** The payments made by the caller (the bearer's customer; without a bearer, those made without one). */
    private List<Map<String, Object>> customerTransactions(BackendStub.Call call) {
        String customerId = call.bearer() == null ? null : accounts.authenticate(call).subjectId;
        List<Map<String, Object>> own = new ArrayList<>();
        for (Map<String, Object> t : transactions()) {
            if (java.util.Objects.equals(customerId, t.get("customerId"))) own.add(t);
        }
        return own;
    }

    void register(BackendStub stub) {
        stub.route("GET", "/v1/bill/payment/billers", call -> {
            synchronized (this) {
                List<Object> list = new ArrayList<>();
                for (Biller b : billers.values()) list.add(billerJson(b));
                return Answer.ok(wrap(list));
            }
        });
        stub.route("GET", "/v1/bill/payment/inquiry/{billerId}/{consumerNumber}", call -> {
            Bill bill = bill(call.params.get("billerId"), call.params.get("consumerNumber"));
            if (bill == null) return refusal(404, "No bill found for this consumer number");
            synchronized (this) {
                return Answer.ok(wrap(billJson(bill)));
            }
        });
        stub.route("POST", "/v1/bill/payment", call -> {
            String billerId = call.required("billerId");
            String consumerNumber = call.required("consumerNumber");
            Accounts.Session session = call.bearer() == null ? null : accounts.authenticate(call);
            synchronized (this) {
                Bill bill = bills.get(billerId + "/" + consumerNumber);
                if (bill == null || !billers.containsKey(billerId)) return refusal(404, "No bill found for this consumer number");
                if (bill.status.equals("PAID")) return refusal(409, "This bill is already paid");
                Map<String, Object> t = pay(session == null ? null : session.subjectId, billerId, consumerNumber);
                return Answer.ok(wrap(Json.obj("consumerNumber", consumerNumber, "consumerName", bill.consumerName,
                        "amount", t.get("amount"), "transactionNumber", t.get("transactionNumber"))));
            }
        });
        stub.route("GET", "/v1/bill/payment/transaction/all", call -> {
            int page = Integer.parseInt(call.query.getOrDefault("pageNumber", "0"));
            int size = Integer.parseInt(call.query.getOrDefault("pageSize", "20"));
            List<Map<String, Object>> own = customerTransactions(call);
            synchronized (this) {
                List<Object> newestFirst = new ArrayList<>();
                for (int i = own.size() - 1; i >= 0; i--) newestFirst.add(own.get(i));
                int from = Math.min(page * size, newestFirst.size());
                int to = Math.min(from + size, newestFirst.size());
                return Answer.ok(wrap(new ArrayList<>(newestFirst.subList(from, to))));
            }
        });
        stub.route("GET", "/v1/bill/payment/transaction/analytics", call -> {
            List<Map<String, Object>> own = customerTransactions(call);
            synchronized (this) {
                double sales = 0, profit = 0;
                for (Map<String, Object> t : own) {
                    sales += (Double) t.get("amount");
                    profit += (Double) t.get("profit");
                }
                return Answer.ok(wrap(Json.obj("totalSales", sales, "totalProfit", profit)));
            }
        });
    }
}
