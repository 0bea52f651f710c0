/*
 * Holds every argument of one StoreNameField call so that call can be replayed with a new
 * composer; invoke passes the captured values along with both bitmasks and ignores its second
 * argument.
 */
package app.store;

import androidx.compose.runtime.Composer;

import app.branerio.StoreNameState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import recompose.ComposeUpdateFlags;

public final class StoreNameFieldRenderer implements Function2 {
    public final String $text;
    public final StoreNameState $state;
    public final boolean $enabled;
    public final boolean $isError;
    public final Function0 $onValueChange;
    public final Function0 $onConfirm;
    public final boolean $showAction;
    public final Function0 $onAction;
    public final androidx.compose.ui.e_2 $modifier;
    /**
     * Mask from the original call; invoke sets bit 0 before recomputing, so 4 becomes 5.
     */
    public final int $$changed;
    /**
     * Passed unchanged on every replay, so parameters defaulted in the first call stay defaulted.
     */
    public final int $$default;

    /**
     * Argument order mirrors StoreNameField's parameters, with the two masks last.
     */
    public StoreNameFieldRenderer(String text, StoreNameState state, boolean enabled, boolean isError, Function0 onValueChange, Function0 onConfirm, boolean showAction, Function0 onAction, androidx.compose.ui.e_2 modifier, int changed, int defaults) {
        this.$text = text;
        this.$state = state;
        this.$enabled = enabled;
        this.$isError = isError;
        this.$onValueChange = onValueChange;
        this.$onConfirm = onConfirm;
        this.$showAction = showAction;
        this.$onAction = onAction;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 is set on the changed mask before it is recomputed; the default mask is passed
        // unaltered.
        int changedFlags = ComposeUpdateFlags.updateChangedFlags(this.$$changed | 1);
        int defaultFlags = this.$$default;
        // The Object composer argument is cast to Composer; any other type throws
        // ClassCastException.
        BindingBase.StoreNameField(this.$text, this.$state, this.$enabled, this.$isError, this.$onValueChange, this.$onConfirm, this.$showAction, this.$onAction, this.$modifier, (Composer) composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
