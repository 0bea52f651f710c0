/*
 * Runs one of two jobs, chosen by which constructor built the object. Mode 0 rewrites each held
 * item's row in the Item table, matched by id, through an UPDATE bound with an ItemUpdateBinder.
 * Mode 1 forwards the stored Context and list to GooglePlayLocationUtils.C. The mode, payload and
 * list are fixed at construction and read only by invoke.
 */
package app.basket.local;

import app.bundle2.ItemUpdateBinder;
import app.bundle2.ItemUpdateModule;

import app.model.Item;

import L3.a_2;
import L3.i_2;

import android.content.Context;

import com.braze.location.GooglePlayLocationUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CartItemUpdater implements Function1 {
    /**
     * Set to 1 by the Context constructor and to 0 by the list-and-adapter constructor; no other
     * value is ever assigned, so the default branch means mode 1.
     */
    public final int mode;
    /**
     * Holds a Context when mode is 1 and an ItemInsertAdapter when mode is 0; invoke casts it to
     * match, so payload and mode must stay paired.
     */
    public final Object payload;
    public final List items;

    public CartItemUpdater(Context context, List list) {
        this.mode = 1;
        this.payload = context;
        this.items = list;
    }

    @Override 
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0: a null argument throws before any item is updated, and an empty list
                // updates nothing.
                Intrinsics.checkNotNullParameter((i_2) obj, "$this$transaction");
                for (Item item : (List<Item>) this.items) {
                    a_2 connection = ((ItemInsertAdapter) this.payload).db.getItemQueries();
                    String productId = item.productId;
                    connection.getClass();
                    // Eighteen text fields are checked non-null in turn; the first null one throws
                    // and stops the loop, after earlier items have already been handed over.
                    // Values such as retailPrice, quantity and promoId pass unchecked.
                    Intrinsics.checkNotNullParameter(productId, "productId");
                    String variantId = item.variantId;
                    Intrinsics.checkNotNullParameter(variantId, "variantId");
                    String title = item.title;
                    Intrinsics.checkNotNullParameter(title, "title");
                    String imageUrl = item.imageUrl;
                    Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
                    String description = item.description;
                    Intrinsics.checkNotNullParameter(description, "description");
                    String actualPrice = item.actualPrice;
                    Intrinsics.checkNotNullParameter(actualPrice, "actualPrice");
                    String discountedPrice = item.discountedPrice;
                    Intrinsics.checkNotNullParameter(discountedPrice, "discountedPrice");
                    String vendor = item.vendor;
                    Intrinsics.checkNotNullParameter(vendor, "vendor");
                    String brandId = item.brandId;
                    Intrinsics.checkNotNullParameter(brandId, "brandId");
                    String uomSale = item.uomSale;
                    Intrinsics.checkNotNullParameter(uomSale, "uomSale");
                    String salesTaxId = item.salesTaxId;
                    Intrinsics.checkNotNullParameter(salesTaxId, "salesTaxId");
                    String purchaseTaxId = item.purchaseTaxId;
                    Intrinsics.checkNotNullParameter(purchaseTaxId, "purchaseTaxId");
                    String categoryId = item.categoryId;
                    Intrinsics.checkNotNullParameter(categoryId, "categoryId");
                    String categoryName = item.categoryName;
                    Intrinsics.checkNotNullParameter(categoryName, "categoryName");
                    String bookedAt = item.bookedAt;
                    Intrinsics.checkNotNullParameter(bookedAt, "bookedAt");
                    String id = item.id;
                    Intrinsics.checkNotNullParameter(id, "id");
                    String tierGroupId = item.tierGroupId;
                    Intrinsics.checkNotNullParameter(tierGroupId, "tierGroupId");
                    String pricingTiers = item.pricingTiers;
                    Intrinsics.checkNotNullParameter(pricingTiers, "pricingTiers");
                    // The binder takes 33 values for 33 placeholders: 32 for the SET columns,
                    // ending with pricingTiers, and one more for WHERE. That is why id appears
                    // twice, once as the 28th value, for SET id, and once as the 33rd, for WHERE
                    // id.
                    ItemUpdateBinder binder = new ItemUpdateBinder(productId, variantId, title, imageUrl, description, actualPrice, discountedPrice, item.retailPrice, vendor, brandId, item.availableStock, uomSale, salesTaxId, purchaseTaxId, categoryId, categoryName, item.quantity, bookedAt, item.prevQuantity, item.isPersonalizedProduct, item.isProductReviewRequired, item.canProceedOrder, item.position, item.itemSource, item.promoId, item.bundleProductId, item.cartonSize, id, item.createdAt, item.updatedAt, tierGroupId, pricingTiers, id);
                    // The row is found by id and id is set to that same value, so the key never
                    // changes. An item whose id matches no row changes nothing.
                    connection.a.L(-1770502868, "UPDATE Item\nSET\n    productId = ?,\n    variantId = ?,\n    title = ?,\n    imageUrl = ?,\n    description = ?,\n    actualPrice = ?,\n    discountedPrice = ?,\n    retailPrice = ?,\n    vendor = ?,\n    brandId = ?,\n    availableStock = ?,\n    uomSale = ?,\n    salesTaxId = ?,\n    purchaseTaxId = ?,\n    categoryId = ?,\n    categoryName = ?,\n    quantity = ?,\n    bookedAt = ?,\n    prevQuantity = ?,\n    isPersonalizedProduct = ?,\n    isProductReviewRequired = ?,\n    canProceedOrder = ?,\n    position = ?,\n    itemSource = ?,\n    promoId = ?,\n    bundleProductId = ?,\n    cartonSize = ?,\n    id = ?,\n    createdAt = ?,\n    updatedAt = ?,\n    tierGroupId = ?,\n    pricingTiers = ?\nWHERE id = ?", binder);
                    connection.q(-1770502868, new ItemUpdateModule(0));
                }
                return Unit.INSTANCE;
            default:
                // Mode 1: the argument is cast to Void, so any non-null argument throws
                // ClassCastException.
                return GooglePlayLocationUtils.C((Context) this.payload, this.items, (Void) obj);
        }
    }

    public CartItemUpdater(List list, ItemInsertAdapter itemInsertAdapter) {
        this.mode = 0;
        this.items = list;
        this.payload = itemInsertAdapter;
    }
}
