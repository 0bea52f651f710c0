/*
 * Restart lambda that re-invokes TargetHeader.Content with the composer it receives, plus the
 * stored changed flags with bit 0 set and run through updateChangedFlags. The incoming Integer is
 * unboxed but otherwise unused.
 */
package app.campaign.hub;

import androidx.compose.runtime.Composer;

import core.VoidResult;

import window.overlay.Lambda2;

import recompose.ComposerUtils;

/**
 * Recomposition lambda for the target header content.
 */
public final class ScreenContentLambda implements Lambda2 {

    public final int changedFlags;

    public ScreenContentLambda(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object obj0, Object obj1) {
        Composer composer = (Composer) obj0;
        Integer flag = (Integer) obj1;
        flag.intValue();

        int flags = ComposerUtils.updateChangedFlags(changedFlags | 1);
        TargetHeader.Content(composer, flags);

        return VoidResult.INSTANCE;
    }
}
