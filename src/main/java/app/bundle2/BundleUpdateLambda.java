/*
 * Function1 with six bodies picked by lambdaId, each reading target as a type that must match that
 * id. Id 0 binds target as the first statement parameter, and ids 1 and 2 forward to a target
 * callback. Id 3 applies a brand selection to a CategoryProductStore, id 4 adds one descriptor
 * element per map entry, and any other id calls e(null) on target.
 */
package app.bundle2;

import app.products.presentation.CategoryProductFilterState;
import app.products.presentation.CategoryProductStore;
import brand.ui2.BrandItemUiModel;
import bundle.quantity.BundleQuantityAction;
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class BundleUpdateLambda implements Function1 {
   public final int lambdaId;
   public final Object target;

   public BundleUpdateLambda(Object target, int lambdaId) {
      this.lambdaId = lambdaId;
      this.target = target;
   }

   @Override
   public final Object invoke(Object input) {
      Iterable items;
      Object current;
      ArrayList ids;
      String subCategoryId;
      List brands;
      switch (this.lambdaId) {
         case 0:
            O3.e_2 statement = (O3.e_2) input;
            Intrinsics.checkNotNullParameter(statement, "$this$execute");
            // Target must be a String here, and it is bound at index 0, the only parameter this
            // body sets.
            statement.bindString(0, (String) this.target);
            return Unit.INSTANCE;
         case 1:
            BundleModel model = (BundleModel) input;
            Intrinsics.checkNotNullParameter(model, "data");
            ((BundleQuantityAction) this.target).invoke(model, "DECREASE");
            return Unit.INSTANCE;
         case 2:
            Integer position = (Integer) input;
            // intValue unboxes the position, so a null position throws before the target callback
            // is called.
            position.intValue();
            ((Function1) this.target).invoke(position);
            return Unit.INSTANCE;
         case 3:
            brands = (List) input;
            final CategoryProductStore store = (CategoryProductStore) this.target;
            // Id 3 updates the filter state first, then the selection store, then the saved names,
            // in that order; only the state update is retried.
            Nq.w0_2 stateFlow = store.stateFlow;

            // Retries until the new filter state is stored without a concurrent change.
            while (true) {
               // Each pass rereads the current state. The id list is rebuilt from brands every
               // pass, so it is the same on each retry.
               current = stateFlow.getValue();
               CategoryProductFilterState state = (CategoryProductFilterState) current;
               items = (Iterable) brands;
               ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
               Iterator idIterator = items.iterator();

               while (idIterator.hasNext()) {
                  ids.add(((BrandItemUiModel) idIterator.next()).id);
               }

               subCategoryId = state.subCategoryId;
               boolean subCategoryWithoutBrands;
               // For example, subCategoryId "12" with an empty brand list gives true. A null
               // subCategoryId, one that Hq.r_2.N accepts, or any non-empty list gives false.
               if (subCategoryId != null && !Hq.r_2.N(subCategoryId) && brands.isEmpty()) {
                  subCategoryWithoutBrands = true;
               } else {
                  subCategoryWithoutBrands = false;
               }

               // Mask 11 (bits 0, 1 and 3) keeps the first, second and fourth fields from state,
               // while the third field becomes the flag and the fifth the id list.
               CategoryProductFilterState updated = CategoryProductFilterState.copy$default(state, null, null, subCategoryWithoutBrands, null, ids, 11);
               // When i returns false the state changed in between, so the loop starts over with a
               // fresh read.
               if (stateFlow.i(current, updated)) {
                  break;
               }
            }

            // Each brand's id, name and promo flag are passed to the selection store only after
            // the new state is stored.
            for (BrandItemUiModel brand : (Iterable<BrandItemUiModel>) items) {
               String id = brand.id;
               boolean isPromoApplied = brand.isPromoApplied;
               store.selectionStore.update(id, brand.name, isPromoApplied);
            }

            // Brand names are saved in list order under the key that buildKey derives from the
            // store.
            List names = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator nameIterator = items.iterator();

            while (nameIterator.hasNext()) {
               names.add(((BrandItemUiModel) nameIterator.next()).name);
            }

            String key = CategoryProductStore.buildKey(store);
            store.persistence.save(key, names);
            return Unit.INSTANCE;
         case 4:
            ir.a_2 descriptorBuilder = (ir.a_2) input;
            Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
            // The map e of target is walked in its own iteration order, and each key becomes an
            // element name paired with its serializer's descriptor.
            Iterator entries = ((gr.e_2) this.target).e.entrySet().iterator();

            while (entries.hasNext()) {
               Map.Entry entry = (Map.Entry) entries.next();
               String elementName = (String) entry.getKey();
               descriptorBuilder.a(elementName, ((gr.b_2) entry.getValue()).getDescriptor(), bp.x_2.a, false);
            }

            return Unit.INSTANCE;
         default:
            Throwable cause = (Throwable) input;
            ((Kq.E0_2) this.target).e(null);
            return Unit.INSTANCE;
      }
   }
}
