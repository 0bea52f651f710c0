/*
 * Replays BundleDetailsScreenKt.BundleContent with a captured state holder, bundle, and selected
 * and enabled flags. It passes the Composer from invoke's first argument and ignores the second.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;

import B1.m_2;

import X.u0_2;

import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BundleSummaryLambda implements Function2 {
    public final BundleModel $bundle;
    public final int $flags;
    public final boolean $isEnabled;
    public final boolean $isSelected;
    public final u0_2 $stateHolder;

    public BundleSummaryLambda(u0_2 stateHolder, BundleModel bundle, boolean isSelected, boolean isEnabled, int changed2) {
        this.$stateHolder = stateHolder;
        this.$bundle = bundle;
        this.$isSelected = isSelected;
        this.$isEnabled = isEnabled;
        this.$flags = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object obj1) {
        final Composer $composer = (Composer)p1;
        // The captured flags always reach m_2.n with bit 0 set; for example, 2 becomes 3. The
        // result is BundleContent's final argument.
        final int i2 = m_2.n($flags | 1);
        BundleDetailsScreenKt.BundleContent(this.$stateHolder, this.$bundle, this.$isSelected, this.$isEnabled, $composer, i2);
        return Unit.INSTANCE;
    }

}
