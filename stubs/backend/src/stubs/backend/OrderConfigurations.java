/*
 * Stand-in for the app's backend (stubs/backend): the order configuration of each city (minimum and
 * maximum order value, platform fee, delivery-fee slabs), in memory, as app.remoteconfig.DefaultConfigGateway
 * asks for it:
 *   GET /v1/customer/configuration/order?cityId=&customerChannel=&storeType=
 *       -> OrderConfigurationResponseModel {minOrderValue, maxOrderValue, serviceCharges {platformFees,
 *       deliveryFeeSlabs [{min, max, fee}]}}; a city with none answers 404
 * Tests seed a city's configuration with set (or POST /_stub/order-configurations {"cityId", ...}).
 */
package stubs.backend;

import stubs.backend.BackendStub.Answer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OrderConfigurations {

    private final Map<String, Map<String, Object>> byCity = new LinkedHashMap<>();

    /** The configuration of a city, with one delivery-fee slab (orders up to slabMax pay fee). */
    public synchronized void set(String cityId, double minOrderValue, double maxOrderValue, double platformFee,
                                 double slabMax, double fee) {
        byCity.put(cityId, Json.obj("minOrderValue", minOrderValue, "maxOrderValue", maxOrderValue,
                "serviceCharges", Json.obj("platformFees", platformFee,
                        "deliveryFeeSlabs", List.of(Json.obj("min", 0.0, "max", slabMax, "fee", fee)))));
    }

    /**
     * The platform fee and the delivery fee of an order of this amount in the city, as the billing screen works them
     * out: the slab's fee unless the amount is above the slab's max (a max of 0: free); a city with none: none.
     */
    @SuppressWarnings("unchecked")
    synchronized double[] fees(String cityId, double amount) {
        Map<String, Object> config = byCity.get(cityId);
        if (config == null) return new double[2];
        Map<String, Object> charges = (Map<String, Object>) config.get("serviceCharges");
        Map<String, Object> slab = ((List<Map<String, Object>>) charges.get("deliveryFeeSlabs")).get(0);
        double max = (Double) slab.get("max");
        return new double[] {(Double) charges.get("platformFees"), amount >= (max <= 0 ? 0 : max + 1) ? 0 : (Double) slab.get("fee")};
    }

    void register(BackendStub stub) {
        stub.route("GET", "/v1/customer/configuration/order", call -> {
            Map<String, Object> config;
            synchronized (this) {
                config = byCity.get(call.query.get("cityId"));
            }
            if (config == null) throw Answer.fail(404, "404", "No order configuration for city " + call.query.get("cityId"));
            return Answer.ok(new LinkedHashMap<>(config));
        });
        stub.route("POST", "/_stub/order-configurations", call -> {
            set(call.required("cityId"), Double.parseDouble(call.required("minOrderValue")),
                    Double.parseDouble(call.required("maxOrderValue")), Double.parseDouble(call.required("platformFee")),
                    Double.parseDouble(call.required("slabMax")), Double.parseDouble(call.required("fee")));
            return Answer.ok(Json.obj("cityId", call.str("cityId")));
        });
    }
}
