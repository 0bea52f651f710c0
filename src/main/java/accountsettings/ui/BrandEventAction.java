/*
 * One Function0 type serving two click actions, chosen by classId. In case 0, first is a
 * DialogConfig, second the action callback and third a boolean state. Any other classId reports a
 * brand product click, reading the ProductsByBrandViewModel's catalogSource, the BrandItem id and
 * a String from the three slots.
 */
package accountsettings.ui;

import kotlin.Unit;

import app.products.presentation.BrandItem;
import app.products.presentation.ProductsByBrandViewModel;

import fj.ProductListener;
import fj.ProductSource;

import kotlin.jvm.functions.Function0;

import t0.MutableState2;

public final class BrandEventAction implements Function0 {
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;

    public BrandEventAction(Object first, Object second, Object third, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch(this.classId) {
            case 0: {
                // The state is set to false before the callback runs, and only when the config is
                // dismissible on action; the callback runs either way.
                if(((DialogConfig)this.first).isDismissibleOnAction) {
                    ((MutableState2)this.third).setValue(Boolean.FALSE);
                }
                ((Function0)this.second).invoke();
                return Unit.INSTANCE;
            }
            default: {
                ProductListener catalogSource = ((ProductsByBrandViewModel)this.first).catalogSource;
                String brandId = ((BrandItem)this.second).id;
                // The click is reported with source BRAND, the brand item's id and the third
                // slot's string, in that order.
                catalogSource.onProductClick(ProductSource.BRAND, brandId, ((String)this.third));
                return Unit.INSTANCE;
            }
        }
    }
}
