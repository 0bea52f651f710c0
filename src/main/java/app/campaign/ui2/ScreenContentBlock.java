/*
 * Recomposition lambda that redraws either CampaignHubScreenKt.EmptyState or
 * SearchContent.showSuggestion, chosen by classId. content is cast to a modifier for 0 and to an
 * AutoCompleteItem for any other value.
 */
package app.campaign.ui2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.search.view.SearchContent;
import search.presentation.AutoCompleteItem;

public final class ScreenContentBlock implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int classId;
    public final Object content;

    /**
     * Parameters run changed, classId, content. Both leading ints are plain int, so swapping them
     * still compiles but selects the wrong branch.
     */
    public ScreenContentBlock(int changed, int classId, Object content) {
        this.classId = classId;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.classId;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                int $composition = B1.m_2.n(this.changed | 1);
                CampaignHubScreenKt.EmptyState((androidx.compose.ui.e_2) this.content, composer, $composition);
                return Unit.INSTANCE;
            default:
                int $composition2 = B1.m_2.n(this.changed | 1);
                SearchContent.showSuggestion((AutoCompleteItem) this.content, composer, $composition2);
                return Unit.INSTANCE;
        }
    }
}
