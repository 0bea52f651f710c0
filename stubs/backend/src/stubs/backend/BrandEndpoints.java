/*
 * Stand-in for the app's backend (stubs/backend): the catalogue's brands of a city (all brands).
 *   GET  /v1/catalog-bff/brands/   header cityId        CatalogRemoteSource.getWishlist (BrandStorage.fetchAllBrands)
 *        -> [BrandResponseModel {id, name, imageURL, isPromoApplied}] of that city, in the order added
 *   GET  /v1/catalog-bff/top-brands?cityId=&customerChannel=   DefaultBrandGateway.fetchTopBrands (the home's brands row)
 *        -> [brand id] of the city's brands marked top (markTop), in the order marked
 * The brands are kept in memory: tests seed them with add (or POST /_stub/brands), the answer is read from them.
 */
package stubs.backend;

import stubs.backend.BackendStub.Answer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps brands and top-brand marks per city in insertion-ordered maps, with every read and write
 * locked on the instance. The top-brands answer reads only the cityId query and ignores
 * customerChannel. It keeps a marked id only while the city's brand list holds it, and it repeats
 * that id once for each duplicate mark or duplicate brand record.
 */
public final class BrandEndpoints {

    /** cityId -> brands (BrandResponseModel fields). */
    private final Map<String, List<Object>> brandsByCity = new LinkedHashMap<>();

    /** cityId -> the ids of its top brands. */
    private final Map<String, List<String>> topByCity = new LinkedHashMap<>();

    /** Marks one of a city's brands as a top brand (the home screen's brands row). */
    public synchronized void markTop(String cityId, String id) {
        topByCity.computeIfAbsent(cityId, c -> new ArrayList<>()).add(id);
    }

    /** Adds a brand sold in a city. */
    public synchronized void add(String cityId, String id, String name, String imageUrl, boolean isPromoApplied) {
        brandsByCity.computeIfAbsent(cityId, c -> new ArrayList<>()).add(Json.obj("id", id, "name", name,
                "imageURL", imageUrl, "isPromoApplied", isPromoApplied));
    }

    void register(BackendStub stub) {
        stub.route("GET", "/v1/catalog-bff/brands", call -> {
            String cityId = call.header("cityId");
            if (cityId == null) throw Answer.fail(400, "400", "Header 'cityId' is required");
            synchronized (this) {
                return Answer.ok(new ArrayList<>(brandsByCity.getOrDefault(cityId, List.of())));
            }
        });
        stub.route("GET", "/v1/catalog-bff/top-brands", call -> {
            String cityId = call.query.get("cityId");
            if (cityId == null) throw Answer.fail(400, "400", "Query 'cityId' is required");
            synchronized (this) {
                // Only ids of brands the city still sells: the app looks them up in the city's brands.
                List<Object> ids = new ArrayList<>();
                for (String id : topByCity.getOrDefault(cityId, List.of())) {
                    for (Object brand : brandsByCity.getOrDefault(cityId, List.of())) {
                        if (id.equals(((Map<?, ?>) brand).get("id"))) ids.add(id);
                    }
                }
                return Answer.ok(ids);
            }
        });
        stub.route("POST", "/_stub/brands", call -> {
            add(call.required("cityId"), call.required("id"), call.required("name"),
                    call.str("imageUrl") == null ? "" : call.str("imageUrl"), "true".equals(call.str("isPromoApplied")));
            return Answer.ok(Json.obj("id", call.str("id")));
        });
    }
}
