/*
 * Stand-in for the app's backend (stubs/backend): the product search (app.search.ProductSearchService).
 *   POST /v1/catalog-bff/search/products      ProductRequestModel {paginationDetails {page, size, searchKey}, zoneInfo,
 *        customerChannel, partnerChannels, storeType, categoryFilter}
 *        -> SearchResponse {result: [{type: "EXACT", searchSource, hasMore, products}], isExactMatchAvailable,
 *        categories: [{subCategory}], filteredCategory}: the catalog's products (Catalog) whose title holds every
 *        word of the search key, one page of them, only those of categoryFilter unless it is "All" or empty; the
 *        categories of all matches; the header BZ-Remote-Source-Id names the search
 *   GET  /v1/catalog-bff/search/autocomplete?searchKey=&customerChannel=&storeType=&ucId=&cityId=
 *        -> [title] of the products whose title holds the key, at most ten
 *   POST /v1/catalog-bff/search/trending      GetTrendingSearchRequest {cityId, townId, ucId, zoneId}
 *        -> [keyword] searched so far in that city, the most searched first, at most ten
 * No file of the app names these paths; the client requests them under its catalog-bff prefix.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class SearchEndpoints {

    private final Catalog catalog;
    /** cityId -> keyword -> times searched (first page of a search). */
    private final Map<String, Map<String, Integer>> searchedByCity = new LinkedHashMap<>();
    private int searches;

    SearchEndpoints(Catalog catalog) {
        this.catalog = catalog;
    }

    /** Counts a search of the keyword in the city, as a first page of results does (tests seed trending terms with it). */
    public synchronized void addSearch(String cityId, String keyword) {
        searchedByCity.computeIfAbsent(cityId, c -> new LinkedHashMap<>()).merge(keyword.trim().toLowerCase(Locale.ROOT), 1, Integer::sum);
    }

    @SuppressWarnings("unchecked")
    void register(BackendStub stub) {
        stub.route("POST", "/v1/catalog-bff/search/products", call -> {
            Map<String, Object> paging = (Map<String, Object>) call.json().get("paginationDetails");
            Map<String, Object> zone = (Map<String, Object>) call.json().getOrDefault("zoneInfo", Map.of());
            if (paging == null) throw BackendStub.Answer.fail(400, "400", "Field 'paginationDetails' is required");
            String filter = call.str("categoryFilter");
            return search(String.valueOf(paging.getOrDefault("searchKey", "")), String.valueOf(zone.get("cityId")),
                    ((Number) paging.getOrDefault("page", 0)).intValue(), ((Number) paging.get("size")).intValue(),
                    filter == null || filter.isEmpty() ? "All" : filter);
        });
        stub.route("GET", "/v1/catalog-bff/search/autocomplete", call -> {
            List<Object> titles = new ArrayList<>();
            for (Map<String, Object> p : matches(call.query.getOrDefault("searchKey", ""))) {
                if (titles.size() < 10) titles.add(p.get("title"));
            }
            return BackendStub.Answer.ok(titles);
        });
        stub.route("POST", "/v1/catalog-bff/search/trending", call -> BackendStub.Answer.ok(trending(call.required("cityId"))));
    }

    private synchronized BackendStub.Answer search(String key, String cityId, int page, int size, String filter) {
        if (page == 0 && !key.isBlank()) addSearch(cityId, key);
        List<Map<String, Object>> all = matches(key);
        Set<String> categories = new LinkedHashSet<>();
        List<Object> filtered = new ArrayList<>();
        for (Map<String, Object> p : all) {
            String category = String.valueOf(p.getOrDefault("category", ""));
            if (!category.isEmpty()) categories.add(category);
            if (filter.equals("All") || filter.equals(category)) filtered.add(p);
        }
        int from = Math.min(page * size, filtered.size());
        int to = Math.min(from + size, filtered.size());
        List<Object> categoryModels = new ArrayList<>();
        for (String c : categories) categoryModels.add(Json.obj("subCategory", c));
        Map<String, Object> group = Json.obj("type", "EXACT", "searchSource", "catalog", "hasMore", to < filtered.size(),
                "products", filtered.subList(from, to));
        return BackendStub.Answer.ok(Json.obj("result", List.of(group), "isExactMatchAvailable", !filtered.isEmpty(),
                "categories", categoryModels, "filteredCategory", filter)).header("BZ-Remote-Source-Id", "search-" + (++searches));
    }

    /** The catalog's products whose title holds every word of the key, ignoring case. */
    private List<Map<String, Object>> matches(String key) {
        String[] words = key.trim().toLowerCase(Locale.ROOT).split("\\s+");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : catalog.products()) {
            String title = String.valueOf(p.get("title")).toLowerCase(Locale.ROOT);
            boolean all = !key.isBlank();
            for (String w : words) all &= title.contains(w);
            if (all) found.add(p);
        }
        return found;
    }

    private synchronized List<Object> trending(String cityId) {
        List<Map.Entry<String, Integer>> counts = new ArrayList<>(searchedByCity.getOrDefault(cityId, Map.of()).entrySet());
        counts.sort((a, b) -> b.getValue() - a.getValue());
        List<Object> keywords = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counts) {
            if (keywords.size() < 10) keywords.add(e.getKey());
        }
        return keywords;
    }
}
