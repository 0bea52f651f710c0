package app.sheet;

/**
 * Entry point the Hilt component implements for the products-by-brand fragment (ProductByBrandFragment). The fragment base
 * casts its component to it on first attach; ProductByBrandFragment has no injected fields, so
 * nothing is called on it.
 */
public interface ProductByBrandInjector {
}
