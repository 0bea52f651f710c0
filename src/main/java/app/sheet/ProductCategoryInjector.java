/*
 * Receives a ProductByCategoryFragment from its base class on first attach.
 */
package app.sheet;

import bazaar.tech.com.product.view.fragment.ProductByCategoryFragment;

public interface ProductCategoryInjector {
    void onProductCategoryAttached(ProductByCategoryFragment productByCategoryFragment);
}
