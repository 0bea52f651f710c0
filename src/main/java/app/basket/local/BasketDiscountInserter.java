/*
 * Writes each basket discount in the held list to the BasketDiscount table, in list order. For
 * each discount, invoke checks the required text fields, packs all twelve values into a
 * ProductStatementBinder, and hands that binder with the INSERT OR REPLACE statement to the query
 * object taken from the database holder.
 */
package app.basket.local;

import app.bundle2.BasketDiscountModule;
import app.bundle2.ProductStatementBinder;

import app.model.BasketDiscount;

import L3.a_2;
import L3.i_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BasketDiscountInserter implements Function1 {
    public final ArrayList discounts;
    public final CampaignStatus database;

    public BasketDiscountInserter(ArrayList discounts, CampaignStatus database) {
        this.discounts = discounts;
        this.database = database;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws here, before any discount is read, so nothing is written.
        Intrinsics.checkNotNullParameter((i_2) obj, "$this$transaction");
        Iterable discountList = discounts;
        int size = CollectionsKt.collectionSizeOrDefault(discountList, 10);
        ArrayList results = new ArrayList(size);
        // Elements are cast to BasketDiscount; an empty list writes nothing and still returns
        // Unit.
        for (BasketDiscount basketDiscount : (Iterable<BasketDiscount>) discountList) {
            a_2 connection = database.db.getBasketDiscountQueries();
            String promoId = basketDiscount.promoId;
            connection.getClass();
            // Only promoId, promoCode, categoryId, categoryName and type are checked; the other
            // seven values reach the binder unchecked.
            Intrinsics.checkNotNullParameter(promoId, "promoId");
            String promoCode = basketDiscount.promoCode;
            Intrinsics.checkNotNullParameter(promoCode, "promoCode");
            String categoryId = basketDiscount.categoryId;
            Intrinsics.checkNotNullParameter(categoryId, "categoryId");
            String categoryName = basketDiscount.categoryName;
            Intrinsics.checkNotNullParameter(categoryName, "categoryName");
            String type = basketDiscount.type;
            Intrinsics.checkNotNullParameter(type, "type");
            // Argument order must match the column list below: twelve values for twelve
            // placeholders, so promoId fills the first ? and discountCap the twelfth.
            ProductStatementBinder binder = new ProductStatementBinder(promoId, promoCode, categoryId, categoryName, basketDiscount.brandId, basketDiscount.brandName, basketDiscount.amount, basketDiscount.discount, basketDiscount.rewardType, type, basketDiscount.discountUnit, basketDiscount.discountCap);
            // With INSERT OR REPLACE, a row that clashes with an existing one on a unique key
            // replaces it instead of failing.
            connection.a.L(42919918, "INSERT OR REPLACE INTO BasketDiscount(\n    promoId, promoCode, categoryId, categoryName, brandId, brandName, amount, discount, rewardType, type, discountUnit, discountCap\n) VALUES (\n    ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?\n)", binder);
            connection.q(42919918, new BasketDiscountModule(0));
            results.add(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
