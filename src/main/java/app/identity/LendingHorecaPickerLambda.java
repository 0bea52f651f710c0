/*
 * Replays one of three composables from two captured objects. $r8$classId 0 calls
 * LendingHorecaFormFragment.BindStates with a LendingHorecaFormViewModel. 1 calls
 * ProductCard.renderProduct with a CarouselItemUiState and a Function1. Any other value calls
 * ChipItemKt.ChipItem with a modifier and a ChipItem. Each branch sets the lowest flag bit and
 * normalizes the flags before the call.
 */
package app.identity;

import androidx.compose.runtime.Composer;

import app.products.presentation.CarouselItemUiState;
import app.search.view.ChipItemKt;
import app.ui.components2.ProductCard;

import com.tech.bazaar.onboarding.viewmodel.LendingHorecaFormViewModel;

import composeutil.ChangedFlags;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import search.presentation.ChipItem;

public final class LendingHorecaPickerLambda implements Function2 {
    public final int $r8$classId;
    public final int $$changed;
    public final Object f$0;
    public final Object f$1;

    /**
     * Arguments arrive in this order: first object, changed flags, selector, second object.
     */
    public LendingHorecaPickerLambda(Object obj, int i, int i2, Object obj2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changedValue = (Integer) obj2;
        switch (this.$r8$classId) {
            case 0:
                // The first two branches only unbox the Integer, and the last only null-checks it
                // through getClass; its value is never used.
                changedValue.intValue();
                int changed = ChangedFlags.updateChangedFlags(this.$$changed | 1);
                LendingHorecaFormFragment lendingHorecaFormFragment = (LendingHorecaFormFragment) this.f$0;
                lendingHorecaFormFragment.BindStates((LendingHorecaFormViewModel) this.f$1, composer, changed);
                return Unit.INSTANCE;
            case 1:
                changedValue.intValue();
                int changed2 = ChangedFlags.updateChangedFlags(this.$$changed | 1);
                ProductCard.renderProduct((CarouselItemUiState) this.f$0, (Function1) this.f$1, composer, changed2);
                return Unit.INSTANCE;
            default:
                changedValue.getClass();
                int changed3 = ChangedFlags.updateChangedFlags(this.$$changed | 1);
                ChipItemKt.ChipItem((androidx.compose.ui.e_2) this.f$0, (ChipItem) this.f$1, composer, changed3);
                return Unit.INSTANCE;
        }
    }
}
