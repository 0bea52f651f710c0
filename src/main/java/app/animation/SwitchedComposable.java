/*
 * Routes a composable call to one of three screens chosen by id. target and action become the two
 * content arguments, and flags with bit 0 set goes through ComposerHelpers.updateChangedFlags.
 * invoke casts its first argument to Composer, unboxes and drops the second, and returns Unit.
 */
package app.animation;

import androidx.compose.runtime.Composer;

import app.compose.ComposerHelpers;
import app.store.DeleteAccountStep2ScreenKt;
import app.welvanix.ui.WelvaNixCarouselKt;

import base.BindingBase;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

/**
 * Composable callback whose {@code id} selects which screen content is invoked.
 */
public final class SwitchedComposable implements Function2 {

    public final Object target;
    public final BindingBase action;
    public final int flags;
    public final int id;

    /**
     * The selector is the last argument: new SwitchedComposable(list, handler, 0, 2) reaches the
     * default branch and shows WelvaNixImageList.
     */
    public SwitchedComposable(Object obj, BindingBase bindingBase, int i, int i2) {
        this.id = i2;
        this.target = obj;
        this.action = bindingBase;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int id = this.id;
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (id) {
            case 0: {
                int n3 = ComposerHelpers.updateChangedFlags(this.flags | 0x1);
                NotificationRationaleKt.showRationaleSheet((Function0) this.target, (Function0) this.action, composer, n3);
                break;
            }
            case 1: {
                int n3 = ComposerHelpers.updateChangedFlags(this.flags | 0x1);
                DeleteAccountStep2ScreenKt.DeleteAccountStep2Screen((Function0) this.target, (Function0) this.action, composer, n3);
                break;
            }
            // Any id other than 0 or 1 ends up here, where target must be an ArrayList and action
            // a BindingBase that also implements Function1. The other branches need action to
            // implement Function0; otherwise the cast throws ClassCastException.
            default: {
                int n3 = ComposerHelpers.updateChangedFlags(this.flags | 0x1);
                WelvaNixCarouselKt.WelvaNixImageList((ArrayList) this.target, (Function1) this.action, composer, n3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
