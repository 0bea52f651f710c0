/*
 * Stand-in for the app's backend (stubs/backend): the checkout, in memory.
 *   GET  /v1/customer/configuration/delivery-date?cityId=&zoneId=   app.order.remote.OrderRemoteApi.getDeliveryDate
 *       -> DeliveryDateResponseModel {deliveryTime}: 18:00 (UTC) of the day that is the city's delivery days after
 *       today; a city with none set answers 404
 *   POST /v1/catalog-bff/product/additional-tax   billing.DefaultBillingGateway.getAdditionalTaxes
 *       AdditionalTaxRequest {customerInfoRequest {storeId, zoneInfo}, variants [{id, unitPrice, unitDiscountedPrice,
 *       quantity, ...}]} -> AdditionalTaxResponse {totalAdvancedTax, totalFurtherTax}: the store's two rates (none
 *       set: 0) times the lines' amount (the discounted price where there is one)
 *   POST /v1/customer-bff/order/create   OrderRemoteApi.createOrder (header idempotencyKey)
 *       OrderRequestModel -> OrderHistoryDetailModel of the new order: each line's quantity is taken off the
 *       product's stock (Catalog), or the order is refused (400) naming the first line with too little; the
 *       walletAmount is debited from the customer's wallet, refused (400) when the balance is less; the same
 *       idempotencyKey answers the order it made before. The order's platform and delivery fees (the city's order
 *       configuration, OrderConfigurations.fees) and taxes (the store's rates, as for additional-tax) are worked out
 *       on the lines' amount and kept on it (additionalTax, serviceCharges; grandTotal counts them). Placed orders are
 *       kept in `orders`, newest last, and each is added as an OPEN order to OrderEndpoints, whose history and details
 *       read it (its id is the answer's orderId).
 * The order needs a customer's bearer token; the other two, as their neighbours, none. Tests seed delivery days and tax rates with
 * setDeliveryDays/setTaxRates (or POST /_stub/delivery-days {cityId, days}, /_stub/tax-rates {storeId, advance, further}).
 */
package stubs.backend;

import stubs.backend.BackendStub.Answer;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CheckoutEndpoints {

    private final Accounts accounts;
    private final Catalog catalog;
    private final WalletEndpoints wallets;
    private OrderEndpoints history;
    private OrderConfigurations configs;
    private final Map<String, Integer> deliveryDays = new LinkedHashMap<>();
    private final Map<String, double[]> taxRates = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> byKey = new LinkedHashMap<>();
    /** The placed orders, in the shape of OrderHistoryDetailModel, with "customerId" and "idempotencyKey". */
    public final List<Map<String, Object>> orders = new ArrayList<>();

    CheckoutEndpoints(Accounts accounts, Catalog catalog, WalletEndpoints wallets) {
        this.accounts = accounts;
        this.catalog = catalog;
        this.wallets = wallets;
    }

    public synchronized void setDeliveryDays(String cityId, int days) {
        deliveryDays.put(cityId, days);
    }

    /** A store's advance-tax and further-tax rates (fractions of the order amount). */
    public synchronized void setTaxRates(String storeId, double advance, double further) {
        taxRates.put(storeId, new double[] {advance, further});
    }

    /** The store's advance and further tax on an amount: its two rates (none set: 0) times the amount. */
    private synchronized double[] taxes(String storeId, double amount) {
        double[] rates = taxRates.getOrDefault(storeId, new double[2]);
        return new double[] {amount * rates[0], amount * rates[1]};
    }

    @SuppressWarnings("unchecked")
    void register(BackendStub stub) {
        history = stub.orders;
        configs = stub.orderConfigurations;
        stub.route("GET", "/v1/customer/configuration/delivery-date", call -> {
            Integer days;
            synchronized (this) {
                days = deliveryDays.get(call.query.get("cityId"));
            }
            if (days == null) throw Answer.fail(404, "404", "No delivery date for city " + call.query.get("cityId"));
            long time = LocalDate.now(ZoneOffset.UTC).plusDays(days).atTime(18, 0).toInstant(ZoneOffset.UTC).toEpochMilli();
            return Answer.ok(Json.obj("deliveryTime", time));
        });
        stub.route("POST", "/v1/catalog-bff/product/additional-tax", call -> {
            Map<String, Object> customer = (Map<String, Object>) call.json().getOrDefault("customerInfoRequest", Map.of());
            double amount = 0;
            for (Object v : (List<Object>) call.json().getOrDefault("variants", List.of())) {
                Map<String, Object> line = (Map<String, Object>) v;
                double discounted = num(line.get("unitDiscountedPrice"));
                amount += (discounted > 0 ? discounted : num(line.get("unitPrice"))) * num(line.get("quantity"));
            }
            double[] taxes = taxes(String.valueOf(customer.get("storeId")), amount);
            return Answer.ok(Json.obj("totalAdvancedTax", taxes[0], "totalFurtherTax", taxes[1],
                    "htmlTemplateOrderReceipt", ""));
        });
        stub.route("POST", "/v1/customer-bff/order/create", call -> {
            Accounts.Session session = accounts.authenticate(call);
            if (session.guest) throw Answer.fail(403, "403", "A guest cannot place an order");
            synchronized (this) {
                Map<String, Object> earlier = byKey.get(call.header("idempotencyKey"));
                return Answer.ok(earlier != null ? earlier : place(session.subjectId, call));
            }
        });
        stub.route("POST", "/_stub/delivery-days", call -> {
            setDeliveryDays(call.required("cityId"), Integer.parseInt(call.required("days")));
            return Answer.ok(Json.obj("cityId", call.str("cityId")));
        });
        stub.route("POST", "/_stub/tax-rates", call -> {
            setTaxRates(call.required("storeId"), Double.parseDouble(call.required("advance")),
                    Double.parseDouble(call.required("further")));
            return Answer.ok(Json.obj("storeId", call.str("storeId")));
        });
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> place(String customerId, BackendStub.Call call) {
        List<Object> lines = (List<Object>) call.json().getOrDefault("items", List.of());
        double wallet = num(call.json().get("walletAmount"));
        if (wallet > wallets.wallet(customerId).balance()) throw Answer.fail(400, "400", "Not enough coins in the wallet");
        List<Object> items = new ArrayList<>();
        List<Object[]> taken = new ArrayList<>();
        List<OrderEndpoints.Item> lineItems = new ArrayList<>();
        double subTotal = 0;
        double total = 0;
        for (Object l : lines) {
            Map<String, Object> line = (Map<String, Object>) l;
            String id = String.valueOf(line.get("id"));
            long quantity = (long) num(line.get("quantity"));
            if (!catalog.takeStock(id, quantity)) {
                for (Object[] t : taken) catalog.takeStock((String) t[0], -(long) t[1]);
                throw Answer.fail(400, "400", "Not enough stock of " + line.get("name"));
            }
            taken.add(new Object[] {id, quantity});
            double actual = num(line.get("actualPrice"));
            double discounted = num(line.get("discountedPrice"));
            double price = discounted > 0 ? discounted : actual;
            subTotal += actual * quantity;
            total += price * quantity;
            lineItems.add(new OrderEndpoints.Item(id, String.valueOf(line.get("name")), price, (int) quantity));
            items.add(Json.obj("id", String.valueOf(items.size() + 1), "productId", id, "variantId", line.get("variantId"),
                    "itemName", line.get("name"), "unitPrice", price, "quantity", quantity, "total", price * quantity,
                    "subTotal", actual * quantity, "discount", (actual - price) * quantity, "imageUrl", ""));
        }
        if (items.isEmpty()) throw Answer.fail(400, "400", "An order needs at least one item");
        if (wallet > 0) wallets.debit(customerId, wallet, "ORDER", "Order payment", LocalDate.now(ZoneOffset.UTC).toString());
        Map<String, Object> customer = (Map<String, Object>) call.json().getOrDefault("customer", Map.of());
        Map<String, Object> address = (Map<String, Object>) customer.getOrDefault("address", Map.of());
        Map<String, Object> zone = (Map<String, Object>) customer.getOrDefault("zoneInfo", Map.of());
        String number = String.format("ORD%06d", orders.size() + 1);
        OrderEndpoints.Order placed = history.add(customerId, java.time.LocalDateTime.now(ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")),
                "OPEN", lineItems.toArray(new OrderEndpoints.Item[0]));
        double[] fees = configs.fees(String.valueOf(zone.get("cityId")), total);
        double[] taxes = taxes(customerId, total);
        placed.platformFee = fees[0];
        placed.deliveryFee = fees[1];
        placed.advanceTax = taxes[0];
        placed.furtherTax = taxes[1];
        Map<String, Object> order = Json.obj("orderNumber", number, "orderId", placed.id,
                "referenceNumber", number, "status", "PLACED", "fulfillmentStatus", "PENDING", "returnStatus", null,
                "subTotal", subTotal, "discount", subTotal - total, "grandTotal", placed.grandTotal(),
                "shippingAddress", customer.get("shippingAddress"), "createdDate", java.time.Instant.now().toString(),
                "orderItems", items, "walletAmount", wallet, "deliveryDate", null, "expectedDeliveryTime", "",
                "additionalTax", Json.obj("totalAdvancedTax", taxes[0], "totalFurtherTax", taxes[1], "htmlTemplateOrderReceipt", ""),
                "serviceCharges", Json.obj("platformFees", fees[0], "deliveryFee", fees[1]),
                "paymentBreakdown", Json.obj("walletAmount", wallet, "creditAmount", num(call.json().get("creditAmount")),
                        "cardAmount", num(call.json().get("cardAmount")), "cashAmount", placed.grandTotal() - wallet),
                "orderStatus", "PLACED",
                "address", Json.obj("id", String.valueOf(address.get("id")), "address", String.valueOf(address.get("address")),
                        "city", String.valueOf(zone.get("cityId")), "country", "", "zoneId", String.valueOf(zone.get("zoneId")),
                        "latitude", num(address.get("latitude")), "longitude", num(address.get("longitude")), "additionalInfo", ""),
                "customerId", customerId, "idempotencyKey", call.header("idempotencyKey"));
        orders.add(order);
        if (call.header("idempotencyKey") != null) byKey.put(call.header("idempotencyKey"), order);
        return order;
    }

    private static double num(Object value) {
        return value instanceof Number n ? n.doubleValue() : value == null ? 0 : Double.parseDouble(String.valueOf(value));
    }
}
