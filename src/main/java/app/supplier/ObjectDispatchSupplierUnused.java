/*
 * A Function0 that routes each invoke through a switch on an int fixed at construction and applies
 * the chosen call to an untyped target. Cases that call a library return its result. Cases that
 * act through the app, such as the search dispatch and the address submit, return Unit.INSTANCE.
 * The two public fields are set once in the constructor and never change.
 */
package app.supplier;

import kotlin.Unit;

import bazaar.tech.com.AppApplication;
import bazaar.tech.com.useraddress.view.fragment.ModifyAddressFragment;

import app.a6_2;
import app.de_2;
import app.g6_2;
import app.h8;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.models.cards.Card;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import java.io.File;
import java.util.List;
import java.util.Set;

import lp.c_2;

import kotlin.jvm.functions.Function0;

import product.ProductListener;
import product.ProductSource;

import provider.Provider;

import kotlin.jvm.internal.Intrinsics;

import search.presentation.SearchViewModel;

/**
 * The variants of ObjectDispatchSupplier that the start does not use (variant 8, the data store
 * file path, stays in ObjectDispatchSupplier). Kept out of the build: they call library internals
 * no library exposes.
 *
 * Holds an untyped target whose runtime type must match what the chosen variant casts it to, or
 * invoke throws ClassCastException.
 */
public final class ObjectDispatchSupplierUnused implements Function0 {
    public final int variant;
    public final Object target;

    @Override
    public final Object invoke() {
        // Each case returns directly, so nothing falls through. Any variant without a case reaches
        // default.
        switch (variant) {
            case 0:
                return Card.f((Card) this.target);
            case 1:
                return a6_2.a((h8) this.target);
            case 2:
                return de_2.b((List) this.target);
            case 3:
                return g6_2.b((Set) this.target);
            // Runs the wrapped callback and discards its result, returning Unit.INSTANCE instead.
            case 4:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 5:
                return BrazeInAppMessageManager.w((BrazeUserChangeEvent) this.target);
            case 6:
                // Dispatches the view model's current search source through its product selector.
                SearchViewModel searchViewModel = (SearchViewModel) this.target;
                // searchSource is read when invoke runs, not at construction, so the selector
                // receives the view model's source as it is at call time.
                ProductSource productSource = searchViewModel.searchSource;
                ProductListener.Dispatcher.dispatch(searchViewModel.productSelector, productSource);
                return Unit.INSTANCE;
            case 7:
                // The target must be a Provider and, more precisely, a Provider.Instance, or the
                // second cast throws ClassCastException. value() is returned as it is.
                return ((Provider.Instance) ((Provider) this.target)).value();
            // Every variant above 8 ends here and treats the target as a ModifyAddressFragment.
            default:
                ((ModifyAddressFragment) this.target).getViewModel().submit();
                // The view model is looked up through the fragment on every call rather than being
                // stored at construction.
                return Unit.INSTANCE;
        }
    }

    /**
     * The variant must agree with the target's type; the constructor does not check this.
     */
    public ObjectDispatchSupplierUnused(Object obj, int i) {
        // Target first, variant second, the same order as ActivityDispatchSupplierUnused.
        this.variant = i;
        this.target = obj;
    }
}
