/*
 * One Function1 over a captured target, with the index choosing among three branches that each
 * return Unit. Index 0 binds a brand-name search query's name into a statement. Index 1 passes a
 * category id to a ProductsByBrandViewModel's selectedCategoryId. Any other index fills an ir.a_2
 * builder from a gr.d_2 serializer. Target and argument are cast per branch, so a mismatched index
 * fails with ClassCastException.
 */
package app.bundle2;

import app.cash.sqldelight.db.SqlPreparedStatement;
import app.products.presentation.ProductsByBrandViewModel;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DescriptorLambda implements Function1 {
    public final int index;
    public final Object target;

    public DescriptorLambda(Object o, int i) {
        index = i;
        target = o;
    }

    @Override
    public final Object invoke(Object o) {
        switch (index) {
            case 0:
                {
                    SqlPreparedStatement statement = (SqlPreparedStatement) o;
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    BrandQueries.SearchBrandsByNameQuery query = (BrandQueries.SearchBrandsByNameQuery) this.target;
                    // The same brand name is bound at all three positions 0, 1 and 2, so the
                    // statement's three parameters always carry one value.
                    statement.bindString(0, query.brandName);
                    String brandName = query.brandName;
                    statement.bindString(1, brandName);
                    statement.bindString(2, brandName);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String categoryId = (String) o;
                    ProductsByBrandViewModel viewModel = (ProductsByBrandViewModel) this.target;
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(categoryId, "categoryId");
                    Nq.w0_2 selectedCategoryId = viewModel.selectedCategoryId;
                    selectedCategoryId.getClass();
                    selectedCategoryId.m(null, categoryId);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ir.a_2 builder = (ir.a_2) o;
                    Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                    kr.y0_2 typeDescriptor = kr.H0_2.b;
                    EmptyList noAnnotations = EmptyList.INSTANCE;
                    builder.a("type", typeDescriptor, noAnnotations, false);
                    gr.d_2 serializer = (gr.d_2) this.target;
                    // The value element's name wraps serializer.a.k() in
                    // kotlinx.serialization.Polymorphic<...>. If that returned "Shape", the name
                    // would be kotlinx.serialization.Polymorphic<Shape>. The "type" element is
                    // added before this one.
                    builder.a("value",
                            ir.i_2.d("kotlinx.serialization.Polymorphic<" + serializer.a.k() + ">", ir.j_2.a_2.a,
                                    new ir.e_2[0]),
                            noAnnotations, false);
                    EmptyList annotations = serializer.b;
                    // serializer.b must be non-null, and it replaces builder.b only after both
                    // elements are in.
                    Intrinsics.checkNotNullParameter(annotations, "<set-?>");
                    builder.b = annotations;
                    return Unit.INSTANCE;
                }
        }
    }
}
