/*
 * Restarts either ProductDetailContent.ProductBadges or ProfileTypeOptions.OptionGroup. Each
 * constructor fixes the id and fills the same three value fields, so the field names fit only the
 * badges case. invoke reads the id, casts the fields back and passes the Composer from its first
 * argument.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ZIndexElement;

import B1.m_2;

import app.product.model.ProductModel;

import profiletype.ui.ProfileTypeOptions;
import profiletype.ui.TaxFilerChoice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ZIndexOrDialogLambda implements Function2 {
    public final int $$changed;
    // 0 restarts the product badges, 1 the profile type option group.
    public final int $r8$classId;
    public final Object $modifier;
    /**
     * Holds the quantity flag for badges, or the in-progress flag for the option group.
     */
    public final boolean $quantity;
    /**
     * Holds the ProductModel for badges, or the Function1 for the option group.
     */
    public final Object $text;

    public ZIndexOrDialogLambda(ZIndexElement modifier, ProductModel text, boolean quantity, int i) {
        this.$r8$classId = 0;
        this.$modifier = modifier;
        this.$text = text;
        this.$quantity = quantity;
        this.$$changed = i;
    }

    public ZIndexOrDialogLambda(TaxFilerChoice modifier, boolean inProgress, Function1 text, int i) {
        this.$r8$classId = 1;
        this.$modifier = modifier;
        this.$quantity = inProgress;
        this.$text = text;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object obj1) {
        final Composer $composer = (Composer)p1;
        switch ($r8$classId) {
            case 0:
                final int i2 = m_2.n($$changed | 1);
                ProductDetailContent.ProductBadges((ZIndexElement)$modifier, (ProductModel)$text, $quantity, $composer, i2);
                break;
            // Only the two constructors set the id, so this branch runs exactly when the id is 1.
            default:
                final int i3 = m_2.n($$changed | 1);
                ProfileTypeOptions.OptionGroup((TaxFilerChoice)$modifier, $quantity, (Function1)$text, $composer, i3);
                break;
        }
        return Unit.INSTANCE;
    }

}
