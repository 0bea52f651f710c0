/*
 * Restart lambda for two unrelated composables, selected by kind: kind 0 redraws
 * BrandCarouselKt.BrandCarousel, and every other kind redraws LocationScreen.addressEditor. The
 * four Object slots are read differently for each kind, so callers must supply the types that
 * match the kind they pick. Both paths ignore the incoming changed value and forward the stored
 * changedFlags, with bit 1 set, through m_2.n.
 */
package brand.ui;

import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import address.view.LocationScreen;
import address2.UserAddressListViewModel;
import B1.m_2;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeSwitchWrapper implements Function2 {
    public final int kind;
    public final int changedFlags;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ComposeSwitchWrapper(Object first, Object second, Object third, Object fourth, int changedFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            // For non-zero kinds the slots are read, in order, as ViewGroup, ComposeView,
            // Function1 callback and UserAddressListViewModel.
            default: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                int updatedFlags = m_2.n(this.changedFlags | 1);
                Function1 onChange = (Function1)this.third;
                UserAddressListViewModel userAddressListViewModel = (UserAddressListViewModel)this.fourth;
                LocationScreen.addressEditor((ViewGroup)this.first, (ComposeView)this.second, onChange, userAddressListViewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // kind 0 arrives here after the empty case; the slots are read as a list, a Function2, a
        // String title and a BrandItemUiConfig.
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        int updatedFlags = m_2.n(this.changedFlags | 1);
        String title = (String)this.third;
        BrandItemUiConfig brandItemUiConfig = (BrandItemUiConfig)this.fourth;
        BrandCarouselKt.BrandCarousel((List)this.first, (Function2)this.second, title, brandItemUiConfig, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
