/*
 * Stores a modifier, a title, a subtitle, a boolean and a flag word, and on each call with a
 * Composer and an Integer hands them to ReminderBadge.showBadge.
 */
package app.campaign.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import common.ChangedFlags;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LabeledFieldLambda implements Function2 {
    public final int $$changed;
    public final Modifier modifier;

    public final String title;
    public final boolean state;

    public final String subtitle;

    /**
     * Takes the flags first and the boolean last, which is the reverse of how showBadge receives
     * them.
     */
    public LabeledFieldLambda(int i, Modifier modifier, String str, String str2, boolean z) {
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.state = z;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int n = ChangedFlags.update(this.$$changed | 1);
        String str = this.title;
        String str2 = this.subtitle;
        // showBadge takes the updated flags and the composer first, then modifier, title, subtitle
        // and state. Swapping str and str2 would exchange the title and subtitle without any
        // compile error, since both are Strings.
        ReminderBadge.showBadge(n, composer, this.modifier, str, str2, this.state);
        return Unit.INSTANCE;
    }
}
