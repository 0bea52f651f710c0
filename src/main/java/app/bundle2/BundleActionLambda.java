/*
 * Function1 with four bodies chosen by lambdaId, each reading the target given at construction as
 * a type that must match that id, or the cast throws ClassCastException. Id 0 turns a cursor row
 * into a Bundle2. Ids 1 and 2 forward the input to the target. Any other id fills a serial
 * descriptor from a sealed serializer held in target.
 */
package app.bundle2;

import app.model.Bundle2;
import bundle.quantity.BundleQuantityAction;
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BundleActionLambda implements Function1 {
   public final int lambdaId;
   public final Object target;

   public BundleActionLambda(Object target, int lambdaId) {
      this.lambdaId = lambdaId;
      this.target = target;
   }

   @Override
   public final Object invoke(Object input) {
      switch (this.lambdaId) {
         case 0:
            O3.c_2 cursor = (O3.c_2) input;
            // Columns 0 to 9 are read in order. Columns 2, 4 and 6 go through helpers that also
            // take the value read from the column before them, and columns 7 to 9 must be non-null
            // or checkNotNull throws.
            String column0 = CursorColumns.getRequiredString(0, cursor, "cursor");
            String column1 = cursor.getString(1);
            String column2 = CursorStrings.readNonNullString(2, cursor, column1);
            String column3 = cursor.getString(3);
            String column4 = CursorStrings.readNonNullString(4, cursor, column3);
            Long column5 = cursor.getLong(5);
            Long column6 = CursorHelpersKt.readLongColumn(column5, cursor, 6);
            Long column7 = cursor.getLong(7);
            Intrinsics.checkNotNull(column7);
            String column8 = cursor.getString(8);
            Intrinsics.checkNotNull(column8);
            String column9 = cursor.getString(9);
            Intrinsics.checkNotNull(column9);
            ((NoOpCallback) this.target).getClass();
            // Unboxing the Long columns throws NullPointerException if one of the reads returned
            // null.
            long value5 = column5;
            long value6 = column6;
            long value7 = column7;
            return new Bundle2(column0, column1, column2, column3, column4, value5, value6, value7, column8, column9);
         case 1:
            BundleModel model = (BundleModel) input;
            Intrinsics.checkNotNullParameter(model, "data");
            ((BundleQuantityAction) this.target).invoke(model, "INCREASE");
            return Unit.INSTANCE;
         case 2:
            Integer position = (Integer) input;
            // intValue unboxes the position, so a null position fails here before the callback
            // runs.
            position.intValue();
            ((Function1) this.target).invoke(position);
            return Unit.INSTANCE;
         default:
            ir.a_2 descriptorBuilder = (ir.a_2) input;
            Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
            kr.y0_2 typeDescriptor = kr.H0_2.b;
            bp.x_2 noAnnotations = bp.x_2.a;
            // The "type" element is added first and the "value" element second, so the element
            // order in the descriptor is fixed by these calls.
            descriptorBuilder.a("type", typeDescriptor, noAnnotations, false);
            gr.e_2 sealedSerializer = (gr.e_2) this.target;
            // The value element's descriptor is named after sealedSerializer.a.k(), and its
            // elements are filled when built by BundleUpdateLambda kind 4, one per entry of the
            // serializer's map e.
            descriptorBuilder.a("value",
                    ir.i_2.c("kotlinx.serialization.Sealed<" + sealedSerializer.a.k() + ">", ir.j_2.a_2.a, new ir.e_2[0],
                    new BundleUpdateLambda(sealedSerializer, 4)), noAnnotations, false);
            List annotations = sealedSerializer.b;
            Intrinsics.checkNotNullParameter(annotations, "<set-?>");
            descriptorBuilder.b = annotations;
            return Unit.INSTANCE;
      }
   }
}
