/*
 * A one-argument Kotlin function whose behaviour caseId fixes at construction; the call argument
 * is cast per case. Case 0 binds a promo type into a SQL statement. Case 1 calls a captured
 * no-argument function and returns its value. Case 2 opens a campaign for a clicked id. Case 3
 * records a banner recommendation event with the clicked position. Case 4 installs a plugin into a
 * scope and then registers it. Case 5 disposes the target. Unknown ids do nothing and return Unit.
 */
package app.bundle2;

import kotlin.Unit;
import app.campaign.ui2.CampaignHubFragment;
import app.products.presentation.ProductListViewModel;
import app.recommendations.ProductSource;
import app.recommendations.RecommendationsRepository;
import bazaar.tech.com.signup.fragments.OutOfServiceAreaFragment;

import java.util.LinkedHashMap;

/**
 * The kinds of ActionLambda that nothing in the app creates (moved here verbatim; stays out of the
 * build, see build-exclude.txt). The back-press kind (default) stays in ActionLambda.
 *
 * Like the other case-switching lambdas, the meaning of target depends on caseId, and each branch
 * casts it to the type that branch expects.
 */
public final class ActionLambdaUnused implements kotlin.jvm.functions.Function1 {
    public final int caseId;
    public final /* synthetic */ Object target;

    /**
     * Takes the target first and the case second, the reverse of the field order. Nothing checks
     * that the target suits the case.
     */
    public /* synthetic */ ActionLambdaUnused(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                O3.SqlPreparedStatement sqlStatement = (O3.SqlPreparedStatement) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sqlStatement, "$this$executeQuery");
                // Binds the promo type to parameter index 0, the first placeholder of the count
                // query.
                sqlStatement.bindString(0, ((ProductPromoQueries.PromoTypeCountQuery) this.target).promoType);
                return Unit.INSTANCE;
            case 1:
                return ((kotlin.jvm.functions.Function0) this.target).invoke();
            case 2:
                // A null id is rejected before navigating. The fragment method is called
                // statically with the fragment as its first argument.
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                CampaignHubFragment.navigateToCampaign((CampaignHubFragment) this.target, str);
                return Unit.INSTANCE;
            case 3:
                // Unboxing throws NullPointerException on a null argument before any event is
                // recorded.
                int intValue = (Integer) obj;
                // The clicked position travels as a string in the fourth argument; 22 is passed
                // through unchanged as the final argument.
                RecommendationsRepository.DefaultImpls.recordEvent(((ProductListViewModel) this.target).recommendationsRepository, ProductSource.BANNER, null, null, String.valueOf(intValue), 22);
                return Unit.INSTANCE;
            case 4:
                fo.c_2 scope = (fo.c_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
                // The plugin registry is fetched from the scope's attributes, and
                // attributesFactory builds it only when the key is absent.
                Fo.a_2 pluginsKey = ko.z_2.a;
                app.dispatch.NoArgSupplierC attributesFactory = new app.dispatch.NoArgSupplierC(6);
                Fo.b_2 registry = (Fo.b_2) scope.i.b(pluginsKey, attributesFactory);
                LinkedHashMap linkedHashMap = scope.k_3.b;
                ko.y_2 plugin = (ko.y_2) this.target;
                // The config is looked up by the plugin's own key in the scope's map, then used as
                // a one-argument configuration function.
                Object config = linkedHashMap.get(plugin.getKey());
                // Each installed plugin must already have a config stored under its key, otherwise
                // this fails fast.
                kotlin.jvm.internal.Intrinsics.checkNotNull(config);
                Object prepared = plugin.d((kotlin.jvm.functions.Function1) config);
                // The prepared plugin is installed into the scope before it is registered, so a
                // failing install leaves the registry without it.
                plugin.e(prepared, scope);
                registry.d(plugin.getKey(), prepared);
                return Unit.INSTANCE;
            case 5:
                // The cast makes a non-Throwable argument fail, but the cause's value is otherwise
                // ignored; disposal happens whatever was passed.
                Throwable cause = (Throwable) obj;
                ((Kq.W_2) this.target).dispose();
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
