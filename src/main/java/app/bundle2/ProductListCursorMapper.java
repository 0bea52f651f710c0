package app.bundle2;

import app.model.BasketDiscount;

import kotlin.jvm.functions.Function13;

/**
 * Maps a row's thirteen column values to a BasketDiscount. The query mappers read the row
 * themselves and do nothing with this instance except null-check it.
 */
public final class ProductListCursorMapper implements Function13 {
    @Override // kotlin.jvm.functions.Function13
    public final Object invoke(Object dbId, Object promoId, Object promoCode, Object categoryId, Object categoryName, Object brandId, Object brandName, Object amount, Object discount, Object rewardType, Object type, Object discountUnit, Object discountCap) {
        return new BasketDiscount(((Long) dbId).longValue(), (String) promoId, (String) promoCode, (String) categoryId, (String) categoryName, (String) brandId, (String) brandName, ((Double) amount).doubleValue(), ((Double) discount).doubleValue(), ((Long) rewardType).longValue(), (String) type, ((Long) discountUnit).longValue(), ((Double) discountCap).doubleValue());
    }
}
