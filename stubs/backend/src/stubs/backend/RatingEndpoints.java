/*
 * Stand-in for the app's backend (stubs/backend): the order-rating endpoints,
 * called by the app's app.rating.remote.OrderRatingRemoteDataSource, over the orders of
 * OrderEndpoints (a delivered order is CLOSED there).
 * An order number here is the order's reference number (ORD-1), the one the app's order details
 * name the order's number.
 *   POST /v1/customer-bff/rating               submitOrderRating OrderRatingModel {userRating,
 *                                               remarks, orderNumber, meta {buildVersion, reasons},
 *                                               customerDetails}: kept as the order's rating; an
 *                                               order not the caller's -> 404, not delivered or
 *                                               already rated -> 400
 *   POST /v1/customer-bff/rating/orderNumbers  fetchOrderRatings [orderNumber]: the ratings kept for
 *                                               those of the caller's orders, as they were sent
 *   GET  /v1/customer-bff/rating/{id}           fetchLastOrderRatingStatus: LastOrderRatingStatusModel
 *                                               {ratingStatus, orderNumber, deliveredAt} of the
 *                                               caller's last delivered order (the app passes the
 *                                               customer's id); none -> 404
 * Each needs a customer's bearer token.
 */
package stubs.backend;

import stubs.backend.BackendStub.Answer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RatingEndpoints {

    private final Accounts accounts;
    private final OrderEndpoints orders;
    /** The ratings sent, by the order's reference number (the app's order number), as the app sent them. */
    private final Map<String, Map<String, Object>> ratings = new LinkedHashMap<>();

    RatingEndpoints(Accounts accounts, OrderEndpoints orders) {
        this.accounts = accounts;
        this.orders = orders;
    }

    /** The rating kept for this order, or null. */
    public synchronized Map<String, Object> rating(OrderEndpoints.Order order) {
        return ratings.get(order.id.toUpperCase());
    }

    void register(BackendStub stub) {
        stub.route("POST", "/v1/customer-bff/rating", call -> {
            String userId = customer(call);
            Map<String, Object> rating = call.json();
            OrderEndpoints.Order o = owned(call.required("orderNumber"), userId);
            synchronized (this) {
                if (!"CLOSED".equals(o.status)) return Answer.error(400, "4001", "Only a delivered order can be rated");
                if (ratings.containsKey(o.id.toUpperCase())) return Answer.error(400, "4002", "This order is already rated");
                ratings.put(o.id.toUpperCase(), rating);
                return Answer.ok(Json.obj());
            }
        });
        stub.route("POST", "/v1/customer-bff/rating/orderNumbers", call -> {
            String userId = customer(call);
            Object numbers = Json.parse(call.body);
            if (!(numbers instanceof List)) return Answer.error(400, "400", "Expected a list of order numbers");
            List<Object> answer = new ArrayList<>();
            synchronized (this) {
                for (Object number : (List<?>) numbers) {
                    OrderEndpoints.Order o = number == null ? null : orders.byReference(number.toString());
                    if (o != null && o.userId.equals(userId) && ratings.containsKey(number.toString())) answer.add(ratings.get(number.toString()));
                }
            }
            return Answer.ok(answer);
        });
        stub.route("GET", "/v1/customer-bff/rating/{id}", call -> {
            String userId = customer(call);
            synchronized (this) {
                for (OrderEndpoints.Order o : orders.of(userId)) {
                    if (!"CLOSED".equals(o.status)) continue;
                    String number = o.id.toUpperCase();
                    String deliveredAt = OrderEndpoints.deliveryDate(o);
                    return Answer.ok(Json.obj("ratingStatus", ratings.containsKey(number), "orderNumber", number,
                            "deliveredAt", deliveredAt.substring(0, deliveredAt.length() - 1)));
                }
            }
            return Answer.error(404, "4003", "No delivered order");
        });
    }

    private OrderEndpoints.Order owned(String number, String userId) {
        OrderEndpoints.Order o = orders.byReference(number);
        if (o == null || !o.userId.equals(userId)) throw Answer.fail(404, "3001", "No order with this number");
        return o;
    }

    /** The caller's customer id; a guest or a missing token is refused. */
    private String customer(BackendStub.Call call) {
        Accounts.Session session = accounts.authenticate(call);
        if (session.guest) throw new Answer.Failure(Answer.error(403, "2001", "Guests have no orders"));
        return session.subjectId;
    }
}
