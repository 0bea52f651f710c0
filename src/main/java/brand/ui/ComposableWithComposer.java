/*
 * Composable restart lambda that calls BrandItemComposables.brandItemLayout again with the model,
 * config and content captured at construction, using the Composer it receives.
 */
package brand.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import B1.m_2;
import brand.ui2.BrandItemUiModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWithComposer implements Function2 {
    public final BrandItemUiModel modelState;
    public final BrandItemUiConfig callbacks;
    public final Function1 content;
    public final int changedFlags;

    public ComposableWithComposer(BrandItemUiModel modelState, BrandItemUiConfig callbacks, Function1 content, int changedFlags) {
        this.modelState = modelState;
        this.callbacks = callbacks;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The changed argument is unboxed and ignored; the callee gets the captured changedFlags
        // with bit 1 forced on and run through m_2.n, so a stored value of 4 goes into m_2.n as 5.
        int updatedFlags = m_2.n(this.changedFlags | 1);
        BrandItemComposables.brandItemLayout(this.modelState, this.callbacks, this.content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
