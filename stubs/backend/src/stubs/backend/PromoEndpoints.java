/*
 * Stand-in for the app's backend (stubs/backend): the customer's promos of a city (the deals carousel).
 *   GET  /v1/catalog-bff/promos/{cityId}?customerId=   CatalogRemoteSource.getUserPromos
 *        (DefaultProductPromoRepository.fetchPromoBySku <- GetUserPromosUseCase)
 *        -> PromoResponseModel {VOLUMETRIC, BASKET, DYNAMIC, USER_LEVEL: [PromoDetailResponseDto]} of that city,
 *           the USER_LEVEL ones only for their customer
 * No file of the app names this path; the client requests it under its catalog-bff prefix, beside the banners.
 * The promos are kept in memory: tests seed them with addPromo (or POST /_stub/promos), the answer is read from
 * them. The stand-in holds no basket discounts (BASKET is always empty).
 */
package stubs.backend;

import stubs.backend.BackendStub.Answer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PromoEndpoints {

    /** One seeded promo: its city, its group, its customer (USER_LEVEL only) and its PromoDetailResponseDto. */
    private record Promo(String cityId, String group, String customerId, Map<String, Object> dto) {}

    private final List<Promo> promos = new ArrayList<>();

    /**
     * Adds a product promo of a city: group is VOLUMETRIC, DYNAMIC or USER_LEVEL (then only for customerId); type is
     * the payload's promo type (the app counts a "VOLUMETRIC" one as a volumetric discount); one slab, an absolute
     * discount per unit from quantity units on.
     */
    public synchronized void addPromo(String cityId, String group, String customerId, String promoId, String promoCode,
            String productId, String type, long quantity, double discount) {
        Map<String, Object> payload = Json.obj("sku", productId, "type", type, "variantId", productId, "productId", productId);
        Map<String, Object> slab = Json.obj("quantity", String.valueOf(quantity), "discount", String.valueOf(discount),
                "discountUnit", "ABSOLUTE", "discountCap", 0.0);
        promos.add(new Promo(cityId, group, customerId, Json.obj("promoId", promoId, "promoCode", promoCode,
                "payload", payload, "discountSlab", new ArrayList<>(List.of(slab)))));
    }

    void register(BackendStub stub) {
        stub.route("GET", "/v1/catalog-bff/promos/{cityId}", call -> {
            String cityId = call.params.get("cityId");
            String customerId = call.query.get("customerId");
            Map<String, List<Object>> answer = new LinkedHashMap<>();
            for (String group : List.of("VOLUMETRIC", "BASKET", "DYNAMIC", "USER_LEVEL")) answer.put(group, new ArrayList<>());
            synchronized (this) {
                for (Promo promo : promos) {
                    if (!promo.cityId.equals(cityId)) continue;
                    if (promo.group.equals("USER_LEVEL") && !Objects.equals(promo.customerId, customerId)) continue;
                    answer.get(promo.group).add(promo.dto);
                }
            }
            return Answer.ok(answer);
        });
        stub.route("POST", "/_stub/promos", call -> {
            addPromo(call.required("cityId"), call.required("group"), call.str("customerId"), call.required("promoId"),
                    call.required("promoCode"), call.required("productId"), call.required("type"),
                    Long.parseLong(call.required("quantity")), Double.parseDouble(call.required("discount")));
            return Answer.ok(Json.obj("promoId", call.str("promoId")));
        });
    }
}
