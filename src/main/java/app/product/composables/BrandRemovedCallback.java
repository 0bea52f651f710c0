/*
 * Declares an empty final class that implements Function1Holder and adds no fields, constructors
 * or methods of its own.
 */
package app.product.composables;

import java.util.ArrayList;
import java.util.Iterator;

import brand.ui2.BrandItemUiModel;
import brand.ui2.BrandsUiState;
import brand.ui2.CategoryFilterUiModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BrandRemovedCallback implements Function1Holder {
}
