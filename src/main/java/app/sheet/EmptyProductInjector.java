/*
 * Receives an EmptyProductFragment from its base class on first attach.
 */
package app.sheet;

import bazaar.tech.com.product.view.fragment.EmptyProductFragment;

public interface EmptyProductInjector {
    void bindEmptyProduct(EmptyProductFragment emptyProductFragment);
}
