/*
 * Defers one of eight actions on an untyped target, picked in invoke() by the selector given at
 * construction. Selectors 0 to 3 and 6 cast the target and return a static helper's result.
 * Selector 4 runs a stored callback and 5 passes the TikTok social platform to a one-argument
 * callback, both returning Unit. Any other value returns a banner model's item count.
 */
package app.dispatch3;

import app.profile.SocialPlatform;

import banner.BannerUiModel;

import app.b_2;
import app.h5_2;
import app.q7_2;
import app.rd_2;

import com.braze.models.cards.Card;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.widget.BaseCardView;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ObjectCaseFunction0 implements Function0 {
    public final int selector;
    public final Object target;

    public ObjectCaseFunction0(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return b_2.a((b_2) this.target);
            case 1:
                return h5_2.b((q7_2) this.target);
            case 2:
                return rd_2.a((File[]) this.target);
            case 3:
                return UserJavascriptInterfaceBase.p((String) this.target);
            case 4:
                {
                    ((Function0) this.target).invoke();
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    SocialPlatform platform = SocialPlatform.TIKTOK;
                    ((Function1) this.target).invoke(platform);
                    return Unit.INSTANCE;
                }
            case 6:
                return BaseCardView.d((Card) this.target);
            default:
                // The int count is boxed to an Integer because invoke returns Object.
                return ((BannerUiModel) this.target).items.size();
        }
    }
}
