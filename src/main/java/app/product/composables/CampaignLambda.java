/*
 * Implements a one-argument function whose behavior depends on kind. Kind 0 handles a category
 * click: it runs the filter model's onClick function, then passes the clicked category id to a
 * second function. Any other kind ignores its Throwable argument and hands an AddCampaignCoroutine
 * for the campaign's cycles, bound to the captured view model, to C4.a_2.e.
 */
package app.product.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import brand.ui2.CategoryClickModel;
import brand.ui2.CategoryFilterUiModel;
import campaign.viewmodel.AddCampaignCoroutine;
import bazaar.tech.com.cms.viewmodel.CampaignViewModel;
import app.bundle2.MultiActionHandler;

import com.tech.bazaar.shared.campaign.data.remote.model.CampaignResponseModel;

import java.util.List;

public final class CampaignLambda implements Function1 {

    // Chooses which of the merged lambda bodies runs.
    public final int kind;
    /**
     * Holds the CategoryFilterUiModel for kind 0 and the CampaignViewModel otherwise.
     */
    public final Object first;
    /**
     * Holds the id-receiving Function1 for kind 0 and the CampaignResponseModel otherwise; a
     * mismatched type fails with ClassCastException inside invoke.
     */
    public final Object second;

    public CampaignLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CategoryClickModel it = (CategoryClickModel) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ((Function1) ((CategoryFilterUiModel) this.first).onClick.value).invoke(it);
                // The id is forwarded only after onClick has returned, so the second function runs
                // after whatever onClick did.
                String str = it.categoryFilter.categoryId;
                ((Function1) this.second).invoke(str);
                return Unit.INSTANCE;
            default:
                Throwable it2 = (Throwable) obj;
                List<CampaignResponseModel.CampaignCycle> campaignCycles = ((CampaignResponseModel) this.second).getCampaignDetails();
                CampaignViewModel viewModel = (CampaignViewModel) this.first;
                // Throws if getCampaignDetails returned null, before any coroutine is built.
                Intrinsics.checkNotNullParameter(campaignCycles, "campaignDetail");
                C4.a_2.e(androidx.lifecycle.g0_2.a(viewModel), null, null, new AddCampaignCoroutine(campaignCycles, viewModel, null), 3).I(new MultiActionHandler(viewModel, 3));
                return Unit.INSTANCE;
        }
    }
}
