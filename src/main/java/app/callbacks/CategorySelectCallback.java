/*
 * A Function1 with three behaviours chosen by kind. Kind 0 hands a string and a BrazeUser to a
 * static helper. Kind 1 switches a presenter to a new top-level category. Any other kind sets a
 * plugin config's client to the stored cookie store. For kind 1 it first publishes the category's
 * position in the presenter's filter list, then resets the filter state around that category.
 */
package app.callbacks;

import collections.CollectionDefaults;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;

import app.campaign.CookieStore;

import brand.ui2.CategoryFilter;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import network.plugin.EventHandlingPlugin;

import app.products.presentation.CategoryProductFilterState;
import app.products.presentation.TagLabel;
import products.ThreeDsWebViewClient;

import kotlin.Unit;

public final class CategorySelectCallback implements Function1 {

    public final int kind;
    public final Object source;

    public CategorySelectCallback(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke(Object who) {
        switch (kind) {
            case 0: return UserJavascriptInterfaceBase.r((String) source, (BrazeUser) who);
            case 1: {
                String selectedCategoryId = (String) who;
                Intrinsics.checkNotNullParameter(selectedCategoryId, "selectedCategoryId");
                ThreeDsWebViewClient presenter = (ThreeDsWebViewClient) source;
                MutableStateFlow mutableStateFlow = presenter.filterState;
                // Choosing the category that is already active does nothing, so the current
                // sub-category and brand selection stay intact.
                if (!selectedCategoryId.equals(((CategoryProductFilterState) mutableStateFlow.getValue()).categoryId)) {
                    // position of the selected category in the filter list, -1 if absent
                    Iterator it = ((List) presenter.categoryFilters.getValue()).iterator();
                    // Example: filters with ids ["a", "b", "c"] and selection "b" stop with i = 1;
                    // an id missing from the list gives -1.
                    int i = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            i = -1;
                            break;
                        } else if (Intrinsics.areEqual(((CategoryFilter) it.next()).categoryId, selectedCategoryId)) {
                            break;
                        } else {
                            i++;
                        }
                    }
                    Integer num = i;
                    MutableStateFlow mutableStateFlow2 = presenter.selectedCategoryIndex;
                    // The index is published before the filter state is rewritten, and a selection
                    // missing from the list still publishes -1.
                    mutableStateFlow2.updateState(null, num);
                    Object value;
                    CategoryProductFilterState currentFilterState;
                    TagLabel.RecommendedTagLabel recommendedTagLabel;
                    List list;
                    // Retries until compareAndSet succeeds. Each attempt stores the new category
                    // id, no sub-category, a false flag, a recommended tag label built with true
                    // and an empty list, and copies the rest from the snapshot.
                    do {
                        value = mutableStateFlow.getValue();
                        currentFilterState = (CategoryProductFilterState) value;
                        recommendedTagLabel = new TagLabel.RecommendedTagLabel(true);
                        list = CollectionDefaults.EMPTY;
                    } while (!mutableStateFlow.compareAndSet(value, CategoryProductFilterState.copy(currentFilterState, selectedCategoryId, null, false, recommendedTagLabel, list, 4)));
                }
                return Unit.INSTANCE;
            }
            default: {
                EventHandlingPlugin.Config config = (EventHandlingPlugin.Config) who;
                Intrinsics.checkNotNullParameter(config, "$this$install");
                // The cast fails with ClassCastException if the source is not a CookieStore.
                config.client = (CookieStore) source;
                return Unit.INSTANCE;
            }
        }
    }
}
