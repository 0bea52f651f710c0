/*
 * Handles a checkbox toggle in three steps. It stores the new checked value, forwards it to
 * onCheckedChange, and then sets a label that shows the formatted amount when the box is checked
 * or clears the label when it is not.
 */
package payment.view;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import util.MoneyFormat;

public final class AmountLabelCallback implements Function1 {
    public final Context context;
    public final double amount;
    public final MutableState checkedState;
    public final MutableState labelState;
    public final Function1 onCheckedChange;

    public AmountLabelCallback(Function1 function1, Context context, double d, MutableState mutableState, MutableState mutableState2) {
        this.onCheckedChange = function1;
        this.context = context;
        this.amount = d;
        this.checkedState = mutableState;
        this.labelState = mutableState2;
    }

    @Override
    public final Object invoke(Object p1) {
        // p1 must be a non-null Boolean; anything else throws here or on the next line, before any
        // state is written.
        Boolean checked = (Boolean) p1;
        boolean booleanValue = checked.booleanValue();
        this.checkedState.setValue(checked);
        this.onCheckedChange.invoke(checked);
        // The amount is cut to an int before formatting, so 149.99 is shown as 149, and that text
        // is inserted into a second string resource; an unchecked box gives the empty string.
        String string = booleanValue ? this.context.getString(2132017557, this.context.getString(2132017245, new Object[]{MoneyFormat.format((int) this.amount)})) : "";
        Intrinsics.checkNotNull(string);
        // The label is written last, after onCheckedChange has already run.
        this.labelState.setValue(string);
        return Unit.INSTANCE;
    }
}
