/*
 * Function2 choosing one of three composables by variant. 0 shows BackInStockNotice with a String,
 * 1 shows ErrorMessageKt.ErrorMessage with a String, and any other value calls
 * VideoPlayerKt.ConnectionError with an androidx.compose.ui.e_2 value.
 */
package app.search.view;

import androidx.compose.runtime.Composer;
import app.banner.ui.ErrorMessageKt;
import app.campaign.ladder.VideoPlayerKt;

public final class TextComposableLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Object content;
    public final int changed;

    /**
     * content's runtime type must match variant: a String for 0 or 1, an androidx.compose.ui.e_2
     * for anything else, or the branch cast fails.
     */
    public TextComposableLambda(int changed, int variant, Object content) {
        this.variant = variant;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int variant = this.variant;
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        Object content = this.content;
        switch (variant) {
            case 0:
                BackInStockNotice.ShowBackInStockNotice((String) content, composer, B1.m_2.n(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                ErrorMessageKt.ErrorMessage((String) content, composer, B1.m_2.n(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            // Catches every variant above 1 and every negative one.
            default:
                VideoPlayerKt.ConnectionError((androidx.compose.ui.e_2) content, composer, B1.m_2.n(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
