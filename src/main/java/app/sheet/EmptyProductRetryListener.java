/*
 * Click listener holding one fragment; every click calls t() on that fragment's navigation
 * controller.
 */
package app.sheet;

import android.view.View;

import bazaar.tech.com.product.view.fragment.EmptyProductFragment;

public final class EmptyProductRetryListener implements View.OnClickListener {
    public final EmptyProductFragment fragment;

    public EmptyProductRetryListener(EmptyProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getNavController().t();
    }
}
