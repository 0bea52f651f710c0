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
