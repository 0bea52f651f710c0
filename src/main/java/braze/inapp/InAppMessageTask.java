/*
 * Single-argument function whose meaning depends on value. Value 0 passes the stored
 * BrazeInAppMessageManager, a String and the incoming in-app message to the static
 * BrazeInAppMessageManager.U and returns its result. Any other value is the body of a database
 * transaction. There, first holds a list of ProductPromoModel and second the ProductPromoDatabase.
 * Each promo is written as one ProductPromo row followed by one ProductPromoSlab row per slab, and
 * every write is followed by a change notification.
 */
package braze.inapp;

import app.bundle2.ModuleSetup;
import app.bundle2.ParamBinder;
import app.bundle.ProductPromoParamBinder;
import app.bundle2.ProductPromoSlabEmitter;

import app.product.ProductPromoDatabase;
import app.product2.ProductPromoModel;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.braze.models.inappmessage.IInAppMessage;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import database.DatabaseConnection;
import database.TransactionScope;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class InAppMessageTask implements Function1 {
    public final int value;
    public final Object first;
    public final Object second;

    public InAppMessageTask(int value, Object first, Object second) {
        this.value = value;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.value) {
            case 0:
                {
                    IInAppMessage message = (IInAppMessage) obj;
                    return BrazeInAppMessageManager.U((BrazeInAppMessageManager) this.first, (String) this.second, message);
                }
            default:
                {
                    // The transaction receiver must be non-null but is not otherwise used; all
                    // writes go through connections opened from the database's connection
                    // provider.
                    Intrinsics.checkNotNullParameter((TransactionScope) obj, "$this$transaction");
                    Iterable iterable = (ArrayList) this.first;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        ProductPromoModel productPromoModel = (ProductPromoModel) it.next();
                        ProductPromoDatabase database = (ProductPromoDatabase) this.second;
                        DatabaseConnection connection = database.connectionProvider.openConnection();
                        String promoId = productPromoModel.promoId;
                        // Each of the six string fields is null-checked before the insert, so a
                        // promo with a null field throws before its row is written.
                        Intrinsics.checkNotNullParameter(promoId, "promoId");
                        String promoCode = productPromoModel.promoCode;
                        Intrinsics.checkNotNullParameter(promoCode, "promoCode");
                        String sku = productPromoModel.sku;
                        Intrinsics.checkNotNullParameter(sku, "sku");
                        String type = productPromoModel.type;
                        Intrinsics.checkNotNullParameter(type, "type");
                        String variantId = productPromoModel.variantId;
                        Intrinsics.checkNotNullParameter(variantId, "variantId");
                        String productId = productPromoModel.productId;
                        Intrinsics.checkNotNullParameter(productId, "productId");
                        // INSERT OR REPLACE means a row that clashes with an existing row on a
                        // unique constraint replaces it instead of failing, so writing the same
                        // promo again overwrites it.
                        connection.delegate.executeInsert(-49026711, "INSERT OR REPLACE INTO ProductPromo (promoId, promoCode, sku, type, variantId, productId)\nVALUES (?, ?, ?, ?, ?, ?)", new ProductPromoParamBinder(promoId, promoCode, sku, type, variantId, productId));
                        connection.notifyChanged(-49026711, new ModuleSetup(0));
                        Iterable<ProductPromoModel.ProductPromoSlabModel> promoSlabs = (Iterable) productPromoModel.promoSlabList;
                        ArrayList slabResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(promoSlabs, 10));
                        // Worked example: a promo with 3 slabs gives 1 ProductPromo insert and 3
                        // ProductPromoSlab inserts, each with its own notifyChanged, so 4
                        // notifications; an empty slab list writes only the promo row.
                        for (ProductPromoModel.ProductPromoSlabModel productPromoSlabModel : promoSlabs) {
                            DatabaseConnection slabConnection = database.connectionProvider.openConnection();
                            long quantity = productPromoSlabModel.quantity;
                            // Slab rows take the parent promo's promoId, which ties each slab to
                            // its promo; quantity and discount come from the slab itself.
                            String slabPromoId = productPromoModel.promoId;
                            Intrinsics.checkNotNullParameter(slabPromoId, "promoId");
                            slabConnection.delegate.executeInsert(-719670973, "INSERT OR REPLACE INTO ProductPromoSlab (\n  promoId,\n  quantity,\n  discount\n)\nVALUES (\n  ?,\n  ?,\n  ?\n)", new ParamBinder(slabPromoId, quantity, productPromoSlabModel.discount));
                            slabConnection.notifyChanged(-719670973, new ProductPromoSlabEmitter());
                            slabResults.add(Unit.INSTANCE);
                        }
                        arrayList.add(slabResults);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
