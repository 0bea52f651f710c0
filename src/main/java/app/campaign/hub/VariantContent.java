/*
 * Restart lambda that redraws TitleBar with the captured resource id, enabled flag and label. It
 * passes along the composer it receives, plus the stored layout flags with bit 0 set and run
 * through updateChangedFlags.
 */
package app.campaign.hub;

import androidx.compose.runtime.Composer;

import core.VoidResult;

import window.overlay.Lambda2;

import recompose.ComposerUtils;

/**
 * This lambda invokes the composable with given layout parameters
 */
public final class VariantContent implements Lambda2 {

    public final int resId;
    public final boolean enabled;
    public final String label;
    public final int flags;

    /**
     * The constructor's parameter order differs from the TitleBar call, and shouldRender is stored
     * as enabled.
     */
    public VariantContent(String label, int resId, int layoutFlags, boolean shouldRender) {
        this.enabled = shouldRender;
        this.flags = layoutFlags;
        this.label = label;
        this.resId = resId;
    }

    @Override
    public Object invoke(Object obj0, Object obj1) {
        Composer composer = (Composer) obj0;
        Integer param = (Integer) obj1;

        param.intValue();
        int flags = ComposerUtils.updateChangedFlags(this.flags | 1);

        TitleBar.TitleBar(resId, enabled, label, composer, flags);
        return VoidResult.INSTANCE;
    }
}
