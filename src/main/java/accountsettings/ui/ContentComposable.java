/*
 * Recomposition lambda shared by two composables, chosen by classId. Case 0 reruns
 * AccountSettingsScreen.show with target and value as its two callbacks. Any other id reruns
 * SearchLabel.drawLabel with target cast to androidx.compose.ui.e_2 and value as the text.
 * drawLabel takes flags and composer first. Both paths OR the lowest bit into the captured flags,
 * so a captured 4 becomes 5.
 */
package accountsettings.ui;

import B1.RecomposeFlags;

import W4.SearchLabel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    public final int classId;
    public final Object target;
    public final Object value;
    public final int $flags;

    public ContentComposable(Object target, int $flags, int classId, Object value) {
        this.classId = classId;
        this.target = target;
        this.value = value;
        this.$flags = $flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int id = this.classId;
        Composer $this$invoke = (Composer)composer;
        Integer changedFlags = (Integer)changed;
        switch(id) {
            case 0: {
                changedFlags.intValue();
                int flags = RecomposeFlags.updateChangedFlags(this.$flags | 1);
                AccountSettingsScreen.show(((Function0)this.target), ((Function0)this.value), $this$invoke, flags);
                return Unit.INSTANCE;
            }
            default: {
                changedFlags.getClass();
                int flags = RecomposeFlags.updateChangedFlags(this.$flags | 1);
                String text = (String)this.value;
                SearchLabel.drawLabel(flags, $this$invoke, ((androidx.compose.ui.e_2)this.target), text);
                return Unit.INSTANCE;
            }
        }
    }
}
