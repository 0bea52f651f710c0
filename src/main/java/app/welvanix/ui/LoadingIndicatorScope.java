/*
 * Compose lambda that, when invoked with a Composer, draws WelvaNixCarouselKt.ProgressIndicator
 * for kind 0 and SkeletonKt.Skeleton for every other kind.
 */
package app.welvanix.ui;

import B1.m_2;

import app.ui.settings.SkeletonKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class LoadingIndicatorScope implements Function2 {
    public final int flags;
    public final int kind;

    public LoadingIndicatorScope(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (kind) {
            case 0:
                WelvaNixCarouselKt.ProgressIndicator(composer, m_2.n(this.flags | 1));
                return Unit.INSTANCE;
            default:
                SkeletonKt.Skeleton(composer, m_2.n(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
