/*
 * Single-argument callback that only checks the given product model is not null and returns Unit,
 * without using the model.
 */
package app.product.composables;

import kotlin.Unit;

import app.product.model.ProductModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ListItemCallback implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ProductModel) obj, "it");
        return Unit.INSTANCE;
    }
}
