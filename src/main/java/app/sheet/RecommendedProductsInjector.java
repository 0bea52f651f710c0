package app.sheet;

/**
 * Entry point the Hilt component implements for the recommended products fragment (RecommendedProductsFragment). The fragment base
 * casts its component to it on first attach; RecommendedProductsFragment has no injected fields, so
 * nothing is called on it.
 */
public interface RecommendedProductsInjector {
}
