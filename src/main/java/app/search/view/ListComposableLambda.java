/*
 * Function2 that calls TagFlowList.TagFlowView with the captured label and list, and the Composer
 * from its first argument.
 */
package app.search.view;

import androidx.compose.runtime.Composer;
import java.util.List;

public final class ListComposableLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Declared as Object but set only from a List in the constructor, so the cast in invoke holds.
     */
    public final Object items;
    public final String label;
    public final int changed;

    public ListComposableLambda(int changed, String label, List items) {
        this.label = label;
        this.items = items;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        ((Integer) changedValue).intValue();
        TagFlowList.TagFlowView(this.label, (List) this.items, (Composer) composerValue, B1.m_2.n(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
