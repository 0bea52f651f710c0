/*
 * Koin single body. The receiver label is that of a single block, so Koin keeps the returned Json
 * for the container's lifetime. Nothing is taken from the scope or the parameters.
 */
package app.di;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import settings.JsonSettings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition lambda of ModuleDefinition's shared-infrastructure module, kind 3 (the only kind
 * the build names): the Json of the module's data sources, with the app's Json settings (unknown keys skipped).
 */
public final class BrandCategoryLocalDefinitions implements Function2 {
    public final int variant;

    public BrandCategoryLocalDefinitions(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parametersHolder = (ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // Json(from, builderAction) starts from Json.Default's configuration and lets
        // JsonSettings(3) change the copy, so Json.Default itself stays as it was.
        return JsonKt.Json(Json.Default, new JsonSettings(3));
    }
}
