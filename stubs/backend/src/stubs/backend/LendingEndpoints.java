/*
 * Stand-in for the app's backend (stubs/backend): the lending (credit, "udhaar") endpoints of Part 17,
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
 * The eligibility programme of a zone (program(zoneId, firstMonth, months, monthlyTarget)) asks a customer
 * to order at least the target in each of its months. A month's achieved value is the total of the
 * caller's orders (OrderEndpoints) dated in it, cancelled ones left out; a past month is COMPLETED when it
 * reached the target, else FAILED; the running month is NOT_STARTED and later ones WILL_START (the app
 * shows these as in progress and not started). A zone with no programme answers
 * isEligibilityAvailableInZone false and no months.
 *   POST /v1/lending/onboarding/edge/avail                 checkOnboardingAvailability: the caller avails credit;
 *                                     an ENABLED (or already NOT_STARTED) customer's status becomes NOT_STARTED,
 *                                     answered as the bare status ("NOT_STARTED"); any other status -> 409/5003
 */
package stubs.backend;

import stubs.backend.BackendStub.Answer;

import java.time.LocalDate;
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

    LendingEndpoints(Accounts accounts, OrderEndpoints orders) {
        this.accounts = accounts;
        this.orders = orders;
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
