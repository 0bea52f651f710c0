/*
 * Function1 that serves two unrelated callbacks, chosen by classId. With 0 it fills a LazyColumn
 * scope with one item per key of the HashMap in first; each item wraps a CampaignListItem that
 * also receives the whole map and the Function1 in second. With any other value it takes a string,
 * copies the UpdateProfileTypeUiStateModel in second with that string, and hands the copy to the
 * UpdateProfileTypeViewModel in first.
 */
package app.campaign.ui2;

import kotlin.Unit;
import app.campaign3.CampaignData;
import bazaar.tech.com.profileType.viewModel.UpdateProfileTypeViewModel;
import d0.A_2;
import kotlin.jvm.functions.Function1;
import profiletype.model.UpdateProfileTypeUiStateModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Set;

public final class LazyListBuilder implements kotlin.jvm.functions.Function1 {
    public final int classId;
    public final Object first;
    public final Object second;

    public LazyListBuilder(int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.classId;
        Object value = arg;
        switch (i) {
            case 0:
                A_2 lazyListScope = (A_2) value;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                HashMap data = (HashMap) this.first;
                // one list item per campaign key
                for (CampaignData campaign : (Set<CampaignData>) data.keySet()) {
                    // Items follow HashMap key order, which is not insertion order, and an empty
                    // map adds nothing. Every item is built with the same constant -570024093.
                    B0.a_2 composableLambda = new B0.a_2(true, -570024093, new CampaignListItem(data, campaign, (Function1) this.second));
                    lazyListScope.a(null, null, composableLambda);
                }
                return Unit.INSTANCE;
            default:
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                UpdateProfileTypeUiStateModel curState = (UpdateProfileTypeUiStateModel) this.second;
                // The string goes in the eighth value position after curState; the other arguments
                // are passed unchanged as null, false and 3839.
                UpdateProfileTypeUiStateModel productDetailUIStateModel = UpdateProfileTypeUiStateModel.copy(curState, null, null, null, null, null, null, null, it, null, false, 3839);
                ((UpdateProfileTypeViewModel) this.first).setUiStateModel(productDetailUIStateModel);
                return Unit.INSTANCE;
        }
    }
}
