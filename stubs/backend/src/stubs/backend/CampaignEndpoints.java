/*
 * Stand-in for the app's backend (stubs/backend): the campaign endpoints.
 *   GET /v1/customer/campaign/{planType}      campaign.remote.CampaignRemoteDataSource.fetchCampaignList
 *                                             (the customer's campaign cycles of that plan type, e.g. MOV)
 *   GET /v1/customer/campaign/order/{id}      CampaignRemoteDataSource.fetchCampaignDetail
 *                                             (a cycle's order status: COMPLETED once its target is reached, else OPEN)
 *   GET /v1/campaign-bff/user/campaign/{id}   DefaultCampaignRemoteDataSource.getLadderCampaignDetail (the ladder game:
 *                                             a cycle with its milestones, each a step target and reward, and the score)
 * Both need a customer's bearer token. Cycles are added with add(...); what a customer has achieved in a
 * cycle is the total of that customer's orders (OrderEndpoints) dated within the cycle, cancelled ones left
 * out, so an order added to the stand-in moves the campaign on. A cycle's milestones are added with addMilestone(...).
 */
package stubs.backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendStub.Answer;

/**
 * Keeps customers' cycles in one list, with ids cyc-1, cyc-2 and so on in the order they were
 * added. Progress is computed on every request from OrderEndpoints by probing ord-1, ord-2 and
 * onward until the first missing id, so an order after a gap in that numbering is never counted.
 * An order's day is the first ten characters of its date, compared as an ISO string against the
 * cycle's inclusive bounds. The list's active flag and currentDate come from the host clock. The
 * order route answers only COMPLETED or OPEN, while the list and the ladder use COMPLETED,
 * IN_PROGRESS and NOT_STARTED.
 */
public final class CampaignEndpoints {

    /** One campaign cycle of a customer: a target amount to order between two dates, and its reward. */
    public static final class Cycle {
        final String id;
        final String userId;
        final String planType;
        final String title;
        final double target;
        final double reward;
        final String startDate;
        final String endDate;
        final List<double[]> milestones = new ArrayList<>();

        Cycle(String id, String userId, String planType, String title, double target, double reward, String startDate, String endDate) {
            this.id = id;
            this.userId = userId;
            this.planType = planType;
            this.title = title;
            this.target = target;
            this.reward = reward;
            this.startDate = startDate;
            this.endDate = endDate;
        }
    }

    private final Accounts accounts;
    private final OrderEndpoints orders;
    private final List<Cycle> cycles = new ArrayList<>();

    CampaignEndpoints(Accounts accounts, OrderEndpoints orders) {
        this.accounts = accounts;
        this.orders = orders;
    }

    /** Adds a cycle for the user (dates ISO, yyyy-MM-dd, both days included) and returns its id. */
    public synchronized String add(String userId, String planType, String title, double target, double reward,
                                   String startDate, String endDate) {
        String id = "cyc-" + (cycles.size() + 1);
        cycles.add(new Cycle(id, userId, planType, title, target, reward, startDate, endDate));
        return id;
    }

    /** Adds a milestone (a step of the ladder: the amount to reach and its reward) to the cycle. */
    public synchronized void addMilestone(String cycleId, double target, double reward) {
        for (Cycle c : cycles) {
            if (c.id.equals(cycleId)) c.milestones.add(new double[] {target, reward});
        }
    }

    /** Takes the cycle's last milestone away: later answers no longer have it. */
    public synchronized void removeLastMilestone(String cycleId) {
        for (Cycle c : cycles) {
            if (c.id.equals(cycleId)) c.milestones.remove(c.milestones.size() - 1);
        }
    }

    /** The total of the user's orders dated within the cycle, cancelled ones left out. */
    double achieved(Cycle c) {
        double sum = 0;
        for (int i = 1; ; i++) {
            OrderEndpoints.Order o = orders.order("ord-" + i);
            if (o == null) return sum;
            String day = o.date.substring(0, Math.min(10, o.date.length()));
            if (o.userId.equals(c.userId) && !"CANCELLED".equals(o.status)
                    && day.compareTo(c.startDate) >= 0 && day.compareTo(c.endDate) <= 0) {
                sum += o.total();
            }
        }
    }

    private static String status(double achieved, double target) {
        if (achieved >= target) return "COMPLETED";
        return achieved > 0 ? "IN_PROGRESS" : "NOT_STARTED";
    }

    void register(BackendStub stub) {
        stub.route("GET", "/v1/customer/campaign/order/{id}", call -> {
            String userId = customer(call);
            synchronized (this) {
                for (Cycle c : cycles) {
                    if (c.id.equals(call.params.get("id")) && c.userId.equals(userId)) {
                        return Answer.ok(Json.obj("status", achieved(c) >= c.target ? "COMPLETED" : "OPEN"));
                    }
                }
            }
            throw Answer.fail(404, "4001", "No campaign with this id");
        });
        stub.route("GET", "/v1/campaign-bff/user/campaign/{id}", call -> {
            String userId = customer(call);
            synchronized (this) {
                for (Cycle c : cycles) {
                    if (c.id.equals(call.params.get("id")) && c.userId.equals(userId)) return Answer.ok(ladder(c));
                }
            }
            throw Answer.fail(404, "4001", "No campaign with this id");
        });
        stub.route("GET", "/v1/customer/campaign/{planType}", call -> {
            String userId = customer(call);
            String today = LocalDate.now().toString();
            List<Object> body = new ArrayList<>();
            synchronized (this) {
                for (Cycle c : cycles) {
                    if (!c.userId.equals(userId) || !c.planType.equals(call.params.get("planType"))) continue;
                    double achieved = achieved(c);
                    Map<String, Object> campaign = Json.obj("id", "cmp-" + c.id, "title", c.title, "description", c.title,
                            "startDate", c.startDate, "endDate", c.endDate);
                    body.add(Json.obj("id", c.id, "target", c.target, "achieved", achieved, "rewardAmount", c.reward,
                            "active", today.compareTo(c.startDate) >= 0 && today.compareTo(c.endDate) <= 0,
                            "startDate", c.startDate, "endDate", c.endDate, "campaign", campaign, "currentDate", today,
                            "customerCampaignStatus", status(achieved, c.target)));
                }
            }
            return Answer.ok(Json.obj("body", body));
        });
    }

    /**
     * The cycle as the ladder game reads it: its milestones by position, each COMPLETED once the achieved
     * amount reaches its target, the first one short of it IN_PROGRESS when something is achieved, the rest
     * NOT_STARTED; the score holds the achieved amount, its share of the target and the rewards won.
     */
    private Map<String, Object> ladder(Cycle c) {
        double achieved = achieved(c);
        List<Object> milestones = new ArrayList<>();
        double won = 0;
        boolean current = false;
        for (int i = 0; i < c.milestones.size(); i++) {
            double target = c.milestones.get(i)[0], reward = c.milestones.get(i)[1];
            String status = "NOT_STARTED";
            if (achieved >= target) {
                status = "COMPLETED";
                won += reward;
            } else if (!current) {
                current = true;
                if (achieved > 0) status = "IN_PROGRESS";
            }
            milestones.add(Json.obj("id", c.id + "-m" + (i + 1), "targets", List.of(Json.obj("value", target)),
                    "position", i + 1, "reward", List.of(Json.obj("value", reward)), "status", status,
                    "progress", Math.min(100.0, achieved * 100 / target)));
        }
        return Json.obj("id", c.id, "name", c.title, "campaignType", c.planType, "startDate", c.startDate,
                "endDate", c.endDate, "status", status(achieved, c.target),
                "finalTarget", List.of(Json.obj("value", c.target)), "finalReward", List.of(Json.obj("value", c.reward)),
                "milestones", milestones,
                "score", Json.obj("progress", Math.min(100.0, achieved * 100 / c.target),
                        "rewards", List.of(Json.obj("value", won)), "targets", List.of(Json.obj("value", achieved))),
                "videoId", "", "audioUrl", "", "isCampaignUpdatedRecently", false);
    }

    /** The caller's customer id; a guest or a missing token is refused. */
    private String customer(BackendStub.Call call) {
        Accounts.Session session = accounts.authenticate(call);
        if (session.guest) throw new Answer.Failure(Answer.error(403, "2001", "Guests have no campaigns"));
        return session.subjectId;
    }
}
