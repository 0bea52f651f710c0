/*
 * Replays BundleDetailsScreenKt.BundleDetailsScreen with two captured callbacks and the
 * BundleDetailsViewModel. It uses the Composer passed first to invoke and ignores the second
 * argument.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;

import B1.m_2;

import app.products.presentation.BundleDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductDetailContentLambda implements Function2 {
    public final Function0 $actionCallback;
    public final Function0 $contentCallback;
    public final int $flags;
    public final BundleDetailsViewModel $state;

    /**
     * The first Function0 becomes the content callback and the second the action callback.
     * Swapping them at the call site swaps the first two arguments that BundleDetailsScreen
     * receives.
     */
    public ProductDetailContentLambda(Function0 function0, Function0 function02, BundleDetailsViewModel bundleDetailsViewModel, int changed2) {
        this.$contentCallback = function0;
        this.$actionCallback = function02;
        this.$state = bundleDetailsViewModel;
        this.$flags = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object obj1) {
        final Composer $composer = (Composer) p1;
        final int i2 = m_2.n($flags | 1);
        BundleDetailsScreenKt.BundleDetailsScreen($contentCallback, $actionCallback, $state, $composer, i2);
        return Unit.INSTANCE;
    }

}
