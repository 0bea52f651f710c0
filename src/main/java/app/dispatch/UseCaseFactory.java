/*
 * Koin single-definition lambda as a Function2: invoke casts and null-checks the scope and
 * parameters holder, then wraps the CategoriesRepository resolved from the scope in a
 * DefaultGetCategoriesUseCase, the same for every kind.
 */
package app.dispatch;

import category.CategoriesRepository;
import category.usecase.DefaultGetCategoriesUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition of the categories module (app/bundle2/ServiceModuleLambda kind 1): kind 1 builds
 * the categories use case on the categories repository. No other kind is created.
 */
public final class UseCaseFactory implements Function2 {
    public final int kind;

    public UseCaseFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        // The holder is only null-checked; nothing is taken from it for the use case.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) paramsArg, "it");
        return new DefaultGetCategoriesUseCase((CategoriesRepository) scope.get(Reflection.getOrCreateKotlinClass(CategoriesRepository.class), null, null));
    }
}
