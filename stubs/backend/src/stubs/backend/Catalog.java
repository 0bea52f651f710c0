/*
 * Stand-in for the app's backend (stubs/backend): the catalog's products as the backend keeps them,
 * in memory, and the two catalog calls of the basket (app.catalog.remote.CatalogRemoteSource):
 *   POST /v1/catalog-bff/product/recommendations   GetRecommendationRequestModel
 *       -> GetRecommendationResponseModel {products, bundles, meta {offset}, recommendationType, title}:
 *       the products in stock order that the request does not name (its productId list: what is already
 *       in the basket), one page of paginationDetails {page (absent: the first, 0), size}; the bundles on the first page
 *   POST /v1/catalog-bff/product/refresh            RefreshCartRequestModel
 *       -> RefreshCartResponseModel {orderAmount {actualAmount, discountedAmount}, products, bundles}:
 *       each asked product (and bundleDetailsRequestDto's bundle) with today's prices and stock, its quantity cut
 *       to the stock (an unknown one has none); the amounts are the sums over those quantities
 *   POST /v1/catalog-bff/product/category/{categoryId}?sortOrder=   ProductRequestModelV2
 *       -> [ProductSearchModel]: the products of that category, one page of paginationRequestDTO {page, size}
 *   POST /v1/catalog-bff/product/brand/{brandId}   BrandsRequestModel (BrandProductsPagingSource)
 *       -> [ProductSearchModel]: the products of that brand, one page of paginationDetails {page, size}
 *   POST /v2/edge/product/details   OrderDetailsImageRequest {ids} (the order details' item images) or
 *       ProductDetailsRequestModel {ids, zoneInfo, ...} (BazaarApi.getProductDetails: a banner's listing)
 *       -> {details: {id: product}}: the named products the catalog holds (OrderDetailsImageModel reads their imageUrl)
 * A product is {"id", "title", "actualPrice", "discountedPrice"?, "availableStock", "variantId"?, ...}, in
 * the shape of ProductSearchModel; a bundle (addBundle) is BundleModel's {"id", "title", "actualPrice",
 * "discountedPrice"?, "availableStock", "products": the held products it is of, at their share of its price}. Tests seed products with addProduct (or
 * POST /_stub/products) and change a price with setPrice (or POST /_stub/products/{id}/price).
 */
package stubs.backend;

import stubs.backend.BackendStub.Answer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds products and bundles in insertion-ordered maps, and every answer carries copies of them. A
 * bundle copies its held products when it is added, so a later setPrice leaves them unchanged.
 * Each held product's share of the bundle price follows its actual price: a bundle at 90 made of
 * products at 40 and 60 gives 36 and 54. Refresh caps each quantity at stock but never takes
 * stock; only takeStock lowers it. For example, 5 asked of a product with stock 3, actual 10 and
 * discounted 8 answers 3, adding 30 and 24 to the amounts. A discounted price of 0 counts at the
 * actual price, and an unknown product counts as zero. A bundle's quantity comes from the
 * quantityInBasket of its first line. Recommendations skip the named ids, page by page times size,
 * and include bundles only when the page starts at 0. The title is built from the type, so
 * TOP_PICKS becomes "Top picks".
 */
public final class Catalog {

    private final Map<String, Map<String, Object>> products = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> bundles = new LinkedHashMap<>();

    /** Adds (or replaces) a product; the fields ProductSearchModel requires and the call leaves out get empty values. */
    public synchronized void addProduct(Map<String, Object> product) {
        Map<String, Object> p = new LinkedHashMap<>(product);
        String id = String.valueOf(p.get("id"));
        if (p.get("id") == null || p.get("title") == null || !(p.get("actualPrice") instanceof Number)) {
            throw new IllegalArgumentException("A product needs an id, a title and an actualPrice");
        }
        p.putIfAbsent("variantId", id);
        p.putIfAbsent("discountedPrice", 0.0);
        p.putIfAbsent("retailPrice", p.get("actualPrice"));
        p.putIfAbsent("availableStock", 0);
        for (String key : List.of("imageUrl", "description", "vendor", "promoId", "brandId", "categoryId")) {
            p.putIfAbsent(key, "");
        }
        p.putIfAbsent("uomSale", null);
        products.put(id, p);
    }

    /**
     * Adds (or replaces) a bundle of held products ("products": their ids), one of each; a held product's
     * discountedPrice is its share of the bundle's price (by actual price), so the products add up to the bundle.
     */
    @SuppressWarnings("unchecked")
    public synchronized void addBundle(Map<String, Object> bundle) {
        Map<String, Object> b = new LinkedHashMap<>(bundle);
        b.putIfAbsent("imageUrl", "");
        b.putIfAbsent("discountedPrice", 0.0);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Object id : (List<Object>) b.get("products")) items.add(new LinkedHashMap<>(products.get(String.valueOf(id))));
        double price = number(b.get("discountedPrice")).doubleValue() > 0 ? number(b.get("discountedPrice")).doubleValue()
                : number(b.get("actualPrice")).doubleValue();
        double actual = items.stream().mapToDouble(p -> number(p.get("actualPrice")).doubleValue()).sum();
        for (Map<String, Object> p : items) p.put("discountedPrice", number(p.get("actualPrice")).doubleValue() * price / actual);
        b.put("products", items);
        bundles.put(String.valueOf(b.get("id")), b);
    }

    /** Today's price of a product, as the next refresh answers it. */
    public synchronized void setPrice(String id, double actualPrice, double discountedPrice) {
        Map<String, Object> p = products.get(id);
        if (p == null) throw new IllegalArgumentException("No product " + id);
        p.put("actualPrice", actualPrice);
        p.put("discountedPrice", discountedPrice);
    }

    /** Takes quantity off a product's stock (an order placed); false, taking nothing, when it has less. */
    synchronized boolean takeStock(String id, long quantity) {
        Map<String, Object> p = products.get(id);
        long stock = p == null ? 0 : number(p.get("availableStock")).longValue();
        if (quantity > stock) return false;
        p.put("availableStock", stock - quantity);
        return true;
    }

    /** Copies of the products, in the order they were added (the search matches over them). */
    synchronized List<Map<String, Object>> products() {
        List<Map<String, Object>> copies = new ArrayList<>();
        for (Map<String, Object> p : products.values()) copies.add(new LinkedHashMap<>(p));
        return copies;
    }

    @SuppressWarnings("unchecked")
    void register(BackendStub stub) {
        stub.route("POST", "/v1/catalog-bff/product/recommendations", call -> {
            Map<String, Object> paging = (Map<String, Object>) call.json().get("paginationDetails");
            String type = call.required("recommendationType");
            List<Object> named = (List<Object>) call.json().getOrDefault("productId", List.of());
            return Answer.ok(recommendations(type, named == null ? List.of() : named,
                    number(paging.getOrDefault("page", 0)).intValue(), number(paging.get("size")).intValue()));
        });
        stub.route("POST", "/v1/catalog-bff/product/refresh", call ->
                Answer.ok(refresh((List<Object>) call.json().getOrDefault("productDetailsDto", List.of()),
                        (List<Object>) call.json().getOrDefault("bundleDetailsRequestDto", List.of()))));
        stub.route("POST", "/v1/catalog-bff/product/category/{categoryId}", call -> {
            Map<String, Object> paging = (Map<String, Object>) call.json().get("paginationRequestDTO");
            return Answer.ok(having("categoryId", call.params.get("categoryId"),
                    number(paging.getOrDefault("page", 0)).intValue(), number(paging.get("size")).intValue()));
        });
        stub.route("POST", "/v1/catalog-bff/product/brand/{brandId}", call -> {
            Map<String, Object> paging = (Map<String, Object>) call.json().get("paginationDetails");
            return Answer.ok(having("brandId", call.params.get("brandId"),
                    number(paging.getOrDefault("page", 0)).intValue(), number(paging.get("size")).intValue()));
        });
        stub.route("POST", "/_stub/products", call -> {
            addProduct(call.json());
            return Answer.ok(Json.obj("id", call.str("id")));
        });
        stub.route("POST", "/_stub/products/{id}/price", call -> {
            setPrice(call.params.get("id"), Double.parseDouble(call.required("actualPrice")),
                    Double.parseDouble(call.required("discountedPrice")));
            return Answer.ok(Json.obj("id", call.params.get("id")));
        });
        stub.route("POST", "/v2/edge/product/details", call -> {
            Object ids = call.json().get("ids");
            Map<String, Object> details = new LinkedHashMap<>();
            synchronized (this) {
                for (Object id : ids instanceof List ? (List<Object>) ids : List.of()) {
                    Map<String, Object> p = products.get(String.valueOf(id));
                    if (p != null) details.put(String.valueOf(id), new LinkedHashMap<>(p));
                }
            }
            return Answer.ok(Json.obj("details", details));
        });
    }

    private synchronized Map<String, Object> recommendations(String type, List<Object> named, int page, int size) {
        List<Object> candidates = new ArrayList<>();
        for (Map<String, Object> p : products.values()) {
            if (!named.contains(p.get("id"))) candidates.add(new LinkedHashMap<>(p));
        }
        int from = Math.min(page * size, candidates.size());
        int to = Math.min(from + size, candidates.size());
        String words = type.replace('_', ' ').toLowerCase(Locale.ROOT);
        String title = Character.toUpperCase(words.charAt(0)) + words.substring(1);
        return Json.obj("products", candidates.subList(from, to), "bundles", from == 0 ? new ArrayList<>(bundles.values()) : List.of(),
                "meta", Json.obj("offset", to), "recommendationType", type, "title", title);
    }

    private synchronized List<Object> having(String field, String value, int page, int size) {
        List<Object> inCategory = new ArrayList<>();
        for (Map<String, Object> p : products.values()) {
            if (value.equals(p.get(field))) inCategory.add(new LinkedHashMap<>(p));
        }
        int from = Math.min(page * size, inCategory.size());
        return new ArrayList<>(inCategory.subList(from, Math.min(from + size, inCategory.size())));
    }

    @SuppressWarnings("unchecked")
    private synchronized Map<String, Object> refresh(List<Object> asked, List<Object> askedBundles) {
        List<Object> answered = new ArrayList<>();
        double actualAmount = 0;
        double discountedAmount = 0;
        for (Object item : asked) {
            Map<String, Object> line = (Map<String, Object>) item;
            Map<String, Object> p = products.get(String.valueOf(line.get("productId")));
            long stock = p == null ? 0 : number(p.get("availableStock")).longValue();
            long quantity = Math.min(number(line.get("quantity")).longValue(), stock);
            double actual = p == null ? 0 : number(p.get("actualPrice")).doubleValue();
            double discounted = p == null ? 0 : number(p.get("discountedPrice")).doubleValue();
            actualAmount += actual * quantity;
            discountedAmount += (discounted > 0 ? discounted : actual) * quantity;
            answered.add(Json.obj("productId", line.get("productId"), "variantId", line.get("variantId"),
                    "quantity", quantity, "actualPrice", actual,
                    "retailPrice", p == null ? 0.0 : number(p.get("retailPrice")).doubleValue(),
                    "discountedPrice", discounted, "availableStock", stock,
                    "promoId", p == null ? "" : String.valueOf(p.get("promoId"))));
        }
        List<Object> answeredBundles = new ArrayList<>();
        for (Object item : askedBundles) {
            Map<String, Object> line = (Map<String, Object>) item;
            Map<String, Object> b = bundles.get(String.valueOf(line.get("bundleId")));
            List<Object> lines = (List<Object>) line.get("bundleProducts");
            long stock = b == null ? 0 : number(b.get("availableStock")).longValue();
            long quantity = lines.isEmpty() ? 0 : Math.min(number(((Map<String, Object>) lines.get(0)).get("quantityInBasket")).longValue(), stock);
            double actual = b == null ? 0 : number(b.get("actualPrice")).doubleValue();
            double discounted = b == null ? 0 : number(b.get("discountedPrice")).doubleValue();
            actualAmount += actual * quantity;
            discountedAmount += (discounted > 0 ? discounted : actual) * quantity;
            List<Object> items = new ArrayList<>();
            for (Object l : lines) {
                Object productId = ((Map<String, Object>) l).get("productId");
                Map<String, Object> p = b == null ? null : ((List<Map<String, Object>>) b.get("products")).stream()
                        .filter(held -> String.valueOf(held.get("id")).equals(String.valueOf(productId))).findFirst().orElse(null);
                items.add(Json.obj("bundleId", line.get("bundleId"), "variantId", ((Map<String, Object>) l).get("variantId"),
                        "productId", ((Map<String, Object>) l).get("productId"), "actualPrice", p == null ? 0.0 : p.get("actualPrice"),
                        "retailPrice", p == null ? 0.0 : p.get("retailPrice"), "discountedPrice", p == null ? 0.0 : p.get("discountedPrice"),
                        "quantityInABundle", 1, "totalQuantity", quantity, "availableStock", stock));
            }
            answeredBundles.add(Json.obj("bundleId", line.get("bundleId"), "quantity", quantity, "availableStock", stock,
                    "actualPrice", actual, "discountedPrice", discounted, "totalActualPrice", actual * quantity,
                    "totalDiscountedPrice", discounted * quantity, "bundleProducts", items));
        }
        return Json.obj("orderAmount", Json.obj("actualAmount", actualAmount, "discountedAmount", discountedAmount),
                "products", answered, "bundles", answeredBundles);
    }

    private static Number number(Object value) {
        if (value instanceof Number n) return n;
        if (value == null) throw new IllegalArgumentException("A number is required");
        return Double.parseDouble(String.valueOf(value));
    }
}
