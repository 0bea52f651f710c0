/*
 * Click action that sends TaxFilerChoice.Nahi to onChoice unless isDisabled is true, in which case
 * nothing happens.
 */
package profiletype.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NoChoiceAction implements Function0 {
    public final boolean isDisabled;
    public final Function1<TaxFilerChoice, Unit> onChoice;

    /**
     * Takes onChoice first, then isDisabled; YesChoiceAction has the same shape but sends
     * TaxFilerChoice.Haan.
     */
    public NoChoiceAction(Function1<TaxFilerChoice, Unit> onChoice, boolean isDisabled) {
        this.isDisabled = isDisabled;
        this.onChoice = onChoice;
    }

    @Override
    public final Object invoke() {
        if (!this.isDisabled) {
            this.onChoice.invoke(TaxFilerChoice.Nahi);
        }
        return Unit.INSTANCE;
    }
}
