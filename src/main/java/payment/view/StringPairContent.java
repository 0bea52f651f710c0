/*
 * Replays a cardSummary call with the captured title, subtitle, code and message whenever invoked
 * with a Composer, passing the changed flags with the lowest bit set; the second argument is
 * ignored.
 */
package payment.view;

import androidx.compose.runtime.Composer;

import functions.Callback2;
import recompose.ComposeUpdateFlags;
import runtime.UnitValue;

public final class StringPairContent implements Callback2 {
    public final String $code;
    public final String $message;
    public final String $subtitle;
    public final String $title;
    public final int $$changed;

    /**
     * The changed flags come first here, ahead of the four strings, unlike their last position in
     * the cardSummary call.
     */
    public StringPairContent(int changed, String title, String subtitle, String code, String message) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$code = code;
        this.$message = message;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        Composer $composer = (Composer) obj;
        composer = $composer;
        PaymentCardKt.cardSummary(this.$title, this.$subtitle, this.$code, this.$message, composer, ComposeUpdateFlags.updateChangedFlags(this.$$changed | 1));
        return UnitValue.INSTANCE;
    }
}
