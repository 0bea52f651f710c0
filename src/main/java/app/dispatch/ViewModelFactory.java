/*
 * Koin viewModel-definition lambda as a Function2: invoke casts and null-checks the scope and
 * parameters holder, then builds CategoriesViewModel from the GetCategoriesUseCase and
 * CategoryAnalytics resolved from the scope.
 */
package app.dispatch;

import app.analytics6.CategoryAnalytics;
import app.category.presentation.CategoriesViewModel;
import category.usecase.GetCategoriesUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition of the categories module (app/bundle2/ServiceModuleLambda kind 1): kind 1 builds
 * the categories screen's view model. No other kind is created.
 */
public final class ViewModelFactory implements Function2 {
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        // A null scope or holder throws here, before either lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) paramsArg, "it");
        // The use case is resolved before the analytics, and a missing definition for either ends
        // the call.
        return new CategoriesViewModel(
                (GetCategoriesUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetCategoriesUseCase.class), null, null),
                (CategoryAnalytics) scope.get(Reflection.getOrCreateKotlinClass(CategoryAnalytics.class), null, null));
    }
}
