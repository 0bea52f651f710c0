/*
 * Stand-in for the app's backend (stubs/backend): the order endpoints (order history,
 * order details, cancel), called by the app's app.order.remote.OrderRemoteApi (OrderApi).
 *   GET  /v1/customer/aggregator/order/in-transit  getInTransitOrders: [OrderHistoryModel] of the
 *                                                   caller's OPEN and REATTEMPT orders, newest first
 *   GET  /v1/customer/aggregator/order/past         getPastOrders ?page&size: the other orders,
 *                                                   newest first, one page of them
 *   POST /v1/customer-bff/order/details             getOrderDetails {orderId, storeName,
 *                                                   storeAddress}: OrderHistoryDetailModel, its
 *                                                   orderStatus the delivery's (CONFIRMED while
 *                                                   OPEN), delivered the day after it was placed,
 *                                                   its fees and taxes the order's (grandTotal
 *                                                   and the history's total count them)
 *   PUT  /v1/customer-bff/order/{orderId}/cancel    cancelOrder {reason}: an OPEN order becomes
 *                                                   CANCELLED with that reason; any other -> 400
 * Each needs a customer's bearer token; an order is its customer's only. Tests seed orders
 * through add (Java).
 */
package stubs.backend;

import stubs.backend.BackendStub.Answer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class OrderEndpoints {

    /** One line of an order. */
    public static final class Item {
        final String productId;
        final String name;
        final double unitPrice;
        final int quantity;

        public Item(String productId, String name, double unitPrice, int quantity) {
            this.productId = productId;
            this.name = name;
            this.unitPrice = unitPrice;
            this.quantity = quantity;
        }
    }

    /** One order: its status is OPEN, REATTEMPT, CLOSED or CANCELLED. */
    public static final class Order {
        public final String id;
        public final String userId;
        public final String date;
        public final List<Item> items;
        public String status;
        public String cancelReason;
        /** Its platform and delivery fees and its advance and further taxes (a placed order's: as billed). */
        public double platformFee, deliveryFee, advanceTax, furtherTax;

        Order(String id, String userId, String date, String status, List<Item> items) {
            this.id = id;
            this.userId = userId;
            this.date = date;
            this.status = status;
            this.items = items;
        }

        double total() {
            double sum = 0;
            for (Item i : items) sum += i.unitPrice * i.quantity;
            return sum;
        }

        double grandTotal() {
            return total() + platformFee + deliveryFee + advanceTax + furtherTax;
        }

        boolean inTransit() {
            return "OPEN".equals(status) || "REATTEMPT".equals(status);
        }
    }

    private final Accounts accounts;
    private final List<Order> orders = new ArrayList<>();

    OrderEndpoints(Accounts accounts) {
        this.accounts = accounts;
    }

    /** Adds an order of the user, placed at date (ISO local date-time), and returns it. */
    public synchronized Order add(String userId, String date, String status, Item... items) {
        Order order = new Order("ord-" + (orders.size() + 1), userId, date, status, List.of(items));
        orders.add(order);
        return order;
    }

    /** The order with this reference number (ORD-1: the app's order number), or null. */
    synchronized Order byReference(String reference) {
        for (Order o : orders) if (o.id.toUpperCase().equals(reference)) return o;
        return null;
    }

    /** The customer's orders, newest first. */
    synchronized List<Order> of(String userId) {
        return newestFirst(userId);
    }

    /** The order with this id, or null. */
    public synchronized Order order(String id) {
        for (Order o : orders) if (o.id.equals(id)) return o;
        return null;
    }

    void register(BackendStub stub) {
        stub.route("GET", "/v1/customer/aggregator/order/in-transit", call -> {
            String userId = customer(call);
            synchronized (this) {
                List<Object> list = new ArrayList<>();
                for (Order o : newestFirst(userId)) if (o.inTransit()) list.add(historyModel(o));
                return Answer.ok(list);
            }
        });
        stub.route("GET", "/v1/customer/aggregator/order/past", call -> {
            String userId = customer(call);
            int page = Integer.parseInt(call.query.getOrDefault("page", "0"));
            int size = Integer.parseInt(call.query.getOrDefault("size", "15"));
            synchronized (this) {
                List<Object> past = new ArrayList<>();
                for (Order o : newestFirst(userId)) if (!o.inTransit()) past.add(historyModel(o));
                return Answer.ok(past.subList(Math.min(page * size, past.size()), Math.min((page + 1) * size, past.size())));
            }
        });
        stub.route("POST", "/v1/customer-bff/order/details", call -> {
            String userId = customer(call);
            synchronized (this) {
                Order o = owned(call.required("orderId"), userId);
                List<Object> items = new ArrayList<>();
                for (int i = 0; i < o.items.size(); i++) {
                    Item it = o.items.get(i);
                    double total = it.unitPrice * it.quantity;
                    items.add(Json.obj("id", o.id + "-" + (i + 1), "productId", it.productId, "itemName", it.name,
                            "unitPrice", it.unitPrice, "quantity", it.quantity, "total", total, "subTotal", total, "discount", 0.0));
                }
                Map<String, Object> address = Json.obj("id", "a-" + userId, "address", call.str("storeAddress"), "city", "",
                        "country", "", "zoneId", "", "latitude", 0.0, "longitude", 0.0, "additionalInfo", "");
                return Answer.ok(Json.obj("orderNumber", number(o), "orderId", o.id, "referenceNumber", o.id.toUpperCase(),
                        "status", o.status, "fulfillmentStatus", null, "returnStatus", null, "subTotal", o.total(),
                        "discount", 0.0, "grandTotal", o.grandTotal(), "shippingAddress", call.str("storeAddress"),
                        "createdDate", o.date + "Z", "orderItems", items, "deliveryDate", deliveryDate(o), "expectedDeliveryTime", "",
                        "additionalTax", Json.obj("totalAdvancedTax", o.advanceTax, "totalFurtherTax", o.furtherTax, "htmlTemplateOrderReceipt", ""),
                        "serviceCharges", Json.obj("platformFees", o.platformFee, "deliveryFee", o.deliveryFee), "paymentBreakdown", null,
                        "orderStatus", orderStatus(o), "address", address));
            }
        });
        stub.route("PUT", "/v1/customer-bff/order/{orderId}/cancel", call -> {
            String userId = customer(call);
            String reason = call.required("reason");
            synchronized (this) {
                Order o = owned(call.params.get("orderId"), userId);
                if (!"OPEN".equals(o.status)) return Answer.error(400, "3002", "Only an open order can be cancelled");
                o.status = "CANCELLED";
                o.cancelReason = reason;
                return Answer.ok(Json.obj());
            }
        });
    }

    private List<Order> newestFirst(String userId) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders) if (o.userId.equals(userId)) list.add(o);
        list.sort((a, b) -> b.date.compareTo(a.date));
        return list;
    }

    private Order owned(String id, String userId) {
        Order o = order(id);
        if (o == null || !o.userId.equals(userId)) throw Answer.fail(404, "3001", "No order with this id");
        return o;
    }

    private static String number(Order o) {
        return "BZ-" + o.id.substring(4);
    }

    /** The delivery's status of an order, as the details name it. */
    private static String orderStatus(Order o) {
        switch (o.status) {
            case "OPEN": return "CONFIRMED";
            case "REATTEMPT": return "RE_ATTEMPT";
            case "CLOSED": return "COMPLETED";
            default: return o.status;
        }
    }

    /** An order is delivered the day after it was placed (UTC). */
    static String deliveryDate(Order o) {
        return java.time.LocalDateTime.parse(o.date).plusDays(1).format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME) + "Z";
    }

    private static Map<String, Object> historyModel(Order o) {
        int count = 0;
        for (Item i : o.items) count += i.quantity;
        return Json.obj("order", Json.obj("id", o.id, "date", o.date, "itemCount", count, "total", String.valueOf(o.grandTotal()),
                "status", o.status, "orderNumber", number(o), "referenceNumber", o.id.toUpperCase()));
    }

    /** The caller's customer id; a guest or a missing token is refused. */
    private String customer(BackendStub.Call call) {
        Accounts.Session session = accounts.authenticate(call);
        if (session.guest) throw new Answer.Failure(Answer.error(403, "2001", "Guests have no orders"));
        return session.subjectId;
    }
}
