/*
 * Injects a ProductDetailFragment; the Hilt base fragment casts its component to this type.
 */
package app.compose.lambda;

import bazaar.tech.com.productDetail.view.ProductDetailFragment;

public interface ProductDetailInjector {
    void inject(ProductDetailFragment fragment);
}
