/*
 * Serves two callbacks chosen by id. With id 0 the argument is the credit switch's new Boolean,
 * forwarded to the view model's onCreditSwitchToggle, after which the state holder is set to true.
 * With any other id the target is a text field color set and the argument is focus info; the
 * holder receives the focused or unfocused indicator color to match.
 */
package payment.view;

import payment.viewmodel.PaymentScreenUIStateModel;
import focus.FocusInfo;
import functions.Callback1;
import graphics.ColorValue;
import kotlin.NoWhenBranchMatchedException;
import runtime.UnitValue;
import state.StateHolder;
import theme.TextFieldColorSet;

public final class CreditAmountHandler implements Callback1 {

    /**
     * Typed as Object because it holds a PaymentScreenUIStateModel for id 0 and a
     * TextFieldColorSet otherwise.
     */
    public final Object $viewModel;
    /**
     * Holds a Boolean in one mode and a ColorValue in the other, so each instance must be built
     * with the matching id.
     */
    public final StateHolder $isFocused$delegate;
    public final int $id;

    public CreditAmountHandler(Object $viewModel, StateHolder isFocused$delegate, int i) {
        this.$id = i;
        this.$viewModel = $viewModel;
        this.$isFocused$delegate = isFocused$delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        StateHolder stateHolder = this.$isFocused$delegate;
        Object target = this.$viewModel;
        switch (this.$id) {
            case 0:
                boolean z = ((Boolean) obj).booleanValue();
                ((PaymentScreenUIStateModel) target).onCreditSwitchToggle.invoke(Boolean.valueOf(z));
                stateHolder.setValue(true);
                return UnitValue.INSTANCE;
            default:
                FocusInfo it = (FocusInfo) obj;
                boolean hasFocus = it.getHasFocus();
                TextFieldColorSet colors = (TextFieldColorSet) target;
                // Indicator color follows the focus state.
                if (hasFocus) {
                    long focusedColor = colors.focusedIndicatorColor;
                    int stability = ColorValue.stability;
                    stateHolder.setValue(new ColorValue(focusedColor));
                } else {
                    if (hasFocus) {
                        throw new NoWhenBranchMatchedException();
                    }
                    long unfocusedColor = colors.unfocusedIndicatorColor;
                    stateHolder.setValue(new ColorValue(unfocusedColor));
                }
                return UnitValue.INSTANCE;
        }
    }
}
