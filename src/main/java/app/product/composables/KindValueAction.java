/*
 * One-argument callback whose behavior depends on kind: 0 forwards a page number to a product
 * list's scroll handler, 1 forwards a Uri to a captured function, and any other value fills in a
 * class serial descriptor for a triple. The value field is cast to whatever the selected branch
 * needs.
 */
package app.product.composables;

import android.net.Uri;

import app.products.presentation.ProductsState;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.TripleSerializer;

public final class KindValueAction implements Function1 {
    public final int kind;
    public final Object value;

    public KindValueAction(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Integer page = (Integer) obj;
                // Unboxing makes a null page fail here before the handler is reached.
                page.intValue();
                ((Function1) ((ProductsState.ProductListState) value).onScrollEvent.handler).invoke(page);
                return Unit.INSTANCE;
            case 1:
                Uri it = (Uri) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ((Function1) value).invoke(it);
                return Unit.INSTANCE;
            default:
                ClassSerialDescriptorBuilder $this$buildClassSerialDescriptor = (ClassSerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter($this$buildClassSerialDescriptor, "$this$buildClassSerialDescriptor");
                TripleSerializer this$0 = (TripleSerializer) this.value;
                // Elements are added in the order first, second, third, each with the descriptor
                // taken from the TripleSerializer's corresponding field, no annotations, and false
                // for optional.
                $this$buildClassSerialDescriptor.element("first", this$0.a.getDescriptor(), EmptyList.INSTANCE, false);
                $this$buildClassSerialDescriptor.element("second", this$0.b.getDescriptor(), EmptyList.INSTANCE, false);
                $this$buildClassSerialDescriptor.element("third", this$0.c.getDescriptor(), EmptyList.INSTANCE, false);
                return Unit.INSTANCE;
        }
    }
}
