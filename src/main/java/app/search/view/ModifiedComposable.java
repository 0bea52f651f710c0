/*
 * Function2 that re-invokes SearchBarKt.SearchBar with the captured modifier, search bar state and
 * action, taking the Composer from its first argument.
 */
package app.search.view;

import androidx.compose.runtime.Composer;
import search.presentation.SearchBarState;

public final class ModifiedComposable implements kotlin.jvm.functions.Function2 {
    public final SearchBarState searchBarState;
    public final androidx.compose.ui.e_2 modifier;
    public final int changed;
    public final kotlin.jvm.functions.Function0 onAction;

    public ModifiedComposable(androidx.compose.ui.e_2 modifier, SearchBarState searchBarState, kotlin.jvm.functions.Function0 onAction, int changed) {
        this.modifier = modifier;
        this.searchBarState = searchBarState;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        ((Integer) changedValue).intValue();
        Composer composer = (Composer) composerValue;
        androidx.compose.ui.e_2 modifier = this.modifier;
        // Flags come from the captured changed with bit 0 set, not from the second argument, which
        // is unboxed and dropped. For changed = 4 this hands 5 to B1.m_2.n.
        int changedFlags = B1.m_2.n(this.changed | 1);
        SearchBarKt.SearchBar(modifier, this.searchBarState, this.onAction, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
