/*
 * Stand-in for the app's backend (stubs/backend): the lending (credit, "udhaar") endpoints,
 * called by the app's Retrofit api.OnboardingApi and lending.CreditEligibilityApi.
 *   GET  /v1/lending/onboarding/edge/status/{customerId}   getLendingStatus: {statusCode, message, errors,
 *                                     body: {status}}, the customer's lending status (DISABLED until set:
 *                                     status(customerId, ...) or POST /_stub/lending/status)
 *   GET  /v1/lending/transaction/edge/limit                getLendingLimit: body {actualLimit, availableLimit,
 *                                     consumedLimit, totalDuePaymentAmount} of the caller's credit line
 *                                     (limit(customerId, ...)); none -> 404
 *   POST /v1/customer/aggregator/lending/eligibility/progress   fetchEligibilityProgress: {cityId, zoneId,
 *                                     townId, ucId, customerChannel} -> {isEligibilityAvailableInZone,
 *                                     monthlyProgress: [{monthYear, status, customerMetricProgress:
 *                                     [{targetType: MOV, targetValue, achievedValue}]}]}
 *   GET  /v1/payment-bff/lending/transaction?pageNo&pageSize&statuses=..   api.LendingApi.getLendingTransactions:
 *                                     {statusCode, message, errors, body: [transaction]}, the caller's credit
 *                                     transactions of those statuses, newest first, page pageNo (from 0) of
 *                                     pageSize; each {availedAmount, fulfilledAmount, customerAccountId, planId,
 *                                     repaymentDate (availed + the plan's days), status, referenceId, currentDate
 *                                     (now, UTC), feeAmount, plan {id, planCharge, planName, planStatus, planDays},
 *                                     pinCode, collectedDate}. A transaction is PENDING when availed
 *                                     (transaction(...)), CONFIRMED when its order is delivered (deliver(...)) and
 *                                     COMPLETED when repaid (repay(...)).
 * The eligibility programme of a zone (program(zoneId, firstMonth, months, monthlyTarget)) asks a customer
 * to order at least the target in each of its months. A month's achieved value is the total of the
 * caller's orders (OrderEndpoints) dated in it, cancelled ones left out; a past month is COMPLETED when it
 * reached the target, else FAILED; the running month is NOT_STARTED and later ones WILL_START (the app
 * shows these as in progress and not started). A zone with no programme answers
 * isEligibilityAvailableInZone false and no months.
 *   POST /v1/lending/onboarding/edge/avail                 checkOnboardingAvailability: the caller avails credit;
 *                                     an ENABLED (or already NOT_STARTED) customer's status becomes NOT_STARTED,
 *                                     answered as the bare status ("NOT_STARTED"); any other status -> 409/5003
 *   POST /v1/customer/aggregator/lending/onboard          api.LendingApi.submitLendingOnboarding: {address, name,
 *                                     nationalIdInfoDto {nationalId, frontImageId, backImageId, userImageId},
 *                                     storeInfoDto, customerChannel, ownerDto}: a NOT_STARTED customer's
 *                                     onboarding, its national id of 13 digits and its pictures the caller's own
 *                                     uploads (NationalIdEndpoints: the card's sides "nationalid", the selfie
 *                                     "userimage"), is kept (onboarding(customerId)) and the status becomes
 *                                     PENDING_VERIFICATION; another status -> 409/5003, a bad id or picture -> 400/5004
 */
package stubs.backend;

import stubs.backend.BackendStub.Answer;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LendingEndpoints {

    /** A zone's eligibility programme: months from firstMonth (yyyy-MM), a minimum order value each. */
    private static final class Program {
        final YearMonth firstMonth;
        final int months;
        final double monthlyTarget;

        Program(YearMonth firstMonth, int months, double monthlyTarget) {
            this.firstMonth = firstMonth;
            this.months = months;
            this.monthlyTarget = monthlyTarget;
        }
    }

    private final Accounts accounts;
    private final OrderEndpoints orders;
    private final Map<String, String> statuses = new LinkedHashMap<>();
    private final Map<String, double[]> limits = new LinkedHashMap<>();
    private final Map<String, Program> programs = new LinkedHashMap<>();
    private final Map<String, List<Transaction>> transactions = new LinkedHashMap<>();
    private final NationalIdEndpoints nationalIds;
    private final Map<String, Map<String, Object>> onboardings = new LinkedHashMap<>();

    /** A credit transaction: an order paid on credit under a repayment plan. */
    private static final class Transaction {
        final String referenceId;
        final double availed;
        final double fee;
        final String planName;
        final int planDays;
        final LocalDateTime availedAt;
        String status = "PENDING";
        Double fulfilled;
        LocalDateTime collectedAt;

        Transaction(String referenceId, double availed, double fee, String planName, int planDays, LocalDateTime availedAt) {
            this.referenceId = referenceId;
            this.availed = availed;
            this.fee = fee;
            this.planName = planName;
            this.planDays = planDays;
            this.availedAt = availedAt;
        }
    }

    private static final DateTimeFormatter UTC_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    LendingEndpoints(Accounts accounts, OrderEndpoints orders, NationalIdEndpoints nationalIds) {
        this.accounts = accounts;
        this.orders = orders;
        this.nationalIds = nationalIds;
    }

    /** The onboarding the customer submitted (the request's fields), or null. */
    public synchronized Map<String, Object> onboarding(String customerId) {
        return onboardings.get(customerId);
    }

    /** Sets the customer's lending status (DISABLED, ENABLED, NOT_STARTED, PENDING_VERIFICATION, ACTIVE, ...). */
    public synchronized void status(String customerId, String status) {
        statuses.put(customerId, status);
    }

    /** The customer's lending status now. */
    public synchronized String status(String customerId) {
        return statuses.getOrDefault(customerId, "DISABLED");
    }

    /** Gives the customer a credit line: its limit and what of it is used and due. */
    public synchronized void limit(String customerId, double actual, double consumed, double due) {
        limits.put(customerId, new double[]{actual, consumed, due});
    }

    /** The customer avails credit for an order: PENDING, repayable planDays after availedAt (yyyy-MM-ddTHH:mm:ss, UTC). */
    public synchronized void transaction(String customerId, String referenceId, double availed, double fee,
                                         String planName, int planDays, String availedAt) {
        transactions.computeIfAbsent(customerId, k -> new ArrayList<>())
                .add(new Transaction(referenceId, availed, fee, planName, planDays, LocalDateTime.parse(availedAt)));
    }

    /** The transaction's order is delivered for the amount fulfilled: its repayment is due (CONFIRMED). */
    public synchronized void deliver(String customerId, String referenceId, double fulfilled) {
        Transaction t = find(customerId, referenceId);
        t.fulfilled = fulfilled;
        t.status = "CONFIRMED";
    }

    /** The customer repays the transaction at collectedAt (yyyy-MM-ddTHH:mm:ss, UTC): COMPLETED. */
    public synchronized void repay(String customerId, String referenceId, String collectedAt) {
        Transaction t = find(customerId, referenceId);
        t.collectedAt = LocalDateTime.parse(collectedAt);
        t.status = "COMPLETED";
    }

    private Transaction find(String customerId, String referenceId) {
        for (Transaction t : transactions.getOrDefault(customerId, List.of())) {
            if (t.referenceId.equals(referenceId)) return t;
        }
        throw new IllegalArgumentException("No transaction " + referenceId);
    }

    private static Map<String, Object> json(String customerId, Transaction t, LocalDateTime now) {
        Map<String, Object> plan = Json.obj("id", "plan-" + t.planDays, "planCharge", t.fee, "planName", t.planName,
                "planStatus", "ACTIVE", "planDays", t.planDays);
        return Json.obj("availedAmount", t.availed, "fulfilledAmount", t.fulfilled, "customerAccountId", customerId,
                "planId", "plan-" + t.planDays, "repaymentDate", t.availedAt.plusDays(t.planDays).format(UTC_TIME),
                "status", t.status, "referenceId", t.referenceId, "currentDate", now.format(UTC_TIME),
                "feeAmount", t.fee, "plan", plan, "pinCode", "",
                "collectedDate", t.collectedAt == null ? "" : t.collectedAt.format(UTC_TIME));
    }

    /** Starts the eligibility programme in the zone: months from firstMonth (yyyy-MM), each asking monthlyTarget. */
    public synchronized void program(String zoneId, String firstMonth, int months, double monthlyTarget) {
        programs.put(zoneId, new Program(YearMonth.parse(firstMonth), months, monthlyTarget));
    }

    /** The total of the user's orders dated in the month, cancelled ones left out. */
    private double ordered(String userId, YearMonth month) {
        double sum = 0;
        for (int i = 1; ; i++) {
            OrderEndpoints.Order o = orders.order("ord-" + i);
            if (o == null) return sum;
            if (o.userId.equals(userId) && !"CANCELLED".equals(o.status)
                    && YearMonth.from(LocalDate.parse(o.date.substring(0, 10))).equals(month)) {
                sum += o.total();
            }
        }
    }

    void register(BackendStub stub) {
        stub.route("GET", "/v1/lending/onboarding/edge/status/{customerId}", call -> {
            String userId = customer(call);
            String customerId = call.params.get("customerId");
            if (!userId.equals(customerId)) {
                return Answer.error(403, "5001", "Another customer's lending status");
            }
            return Answer.ok(envelope(Json.obj("status", status(customerId))));
        });
        stub.route("GET", "/v1/lending/transaction/edge/limit", call -> {
            String userId = customer(call);
            synchronized (this) {
                double[] l = limits.get(userId);
                if (l == null) return Answer.error(404, "5002", "No credit line");
                return Answer.ok(envelope(Json.obj("actualLimit", l[0], "availableLimit", l[0] - l[1],
                        "consumedLimit", l[1], "totalDuePaymentAmount", l[2])));
            }
        });
        stub.route("POST", "/v1/customer/aggregator/lending/eligibility/progress", call -> {
            String userId = customer(call);
            String zoneId = (String) call.json().get("zoneId");
            YearMonth now = YearMonth.now();
            List<Object> months = new ArrayList<>();
            synchronized (this) {
                Program p = zoneId == null ? null : programs.get(zoneId);
                if (p != null) {
                    for (int i = 0; i < p.months; i++) {
                        YearMonth month = p.firstMonth.plusMonths(i);
                        double achieved = month.isAfter(now) ? 0 : ordered(userId, month);
                        String status;
                        if (month.isBefore(now)) status = achieved >= p.monthlyTarget ? "COMPLETED" : "FAILED";
                        else if (month.equals(now)) status = "NOT_STARTED";
                        else status = "WILL_START";
                        months.add(Json.obj("monthYear", month.atDay(1).toString(), "status", status,
                                "customerMetricProgress", List.of(Json.obj("targetType", "MOV",
                                        "targetValue", p.monthlyTarget, "achievedValue", achieved))));
                    }
                }
                return Answer.ok(Json.obj("isEligibilityAvailableInZone", p != null, "monthlyProgress", months));
            }
        });
        stub.route("POST", "/v1/lending/onboarding/edge/avail", call -> {
            String userId = customer(call);
            synchronized (this) {
                String now = status(userId);
                if (!"ENABLED".equals(now) && !"NOT_STARTED".equals(now)) {
                    return Answer.error(409, "5003", "Credit can't be availed while " + now);
                }
                status(userId, "NOT_STARTED");
                return Answer.ok("NOT_STARTED");
            }
        });
        stub.route("GET", "/v1/payment-bff/lending/transaction", call -> {
            String userId = customer(call);
            int page = Integer.parseInt(call.query.getOrDefault("pageNo", "0"));
            int size = Integer.parseInt(call.query.getOrDefault("pageSize", "15"));
            List<String> wanted = List.of(call.query.getOrDefault("statuses", "").split(","));
            LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC).withNano(0);
            List<Object> body = new ArrayList<>();
            synchronized (this) {
                List<Transaction> all = new ArrayList<>(transactions.getOrDefault(userId, List.of()));
                all.sort((a, b) -> b.availedAt.compareTo(a.availedAt));
                all.removeIf(t -> !wanted.contains(t.status));
                for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) {
                    body.add(json(userId, all.get(i), now));
                }
            }
            return Answer.ok(envelope(body));
        });
        stub.route("POST", "/v1/customer/aggregator/lending/onboard", call -> {
            String userId = customer(call);
            Map<String, Object> request = call.json();
            Object info = request.get("nationalIdInfoDto");
            if (!(info instanceof Map)) return Answer.error(400, "5004", "The national id is required");
            Map<?, ?> cnic = (Map<?, ?>) info;
            String nationalId = String.valueOf(cnic.get("nationalId"));
            if (!nationalId.matches("[0-9]{13}")) return Answer.error(400, "5004", "A national id has 13 digits");
            String[][] pictures = {{"nationalid", "frontImageId"}, {"nationalid", "backImageId"}, {"userimage", "userImageId"}};
            for (String[] picture : pictures) {
                if (!nationalIds.owns(userId, picture[0], String.valueOf(cnic.get(picture[1])))) {
                    return Answer.error(400, "5004", "No " + picture[1] + " uploaded by this customer");
                }
            }
            synchronized (this) {
                String now = status(userId);
                if (!"NOT_STARTED".equals(now)) {
                    return Answer.error(409, "5003", "No onboarding while " + now);
                }
                onboardings.put(userId, request);
                status(userId, "PENDING_VERIFICATION");
            }
            return Answer.ok(envelope(Json.obj("status", "PENDING_VERIFICATION")));
        });
        // Seeds a status: {customerId, status}.
        stub.route("POST", "/_stub/lending/status", call -> {
            status(call.required("customerId"), call.required("status"));
            return Answer.ok(Json.obj("status", status(call.required("customerId"))));
        });
    }

    /** The caller's customer id; a guest or a missing token is refused. */
    private String customer(BackendStub.Call call) {
        Accounts.Session session = accounts.authenticate(call);
        if (session.guest) throw new Answer.Failure(Answer.error(403, "2001", "Guests have no credit"));
        return session.subjectId;
    }

    /** The lending answers' shape: {statusCode, message, errors (a text, none here), body}. */
    private static Map<String, Object> envelope(Object body) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("statusCode", 200);
        m.put("message", "OK");
        m.put("errors", null);
        m.put("body", body);
        return m;
    }
}
