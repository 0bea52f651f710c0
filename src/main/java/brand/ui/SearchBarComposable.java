package brand.ui;

import androidx.compose.runtime.Composer;

import ap.C_2;
import B1.m_2;
import brand.presentation.BrandSearchViewModel;
import pp.a_2;
import pp.l_2;
import pp.p_2;

/**
 * Recompose callback for HomeScreen with the search label, view model and handlers.
 */
public final class SearchBarComposable implements p_2 {
    public final String label;
    public final BrandSearchViewModel inputState;
    public final p_2 leadingIcon;
    public final a_2 onSubmit;
    public final l_2 onValueChange;
    public final int changedFlags;

    public SearchBarComposable(String label, BrandSearchViewModel inputState, p_2 leadingIcon, a_2 onSubmit, l_2 onValueChange, int changedFlags) {
        this.label = label;
        this.inputState = inputState;
        this.leadingIcon = leadingIcon;
        this.onSubmit = onSubmit;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // Bit 1 set so the restarted composable is not skipped.
        int updatedFlags = m_2.n(this.changedFlags | 1);
        a_2 submit = this.onSubmit;
        l_2 valueChange = this.onValueChange;
        BrandSectionKt.HomeScreen(this.label, this.inputState, this.leadingIcon, submit, valueChange, composer, updatedFlags);
        return C_2.a;
    }
}
