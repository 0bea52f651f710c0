/*
 * Implements a one-argument function with five behaviors chosen by kind, all sharing the one
 * captured object. Kind 0 stores loaded categories in a CategoryFilterViewModel and brings its
 * selected index and filter in line with them. Kind 1 forwards the first speech result of an
 * activity result to a callback, and kind 2 reacts to a back press. Kind 3 adds an entry built
 * from captured json to an install receiver. Any other kind starts a category selection job and
 * records an analytics event.
 */
package app.product.composables;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;

import app.category.presentation.CategoryNavigationViewModel;
import app.category.presentation.CategoryUiModel;
import app.category.presentation.OnCategorySelectedJob;
import app.dispatch2.BrazeCallDispatchP;
import app.products.presentation.CategoryFilterViewModel;
import app.products.presentation.CategoryProductFilterState;
import bazaar.tech.com.auth.view.fragment.LoginEnterPhoneFragment;
import brand.ui2.CategoryClickModel;
import brand.ui2.CategoryFilter;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;

import java.util.Iterator;
import java.util.List;

public final class DispatchLambda implements Function1 {
    // Chooses which of the merged lambda bodies runs.
    public final int kind;
    public final Object captured;

    public DispatchLambda(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The captured object is cast differently for each kind, so an instance built with a kind
        // that doesn't match its object fails with ClassCastException when invoked.
        Object obj2 = this.captured;
        switch (this.kind) {
            case 0:
                List<CategoryFilter> loadedCategories = (List) obj;
                Intrinsics.checkNotNullParameter(loadedCategories, "loadedCategories");
                CategoryFilterViewModel categoryFilterViewModel = (CategoryFilterViewModel) obj2;
                categoryFilterViewModel.getClass();

                Nq.w0_2 mutableStateFlow = categoryFilterViewModel.categories;
                mutableStateFlow.getClass();
                mutableStateFlow.updateState(null, loadedCategories);
                // Linear search for the first category whose id equals the current filter's id,
                // with filterState read again on each step; index ends at that position or at -1.
                // Example: ids [A, B, C] with filter id B give 1, while filter id Z or an empty
                // list give -1.
                Iterator it = loadedCategories.iterator();
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    }
                    Nq.w0_2 mutableStateFlow2 = categoryFilterViewModel.filterState;
                    if (Intrinsics.areEqual(((CategoryFilter) it.next()).categoryId, ((CategoryProductFilterState) mutableStateFlow2.getValue()).categoryId)) {
                        break;
                    }
                    index++;
                }
                Nq.w0_2 mutableStateFlow3 = categoryFilterViewModel.selectedIndex;
                if (index != -1) {
                    int i = index;
                    mutableStateFlow3.getClass();
                    mutableStateFlow3.updateState(null, Integer.valueOf(i));
                } else {
                    mutableStateFlow3.getClass();
                    mutableStateFlow3.updateState(null, 0);
                    Nq.w0_2 mutableStateFlow4 = categoryFilterViewModel.filterState;
                    Object current;
                    CategoryProductFilterState categoryProductFilterState;
                    String categoryId;
                    // If compareAndSet returns false because filterState changed after getValue,
                    // the copy is rebuilt from the newer value and tried again.
                    do {
                        current = mutableStateFlow4.getValue();
                        categoryProductFilterState = (CategoryProductFilterState) current;
                        CategoryFilter firstCategory = (CategoryFilter) bp.v_2.firstOrNull(loadedCategories);
                        // An empty list or a first category with a null id leaves the filter id as
                        // an empty string.
                        if (firstCategory == null || (categoryId = firstCategory.categoryId) == null) {
                            categoryId = "";
                        }
                    } while (!mutableStateFlow4.compareAndSet(current, CategoryProductFilterState.copy(categoryProductFilterState, categoryId, null, false, null, null, 30)));
                }
                return Unit.INSTANCE;
            case 1:
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                // -1 is Activity.RESULT_OK. Any other result code, a missing Intent, or a null or
                // empty results list does nothing; otherwise only the first entry is forwarded.
                if (result.a == -1) {
                    Intent b = result.b;
                    List stringArrayListExtra = b != null ? b.getStringArrayListExtra("android.speech.extra.RESULTS") : null;
                    if (stringArrayListExtra != null && !stringArrayListExtra.isEmpty()) {
                        Object obj3 = stringArrayListExtra.get(0);
                        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                        ((Function1) obj2).invoke(obj3);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                ((LoginEnterPhoneFragment) obj2).g().finish();
                return Unit.INSTANCE;
            case 3:
                oo.a_2 install = (oo.a_2) obj;
                Intrinsics.checkNotNullParameter(install, "$this$install");
                int defaultFlag = Eo.c_2.a;
                zo.e_2 contentType = zo.e_2.a_2.a;
                lr.n_2 json2 = (lr.n_2) obj2;
                Intrinsics.checkNotNullParameter(json2, "json");
                Intrinsics.checkNotNullParameter(contentType, "contentType");
                Do.h_2 converter = new Do.h_2(json2);
                zo.f_2 matcher = contentType.equals(contentType) ? oo.f_2.a : new E4.d_2(contentType);
                // Appends one entry that pairs the converter built from the captured json with the
                // content type and the matcher to install.b.
                install.b.add(new oo.a_2.a_3(converter, contentType, matcher));
                return Unit.INSTANCE;
            default:
                CategoryClickModel it2 = (CategoryClickModel) obj;
                CategoryNavigationViewModel categoryNavigationViewModel = (CategoryNavigationViewModel) obj2;
                // The job goes to C4.a_2.d with EmptyCoroutineContext and CoroutineStart.DEFAULT
                // on the scope taken from scopeHolder; tracking follows in the same invoke.
                OnCategorySelectedJob job = new OnCategorySelectedJob(categoryNavigationViewModel, it2, null);
                C4.a_2.d(Gq.k.b(categoryNavigationViewModel.scopeHolder), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                CategoryFilter categoryFilter = it2.categoryFilter;
                // Tracked under category_navigation_tab with the clicked id and name; the two
                // middle string fields are empty.
                categoryNavigationViewModel.analytics.track(new CategoryUiModel(categoryFilter.categoryId, categoryFilter.categoryName, "", "", new BrazeCallDispatchP(7)), "category_navigation_tab");
                return Unit.INSTANCE;
        }
    }
}
