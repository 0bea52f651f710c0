/*
 * Function2 shared by two composable calls: caseIndex picks NavigationSection or
 * OrderDetailsSections.OrderStatusSection, and firstArg and secondArg are cast to that call's
 * parameter types when invoked. The second invoke argument is ignored.
 */
package app.ui.settings;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.order.ui.OrderStatusUiState;
import app.profile.AppProfile;
import app.confirmation.view.OrderDetailsSections;

public final class ComposeSwitchLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects NavigationSection; every other value selects OrderStatusSection.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;
    public final int changedFlags;

    /**
     * Arguments arrive as firstArg, changedFlags, caseIndex, secondArg. Swapping the two ints
     * still compiles but selects a different branch or mask.
     */
    public ComposeSwitchLambda(Object firstArg, int changedFlags, int caseIndex, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // caseIndex 0 expects an AppProfile and a kotlin.jvm.functions.Function1. Any other value expects an
        // OrderStatusUiState and a Modifier, and mismatched arguments throw ClassCastException.
        // Both branches force bit 0 of the mask.
        return switch (caseIndex){
            case 0->{
                Composer composer = (Composer)composerArg;
                int updatedFlags=B1.m_2.n(this.changedFlags | 1);
                NavigationSectionKt.NavigationSection((AppProfile)firstArg, (kotlin.jvm.functions.Function1)secondArg, composer, updatedFlags);
                yield Unit.INSTANCE;
            }
            default->{
                int updatedFlags=B1.m_2.n(this.changedFlags | 1);
                OrderDetailsSections.OrderStatusSection((OrderStatusUiState) firstArg, (Modifier) secondArg, (Composer) composerArg, updatedFlags);
                yield Unit.INSTANCE;
            }
        };
    }
}
