/*
 * Restart lambda that calls BrandSectionKt.HomeScreen again with a captured label,
 * BrandSearchViewModel, leading icon composable, submit callback and value-change callback,
 * passing along the Composer it is given.
 */
package brand.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import B1.m_2;
import brand.presentation.BrandSearchViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchBarComposable implements Function2 {
    public final String label;
    public final BrandSearchViewModel inputState;
    public final Function2 leadingIcon;
    public final Function0 onSubmit;
    public final Function1 onValueChange;
    public final int changedFlags;

    public SearchBarComposable(String label, BrandSearchViewModel inputState, Function2 leadingIcon, Function0 onSubmit, Function1 onValueChange, int changedFlags) {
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
        // A null changed argument fails at getClass; otherwise it is dropped, and HomeScreen gets
        // the captured changedFlags OR 1 passed through m_2.n. With changedFlags of 6, for
        // example, 7 goes into m_2.n.
        int updatedFlags = m_2.n(this.changedFlags | 1);
        Function0 submit = this.onSubmit;
        Function1 valueChange = this.onValueChange;
        BrandSectionKt.HomeScreen(this.label, this.inputState, this.leadingIcon, submit, valueChange, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
