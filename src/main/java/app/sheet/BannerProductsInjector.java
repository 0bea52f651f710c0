package app.sheet;

/**
 * Entry point the Hilt component implements for the banner products fragment (BannerProductsFragment). The fragment base
 * casts its component to it on first attach; BannerProductsFragment has no injected fields, so
 * nothing is called on it.
 */
public interface BannerProductsInjector {
}
