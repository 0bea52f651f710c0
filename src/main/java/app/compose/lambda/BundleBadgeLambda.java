/*
 * Holds a modifier, a bundle, an enabled flag and change flags so that
 * BundleDetailsScreenKt.BundlePrices can be called again with whichever Composer arrives as
 * invoke's first argument.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import B1.m_2;

import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BundleBadgeLambda implements Function2 {
    public final BundleModel $bundle;
    public final int $flags;
    public final boolean $isEnabled;
    public final Modifier $modifier;

    public BundleBadgeLambda(Modifier modifier, BundleModel bundle, boolean isEnabled, int changed2) {
        this.$modifier = modifier;
        this.$bundle = bundle;
        this.$isEnabled = isEnabled;
        this.$flags = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object obj1) {
        final Composer $composer = (Composer)p1;
        // OR-ing with 1 sets the low bit whatever the stored flags were, so 0 becomes 1 and 6
        // becomes 7. The value then passes through m_2.n.
        final int i2 = m_2.n($flags | 1);
        BundleDetailsScreenKt.BundlePrices(this.$modifier, this.$bundle, this.$isEnabled, $composer, i2);
        return Unit.INSTANCE;
    }

}
