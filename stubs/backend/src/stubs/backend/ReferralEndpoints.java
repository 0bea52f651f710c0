/*
 * Stand-in for the app's backend (stubs/backend): the referral endpoints.
 *   GET  /v1/customer-bff/customer/referral      referral.remote.DefaultReferralRemoteDataSource.fetchReferralData
 *                                                (the customer's own code, made on first ask, with its link and message)
 *   POST /v1/customer-bff/customer/invites-stats referral.remote.FetchInvitesStatsLambda
 *                                                (the friends who joined with the customer's code, the earnings)
 * Both need a customer's bearer token. Friends join with refer(code, name) (or POST /_stub/referees) and
 * become active with activate(code, name); each active friend earns the referrer REWARD.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stubs.backend.BackendStub.Answer;

public final class ReferralEndpoints {

    /** What one active friend earns the referrer. */
    public static final int REWARD = 250;
    /** Referral code of each customer that asked for one. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** The friends who joined with a code: code to name to status (PENDING, then ACTIVE). */
    private final Map<String, Map<String, String>> referees = new ConcurrentHashMap<>();
    private final Accounts accounts;

    ReferralEndpoints(Accounts accounts) {
        this.accounts = accounts;
    }

    /** A customer's code, made on first ask: "REF" and the customer's number in base 36, upper case. */
    public String codeOf(String subjectId) {
        return codes.computeIfAbsent(subjectId, id -> "REF" + Integer.toString(Math.abs(id.hashCode()), 36).toUpperCase());
    }

    /** A friend joins with a code: pending until activated. An unknown code is refused. */
    public void refer(String code, String name) {
        if (!codes.containsValue(code)) throw new IllegalArgumentException("No referral code " + code);
        referees.computeIfAbsent(code, c -> new LinkedHashMap<>()).put(name, "PENDING");
    }

    /** A friend who joined with the code places a first order: the friend becomes active. */
    public void activate(String code, String name) {
        Map<String, String> friends = referees.get(code);
        if (friends == null || !friends.containsKey(name)) throw new IllegalArgumentException("No referee " + name);
        friends.put(name, "ACTIVE");
    }

    void register(BackendStub stub) {
        stub.route("GET", "/v1/customer-bff/customer/referral", call -> {
            Accounts.Session session = accounts.authenticate(call);
            String code = codeOf(session.subjectId);
            Map<String, Object> referral = new LinkedHashMap<>();
            referral.put("referralCode", code);
            referral.put("referralLink", stub.baseUrl() + "invite/" + code);
            referral.put("referralMessage", "Join me on the shop app with my code " + code);
            return Answer.ok(referral);
        });
        stub.route("POST", "/v1/customer-bff/customer/invites-stats", call -> {
            Accounts.Session session = accounts.authenticate(call);
            Map<String, String> friends = referees.getOrDefault(codeOf(session.subjectId), Map.of());
            List<Map<String, Object>> list = new ArrayList<>();
            int active = 0;
            for (Map.Entry<String, String> friend : friends.entrySet()) {
                if (friend.getValue().equals("ACTIVE")) active++;
                Map<String, Object> referee = new LinkedHashMap<>();
                referee.put("name", friend.getKey());
                referee.put("status", friend.getValue());
                list.add(referee);
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("totalEarnings", active * REWARD);
            info.put("activeFriends", active);
            Map<String, Object> stats = new LinkedHashMap<>();
            stats.put("invitesInfo", info);
            stats.put("referees", list);
            return Answer.ok(stats);
        });
        stub.route("POST", "/_stub/referees", call -> {
            refer(call.required("code"), call.required("name"));
            return Answer.ok(new LinkedHashMap<>());
        });
    }
}
