/*
 * Calls BundleDetailsScreenKt.BundleSurface again for one bundle. The modifier, bundle, index,
 * click callback, body content and change flags are captured at construction. They are replayed on
 * each invoke with the Composer given first; the second invoke argument plays no part.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import B1.m_2;

import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BundleItemLambda implements Function2 {
    public final Function2 $body;
    public final BundleModel $bundle;
    public final int $index;
    public final Function0 $onClick;
    public final Modifier $this_ZFill;
    public final int $flags;

    /**
     * Parameter order differs from field order. The click Function0 comes before the body
     * Function2, and both are stored unchanged.
     */
    public BundleItemLambda(Modifier modifier, BundleModel bundleModel, int i, Function0 function0, Function2 function2, int changed2) {
        this.$this_ZFill = modifier;
        this.$bundle = bundleModel;
        this.$index = i;
        this.$onClick = function0;
        this.$body = function2;
        this.$flags = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer $composer = (Composer)p1;
        final int i2 = m_2.n(this.$flags | 1);
        BundleDetailsScreenKt.BundleSurface(this.$this_ZFill, this.$bundle, this.$index, this.$onClick, this.$body, (Composer)$composer, i2);
        return Unit.INSTANCE;
    }

}
