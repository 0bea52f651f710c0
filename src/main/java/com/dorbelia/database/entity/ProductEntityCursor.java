/*
 * Saves a ProductEntity through ObjectBox by spreading its properties over five collect calls on
 * one native cursor. Four collect400000 calls carry sixteen strings, the first flagged 1 and the
 * rest 0. A final collect313311 flagged 2 carries the entity id, tierGroupId, the serialized tier
 * list, stock, product type and source as longs, and carton size. Three converter fields turn the
 * tier list into a string and the type and source into longs, each only when the value is
 * non-null, and the id returned by the last call is stored back on the entity.
 */
package com.dorbelia.database.entity;

import boxinternal.CursorFactory;

import com.dorbelia.database.convertor.ObjectBoxTierConverter;
import com.dorbelia.database.convertor.ProductSourceConverter;
import com.dorbelia.database.convertor.ProductTypeConverter;
import com.dorbelia.model.Tier;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

import app.types.WidgetType;

public final class ProductEntityCursor extends Cursor {
    /**
     * Property ids from the entity model. The values run from 2 to 19 and then 22 to 25, and the
     * last four are not in declaration order, so each constant must keep the id the model gives
     * it.
     */
    public static final int PRODUCT_ID_COLUMN;
    public static final int VARIANT_ID_COLUMN;
    public static final int TITLE_COLUMN;
    public static final int IMAGE_URL_COLUMN;
    public static final int DESCRIPTION_COLUMN;
    public static final int ACTUAL_PRICE_COLUMN;
    public static final int DISCOUNTED_PRICE_COLUMN;
    public static final int RETAIL_PRICE_COLUMN;
    public static final int VENDOR_ID_COLUMN;
    public static final int AVAILABLE_STOCK_COLUMN;
    public static final int UOM_SALE_ID_COLUMN;
    public static final int SALES_TAX_ID_COLUMN;
    public static final int PURCHASE_TAX_ID_COLUMN;
    public static final int CATEGORY_NAME_COLUMN;
    public static final int CATEGORY_ID_COLUMN;
    public static final int BRAND_NAME_COLUMN;
    public static final int PROMOTION_ID_COLUMN;
    public static final int CARTON_SIZE_COLUMN;
    public static final int TIER_GROUP_ID_COLUMN;
    public static final int TIERS_COLUMN;
    public static final int PRODUCT_TYPE_COLUMN;
    public static final int PRODUCT_SOURCE_COLUMN;
    /**
     * Serializes the List of Tier into the string stored in TIERS_COLUMN.
     */
    public final ObjectBoxTierConverter tierConverter = new ObjectBoxTierConverter();
    /**
     * Maps ProductType to the long stored in PRODUCT_TYPE_COLUMN.
     */
    public final ProductTypeConverter productTypeConverter = new ProductTypeConverter();
    /**
     * Maps the WidgetType product source to the long stored in PRODUCT_SOURCE_COLUMN.
     */
    public final ProductSourceConverter productSourceConverter = new ProductSourceConverter();

    static {
        // Reading the entity info makes sure it is initialised together with this cursor
        ProductCursorFactory cursorFactory = ProductEntityInfo.cursorFactory;
        PRODUCT_ID_COLUMN = 2;
        VARIANT_ID_COLUMN = 3;
        TITLE_COLUMN = 4;
        IMAGE_URL_COLUMN = 5;
        DESCRIPTION_COLUMN = 6;
        ACTUAL_PRICE_COLUMN = 7;
        DISCOUNTED_PRICE_COLUMN = 8;
        RETAIL_PRICE_COLUMN = 9;
        VENDOR_ID_COLUMN = 10;
        AVAILABLE_STOCK_COLUMN = 11;
        UOM_SALE_ID_COLUMN = 12;
        SALES_TAX_ID_COLUMN = 13;
        PURCHASE_TAX_ID_COLUMN = 14;
        CATEGORY_NAME_COLUMN = 15;
        CATEGORY_ID_COLUMN = 16;
        BRAND_NAME_COLUMN = 17;
        PROMOTION_ID_COLUMN = 18;
        CARTON_SIZE_COLUMN = 19;
        // Tier group id and tiers have ids 24 and 25 while type and source have 22 and 23, so the
        // constants cannot be renumbered by position.
        TIER_GROUP_ID_COLUMN = 24;
        TIERS_COLUMN = 25;
        PRODUCT_TYPE_COLUMN = 22;
        PRODUCT_SOURCE_COLUMN = 23;
    }

    public static final class ProductCursorFactory implements CursorFactory<ProductEntity> {
        @Override
        public final Cursor<ProductEntity> createCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
            return new ProductEntityCursor(transaction, cursorHandle, boxStore);
        }
    }

    public ProductEntityCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
        super(transaction, cursorHandle, ProductEntityInfo.instance, boxStore);
    }

    @Override
    public final long put(Object obj) {
        ProductEntity productEntity = (ProductEntity) obj;
        String productId = productEntity.getProductId();
        // A null string gets column 0, leaving its slot unused. Each string property below follows
        // the same pattern, four per collect400000 call.
        int productIdColumn = productId != null ? PRODUCT_ID_COLUMN : 0;
        String variantId = productEntity.getVariantId();
        int variantIdColumn = variantId != null ? VARIANT_ID_COLUMN : 0;
        String title = productEntity.getTitle();
        int titleColumn = title != null ? TITLE_COLUMN : 0;
        String imageUrl = productEntity.getImageUrl();
        int imageUrlColumn = imageUrl != null ? IMAGE_URL_COLUMN : 0;
        // The first collect call opens the put, the last one completes it and returns the id
        Cursor.collect400000(cursor, 0L, 1, productIdColumn, productId, variantIdColumn, variantId, titleColumn, title, imageUrlColumn, imageUrl);
        String description = productEntity.getDescription();
        int descriptionColumn = description != null ? DESCRIPTION_COLUMN : 0;
        String actualPrice = productEntity.getActualPrice();
        int actualPriceColumn = actualPrice != null ? ACTUAL_PRICE_COLUMN : 0;
        String discountedPrice = productEntity.getDiscountedPrice();
        int discountedPriceColumn = discountedPrice != null ? DISCOUNTED_PRICE_COLUMN : 0;
        String retailPrice = productEntity.getRetailPrice();
        int retailPriceColumn = retailPrice != null ? RETAIL_PRICE_COLUMN : 0;
        // Middle calls pass flag 0 and id 0; only the final call supplies the real id and gets the
        // stored id back.
        Cursor.collect400000(cursor, 0L, 0, descriptionColumn, description, actualPriceColumn, actualPrice, discountedPriceColumn, discountedPrice, retailPriceColumn, retailPrice);
        String vendorId = productEntity.getVendor();
        int vendorIdColumn = vendorId != null ? VENDOR_ID_COLUMN : 0;
        String uomSaleId = productEntity.getUomSale();
        int uomSaleIdColumn = uomSaleId != null ? UOM_SALE_ID_COLUMN : 0;
        String salesTaxId = productEntity.getSalesTaxId();
        int salesTaxIdColumn = salesTaxId != null ? SALES_TAX_ID_COLUMN : 0;
        String purchaseTaxId = productEntity.getPurchaseTaxId();
        int purchaseTaxIdColumn = purchaseTaxId != null ? PURCHASE_TAX_ID_COLUMN : 0;
        Cursor.collect400000(cursor, 0L, 0, vendorIdColumn, vendorId, uomSaleIdColumn, uomSaleId, salesTaxIdColumn, salesTaxId, purchaseTaxIdColumn, purchaseTaxId);
        String categoryName = productEntity.getCategoryName();
        int categoryNameColumn = categoryName != null ? CATEGORY_NAME_COLUMN : 0;
        String categoryId = productEntity.getCategoryId();
        int categoryIdColumn = categoryId != null ? CATEGORY_ID_COLUMN : 0;
        // BRAND_NAME_COLUMN is filled from getBrandId, so that getter's value is what this column
        // holds.
        String brandName = productEntity.getBrandId();
        int brandNameColumn = brandName != null ? BRAND_NAME_COLUMN : 0;
        String promotionId = productEntity.getPromoId();
        int promotionIdColumn = promotionId != null ? PROMOTION_ID_COLUMN : 0;
        Cursor.collect400000(cursor, 0L, 0, categoryNameColumn, categoryName, categoryIdColumn, categoryId, brandNameColumn, brandName, promotionIdColumn, promotionId);
        String tierGroupId = productEntity.getTierGroupId();
        int tierGroupIdColumn = tierGroupId != null ? TIER_GROUP_ID_COLUMN : 0;
        List<Tier> tiers = productEntity.getPricingTiers();
        int tiersColumn = tiers != null ? TIERS_COLUMN : 0;
        ProductType productType = productEntity.getProductType();
        int productTypeColumn = productType != null ? PRODUCT_TYPE_COLUMN : 0;
        WidgetType productSource = productEntity.getProductSource();
        int productSourceColumn = productSource != null ? PRODUCT_SOURCE_COLUMN : 0;
        // cartonSize is a boxed Integer, so null is kept apart from 0 by passing column 0.
        Integer cartonSize = productEntity.getCartonSize();
        int cartonSizeColumn = cartonSize != null ? CARTON_SIZE_COLUMN : 0;
        // The entity's dbId is only needed by the final call; a value of 0 there makes the store
        // assign a new id.
        long id = productEntity.getDbId();
        // The tier list is converted only when it is non-null; otherwise the pair goes out as
        // column 0 with a null value.
        String tiersValue = tiersColumn != 0 ? this.tierConverter.convertToDatabaseValue(tiers) : null;
        long availableStock = productEntity.getAvailableStock();
        // The enum converters run only for present values, so they never see null, and an absent
        // value stays 0.
        long productTypeValue = productTypeColumn != 0 ? this.productTypeConverter.convertToDatabaseValue(productType).longValue() : 0L;
        long productSourceValue = productSourceColumn != 0 ? this.productSourceConverter.convertToDatabaseValue(productSource).longValue() : 0L;
        // The value is unboxed only after the null check, so a null cartonSize cannot throw here.
        int cartonSizeValue = cartonSizeColumn != 0 ? cartonSize.intValue() : 0;
        // availableStock is primitive and always written, even when it is 0.
        long collect313311 = Cursor.collect313311(cursor, id, 2, tierGroupIdColumn, tierGroupId, tiersColumn, tiersValue, 0, null, 0, null, AVAILABLE_STOCK_COLUMN, availableStock, productTypeColumn, productTypeValue, productSourceColumn, productSourceValue, cartonSizeColumn, cartonSizeValue, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Setting the returned id lets a later put update this product rather than insert another
        // one.
        productEntity.setDbId(collect313311);
        return collect313311;
    }
}
