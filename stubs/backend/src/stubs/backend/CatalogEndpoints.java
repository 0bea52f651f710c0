/*
 * Stand-in for the app's backend (stubs/backend): the catalogue's categories.
 *   GET  /v1/catalog-bff/categories/{cityId}                 CatalogRemoteSource.getBasket
 *        -> CategoriesResponseModelV2 {categories: [CategoryDto]} of that city
 *   GET  /v1/catalog-bff/categories/{id}/sub-categories      CatalogRemoteSource.getCustomerProfile
 *        -> [CategoryModel] (the children of that category)
 *   POST /v1/catalog-bff/brands/sub-categories               CatalogRemoteSource.getSubCategories
 *        SubCategoriesRequest {brandIds, cityId, storeType} -> [BrandCategoryModel] of those brands
 *   GET  /v1/catalog-bff/banners/{cityId}?customerId=&customerChannel=&isGuest=   CatalogRemoteSource.getReviews
 *        -> MultiBannerResponseModel {banners: [MultiBannerModel]} of that city (for every customer)
 * No file of the app names these paths; the client requests them under its catalog-bff prefix.
 * The categories, their children, the brands sold in each and the cities' banners are kept in memory:
 * tests seed them with addCategory/addSubCategory/addBrand/addBanner (or POST /_stub/categories), every
 * answer is read from them.
 */
package stubs.backend;

import stubs.backend.BackendStub.Answer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps categories per city, keyed by id. Adding a category again replaces it with an empty child
 * list. Sub-category lookups search every city and take the first one that holds the id. The brand
 * sub-categories answer follows the order brands were recorded, skips brands whose category is not
 * held, and adds that category's title as categoryName. Banners are answered in the order they
 * were added, whatever their position. The banner route never reads customerId, customerChannel or
 * isGuest.
 */
public final class CatalogEndpoints {

    /** cityId -> category id -> category (CategoryDto fields, with its children). */
    private final Map<String, Map<String, Map<String, Object>>> categoriesByCity = new LinkedHashMap<>();
    /** Brand records {brandId, brandName, brandImageUrl, categoryId}. */
    private final List<Map<String, Object>> brands = new ArrayList<>();
    /** cityId -> banners (MultiBannerModel fields). */
    private final Map<String, List<Object>> bannersByCity = new LinkedHashMap<>();

    /** Adds a home banner of a city; type is one of MultiBannerModel.MultiBannerType (PRODUCT, CMS, ...). */
    public synchronized void addBanner(String cityId, String id, int position, String title, String type, String imageUrl) {
        addBanner(cityId, id, position, title, type, imageUrl, List.of());
    }

    /** Adds a home banner that names its products (their ids: the banner's listing, ProductPagingSource). */
    public synchronized void addBanner(String cityId, String id, int position, String title, String type, String imageUrl,
            List<String> productIds) {
        bannersByCity.computeIfAbsent(cityId, c -> new ArrayList<>()).add(Json.obj("id", id, "position", position,
                "title", title, "type", type, "imageUrlV2", imageUrl, "productIds", new ArrayList<>(productIds)));
    }

    /** Adds (or replaces) a category of a city; disabled ones are sent too, the app drops them. */
    public synchronized void addCategory(String cityId, String id, String title, String imageUrl,
            boolean isEnabled, String categoryFlag) {
        Map<String, Object> category = Json.obj("id", id, "title", title, "description", "",
                "imageUrl", imageUrl, "isEnabled", isEnabled, "categoryType", "core",
                "categoryFlag", categoryFlag, "children", new ArrayList<>());
        categoriesByCity.computeIfAbsent(cityId, c -> new LinkedHashMap<>()).put(id, category);
    }

    /** Adds a sub-category under a category already added (in any city). */
    @SuppressWarnings("unchecked")
    public synchronized void addSubCategory(String parentId, String id, String title) {
        Map<String, Object> parent = find(parentId);
        if (parent == null) throw new IllegalArgumentException("No category " + parentId);
        ((List<Object>) parent.get("children")).add(Json.obj("id", id, "title", title, "description", "",
                "imageUrl", "", "isEnabled", true, "categoryType", "sub", "categoryFlag", null));
    }

    /** Records that a brand is sold in a category. */
    public synchronized void addBrand(String brandId, String brandName, String categoryId) {
        brands.add(Json.obj("brandId", brandId, "brandName", brandName, "brandImageUrl", "", "categoryId", categoryId));
    }

    private Map<String, Object> find(String id) {
        for (Map<String, Map<String, Object>> city : categoriesByCity.values()) {
            if (city.containsKey(id)) return city.get(id);
        }
        return null;
    }

    void register(BackendStub stub) {
        stub.route("GET", "/v1/catalog-bff/categories/{cityId}", call -> {
            synchronized (this) {
                Map<String, Map<String, Object>> city = categoriesByCity.getOrDefault(call.params.get("cityId"), Map.of());
                return Answer.ok(Json.obj("categories", new ArrayList<>(city.values())));
            }
        });
        stub.route("GET", "/v1/catalog-bff/categories/{id}/sub-categories", call -> {
            synchronized (this) {
                Map<String, Object> category = find(call.params.get("id"));
                if (category == null) throw Answer.fail(404, "404", "No category " + call.params.get("id"));
                return Answer.ok(category.get("children"));
            }
        });
        stub.route("POST", "/v1/catalog-bff/brands/sub-categories", call -> {
            Object ids = call.json().get("brandIds");
            if (!(ids instanceof List)) throw Answer.fail(400, "400", "Field 'brandIds' is required");
            List<Object> answer = new ArrayList<>();
            synchronized (this) {
                for (Map<String, Object> brand : brands) {
                    Map<String, Object> category = find((String) brand.get("categoryId"));
                    if (((List<?>) ids).contains(brand.get("brandId")) && category != null) {
                        Map<String, Object> row = new LinkedHashMap<>(brand);
                        row.put("categoryName", category.get("title"));
                        answer.add(row);
                    }
                }
            }
            return Answer.ok(answer);
        });
        stub.route("GET", "/v1/catalog-bff/banners/{cityId}", call -> {
            synchronized (this) {
                return Answer.ok(Json.obj("banners", new ArrayList<>(bannersByCity.getOrDefault(call.params.get("cityId"), List.of()))));
            }
        });
        stub.route("POST", "/_stub/categories", call -> {
            addCategory(call.required("cityId"), call.required("id"), call.required("title"),
                    call.str("imageUrl") == null ? "" : call.str("imageUrl"),
                    !"false".equals(call.str("isEnabled")), call.str("categoryFlag"));
            return Answer.ok(Json.obj("id", call.str("id")));
        });
    }
}
