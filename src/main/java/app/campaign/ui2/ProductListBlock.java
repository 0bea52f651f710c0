/*
 * Recomposition lambda with two modes, set by the constructor. The HashMap constructor sets
 * classId 0 and redraws CampaignHubScreenKt.CampaignList with the campaign map, list state, retry
 * callback, HubEvents and navigation action. The modifier constructor sets classId 1 and redraws
 * HomeScreenKt.HomeTopBar with the modifier, user, item model and the two callbacks. Both write
 * the same fields, and invoke casts them back by classId.
 */
package app.campaign.ui2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.deeplink.model.User;
import app.categories.ItemScreenModel;
import app.banner.ui.HomeScreenKt;
import campaign.hub2.HubEvents;
import d0.C_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;

public final class ProductListBlock implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int classId;
    /**
     * data, state and model are typed Object because they hold a HashMap, C_2 and HubEvents in
     * mode 0 but a modifier, User and ItemScreenModel in mode 1. A mismatched classId makes the
     * casts in invoke throw ClassCastException.
     */
    public final Object data;
    public final Object state;
    public final Object model;
    public final Function0 action;
    public final Function1 callback;

    public ProductListBlock(HashMap data, C_2 listState, Function1 retry, HubEvents mapper, Function0 navigateTo, int changed) {
        this.classId = 0;
        this.data = data;
        this.state = listState;
        this.callback = retry;
        this.model = mapper;
        this.action = navigateTo;
        this.changed = changed;
    }

    public ProductListBlock(androidx.compose.ui.e_2 modifier, User userModel, ItemScreenModel model, Function0 openProduct, Function1 navigateTo, int changed) {
        this.classId = 1;
        this.data = modifier;
        this.state = userModel;
        this.model = model;
        this.action = openProduct;
        this.callback = navigateTo;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.classId;
        Object composerValue = composerArg;
        Object changedValue = changedArg;
        switch (i) {
            case 0:
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // Both branches pass the stored changed flags with bit 0 set through B1.m_2.n; the
                // incoming Integer is only unboxed or null-checked.
                int $composition = B1.m_2.n(this.changed | 1);
                HubEvents mapper = (HubEvents) this.model;
                Function0 navigateTo = this.action;
                CampaignHubScreenKt.CampaignList((HashMap) this.data, (C_2) this.state, this.callback, mapper, navigateTo, composer, $composition);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int $composition2 = B1.m_2.n(this.changed | 1);
                HomeScreenKt.HomeTopBar((androidx.compose.ui.e_2) this.data, (User) this.state, (ItemScreenModel) this.model, this.action, this.callback, composer2, $composition2);
                return Unit.INSTANCE;
        }
    }
}
