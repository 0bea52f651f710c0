/*
 * A Function1 whose kind, fixed at construction, decides what invoke does with the stored source
 * and the argument. Kinds 0 and 1 pass a BrazeUser to static helpers and return their results.
 * Kind 2 toggles the selected sub-category in a presenter's filter state and launches a UI effect.
 * Kind 3 wraps a picked picture Uri in an upload action for a stored handler. Any other kind
 * installs a connectivity notifier as a plugin config's checker. Kinds 2 and up return Unit.
 */
package app.callbacks;

import android.net.Uri;

import builders.CoroutineBuilders;

import collections.CollectionDefaults;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.brazeactions.steps.RemoveFromCustomAttributeArrayStep;
import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import brand.ui2.CategoryFilter;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import homeaction.HomeAction;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import network.connectivity.InternetConnectivityNotifier;

import network.plugin.ProceedIfInternetIsConnected;

import app.products.presentation.CategoryProductFilterState;
import products.ChangeSubCategoryBlock;
import products.ChangeSubCategoryLambda;
import products.ThreeDsWebViewClient;

import scopes.ViewModelScopes;

import kotlin.Unit;

public final class CategoryActionCallback implements Function1 {

    public final int kind;
    public final Object source;

    public CategoryActionCallback(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke(Object who) {
        // Any kind above 3 falls through to the default branch, so an unexpected kind value runs
        // the plugin setup.
        switch (kind) {
            case 0: return UserJavascriptInterfaceBase.y((String) source, (BrazeUser) who);
            case 1: return RemoveFromCustomAttributeArrayStep.a((StepData) source, (BrazeUser) who);
            case 2: {
                CategoryFilter it = (CategoryFilter) who;
                // checkNotNullParameter throws NullPointerException naming the parameter when a
                // null filter arrives, and it does the same for the id and name below.
                Intrinsics.checkNotNullParameter(it, "it");
                ThreeDsWebViewClient presenter = (ThreeDsWebViewClient) source;
                String subId = it.categoryId;
                Intrinsics.checkNotNullParameter(subId, "subCategoryId");
                String name = it.categoryName;
                Intrinsics.checkNotNullParameter(name, "subCategoryName");
                MutableStateFlow mutableStateFlow;
                Object value;
                CategoryProductFilterState currentFilterState;
                String selectedSubCategory;
                List selectedBrandIds;
                List list;
                // This is a read-modify-write loop. The new state is built from a snapshot and
                // stored only if the flow still holds that snapshot; otherwise everything is
                // recomputed from the fresh value.
                do {
                    mutableStateFlow = presenter.filterState;
                    value = mutableStateFlow.getValue();
                    currentFilterState = (CategoryProductFilterState) value;
                    // choosing the already selected sub-category clears the selection
                    if (subId.equals(currentFilterState.subCategoryId)) {
                        selectedSubCategory = null;
                    } else {
                        selectedSubCategory = subId;
                    }
                    // The effect receives both the tapped id and the resulting selection, so a
                    // deselection (null) can be told apart from a new choice.
                    ChangeSubCategoryLambda uiEffect = new ChangeSubCategoryLambda(presenter, subId, name, selectedSubCategory);
                    ChangeSubCategoryBlock block = new ChangeSubCategoryBlock(uiEffect, null);
                    // Runs the effect block in a coroutine on the presenter's view-model scope
                    // with default start, so invoke returns without waiting for the block.
                    CoroutineBuilders.launch(ViewModelScopes.scopeOf(presenter.scopeContext), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                    // In the copy below, the third argument is true only when a sub-category is
                    // newly set and no brand is selected yet. Example: tapping "B" with no brands
                    // stores ("B", true) and keeps the empty brand list.
                    selectedBrandIds = currentFilterState.selectedBrandIds;
                    // Brand ids are cleared only when this tap removes the sub-category and the
                    // state says the sub-category was chosen first; otherwise the current list
                    // stays. Example: selection "A", tap "A" with that flag true gives null and an
                    // empty list.
                    list = selectedSubCategory == null && currentFilterState.subCategorySelectedFirst ? CollectionDefaults.EMPTY : selectedBrandIds;
                } while (!mutableStateFlow.compareAndSet(value, CategoryProductFilterState.copy(currentFilterState, null, selectedSubCategory, selectedSubCategory != null && selectedBrandIds.isEmpty(), null, list, 9)));
                return Unit.INSTANCE;
            }
            case 3: {
                Uri picked = (Uri) who;
                Intrinsics.checkNotNullParameter(picked, "it");
                // The picture travels on as the Uri's string form rather than as the Uri itself.
                String uri = picked.toString();
                Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
                // The stored source must be a Function1. It receives the UploadPictureAction, and
                // its return value is ignored.
                HomeAction.UploadPictureAction uploadPictureAction = new HomeAction.UploadPictureAction(uri);
                ((Function1) source).invoke(uploadPictureAction);
                return Unit.INSTANCE;
            }
            default: {
                ProceedIfInternetIsConnected.Config config = (ProceedIfInternetIsConnected.Config) who;
                Intrinsics.checkNotNullParameter(config, "$this$install");
                InternetConnectivityNotifier internetConnectivityNotifier = (InternetConnectivityNotifier) source;
                // The notifier is null-checked before it is stored, so this path never writes null
                // into the config's checker.
                Intrinsics.checkNotNullParameter(internetConnectivityNotifier, "<set-?>");
                config.checker = internetConnectivityNotifier;
                return Unit.INSTANCE;
            }
        }
    }
}
