/*
 * Restart lambda shared by two composables and chosen by kind: kind 0 redraws
 * BrandItemComposables.brandItemCard, and any other kind redraws SignUpProfileScreen. The three
 * Object-typed slots are cast differently for each kind, so a caller must pair each kind with
 * arguments of the matching types or the casts throw ClassCastException.
 */
package brand.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import app.signup.profile.SignUpProfileScreenKt;
import B1.m_2;
import brand.ui2.BrandItemUiModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import signup.SignUpViewModel;
import user.CustomerInfo;

public final class ComposeSwitchLambda implements Function2 {
    public final int kind;
    public final int changedFlags;
    public final Object first;
    public final Object second;
    public final ap.f_2 block;

    public ComposeSwitchLambda(Object first, Object second, ap.f_2 block, int changedFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
        this.first = first;
        this.second = second;
        this.block = block;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer)composerArg;
        Integer changed = (Integer)changedArg;
        // Any kind other than 0 lands here; first must be a SignUpViewModel, second a CustomerInfo
        // and block a Function0.
        switch (kind) {
            default: {
                changed.getClass();
                int updatedFlags = m_2.n(this.changedFlags | 1);
                Object customerInfo = this.second;
                Function0 action = (Function0)this.block;
                SignUpProfileScreenKt.SignUpProfileScreen((SignUpViewModel)this.first, (CustomerInfo)customerInfo, action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Reached only for kind 0, which falls out of the empty case; first, second and block are
        // read as model, config and content.
        changed.intValue();
        int updatedFlags = m_2.n(this.changedFlags | 1);
        BrandItemComposables.brandItemCard((BrandItemUiModel)this.first, (BrandItemUiConfig)this.second, (Function1)this.block, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
