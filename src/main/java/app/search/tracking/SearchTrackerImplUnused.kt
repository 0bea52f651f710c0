package app.search.tracking

// Members of SearchTrackerImpl written against another version of ProductListener (its
// trackProductListScrolled, trackBrandCategoryViewed, trackProductPosition, trackBrandScrolled), in
// no interface of the build; the build's ProductListener members go to ProductSourceTracker.
// Kept verbatim, out of the build (build-exclude.txt).
/*
    override fun trackProductListScrolled(
        productSource: ProductSource,
        categoryId: String,
        brandId: String,
        lastIndexScrolled: String,
        searchKeyword: String,
    ) {
        // Delegated unchanged so scroll events share the product-list tracker's event format.
        searchSourceTracker.trackProductListScrolled(productSource, categoryId, brandId, lastIndexScrolled, searchKeyword)
    }

    override fun trackBrandCategoryViewed(
        source: ProductSource,
        brandId: String,
        categoryId: String,
    ) {
        searchSourceTracker.trackBrandCategoryViewed(source, brandId, categoryId)
    }

    override fun trackProductPosition(
        position: Int,
        productSource: ProductSource,
    ) {
        searchSourceTracker.trackProductPosition(position, productSource)
    }

    override fun trackBrandScrolled(
        brandId: String?,
        didScrollFurther: Boolean,
    ) {
        searchSourceTracker.trackBrandScrolled(brandId, didScrollFurther)
    }

*/
