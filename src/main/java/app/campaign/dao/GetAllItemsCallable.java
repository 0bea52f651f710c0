/*
 * Turns every row of the item query prepared by BundleDao_Impl.getCampaignStatus into an Item and
 * returns them as an ArrayList in cursor order. call() first resolves each column index by name,
 * then walks the cursor. It decodes nullable text to String or null, integer flags to booleans,
 * timestamps through Converters and the pricing-tier JSON through TierConverters. Any decoding
 * failure throws out of call() and discards the rows already built. Once the cursor is open, it is
 * closed and statement.c() runs whatever happens.
 */
package app.campaign.dao;

import android.database.Cursor;

import app.types.WidgetType;

import bp.x_2;

import app.coroutines.room.p_2;

import converters.Converters;

import com.dorbelia.database.entity.Item;

import e3.a_2;

import kotlin.jvm.internal.Intrinsics;

import tiers.TierConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class GetAllItemsCallable implements Callable {
    /**
     * The DAO whose database field supplies the cursor; nothing else on it is used here.
     */
    public final BundleDao_Impl dao;

    /**
     * Prepared query supplied by the DAO; call() passes it to database.l and then calls its c()
     * method in the finally block.
     */
    public final p_2 statement;

    /**
     * Only stores both references; no database work happens until call() runs.
     */
    public GetAllItemsCallable(BundleDao_Impl dao, p_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * The whole result is built before returning, so memory grows with the row count; the query
     * has no LIMIT and there is no paging.
     */
    @Override
    public final Object call() {
        // Each index is final and assigned once inside the try, so every lookup happens only after
        // the cursor has been opened.
        final int _cursorIndexOfProductId;
        final int _cursorIndexOfVariantId;
        final int _cursorIndexOfTitle;
        final int _cursorIndexOfImageUrl;
        final int _cursorIndexOfDescription;
        final int _cursorIndexOfActualPrice;
        final int _cursorIndexOfDiscountedPrice;
        final int _cursorIndexOfRetailPrice;
        final int _cursorIndexOfVendor;
        final int _cursorIndexOfBrandId;
        final int _cursorIndexOfAvailableStock;
        final int _cursorIndexOfUomSale;
        final int _cursorIndexOfSalesTaxId;
        final int _cursorIndexOfPurchaseTaxId;
        final int _cursorIndexOfCategoryId;
        final int _cursorIndexOfCategoryName;
        final int _cursorIndexOfQuantity;
        final int _cursorIndexOfBookedAt;
        final int _cursorIndexOfPrevQuantity;
        final int _cursorIndexOfIsPersonalizedProduct;
        final int _cursorIndexOfIsProductReviewRequired;
        final int _cursorIndexOfCanProceedOrder;
        final int _cursorIndexOfPosition;
        final int _cursorIndexOfItemSource;
        final int _cursorIndexOfPromoId;
        final int _cursorIndexOfBundleProductId;
        final int _cursorIndexOfCartonSize;
        final int _cursorIndexOfId;
        final int _cursorIndexOfCreatedAt;
        final int _cursorIndexOfUpdatedAt;
        final int _cursorIndexOfTierGroupId;
        final int _cursorIndexOfPricingTiers;
        // Opening the cursor sits outside the try, so if database.l throws, neither close() nor
        // statement.c() runs.
        final Cursor _cursor = dao.database.l(statement);
        try {
            // Indices are resolved from column names through a_2.b before the loop, so the reads
            // for each row are plain index accesses with no name lookups.
            _cursorIndexOfProductId = a_2.b(_cursor, "product_id");
            _cursorIndexOfVariantId = a_2.b(_cursor, "variant_id");
            _cursorIndexOfTitle = a_2.b(_cursor, "title");
            _cursorIndexOfImageUrl = a_2.b(_cursor, "image_url");
            _cursorIndexOfDescription = a_2.b(_cursor, "description");
            _cursorIndexOfActualPrice = a_2.b(_cursor, "actual_price");
            _cursorIndexOfDiscountedPrice = a_2.b(_cursor, "discounted_price");
            _cursorIndexOfRetailPrice = a_2.b(_cursor, "retail_price");
            _cursorIndexOfVendor = a_2.b(_cursor, "vendor");
            _cursorIndexOfBrandId = a_2.b(_cursor, "brand_id");
            _cursorIndexOfAvailableStock = a_2.b(_cursor, "available_stock");
            _cursorIndexOfUomSale = a_2.b(_cursor, "uom_sale");
            _cursorIndexOfSalesTaxId = a_2.b(_cursor, "sales_tax_id");
            _cursorIndexOfPurchaseTaxId = a_2.b(_cursor, "purchase_tax_id");
            _cursorIndexOfCategoryId = a_2.b(_cursor, "category_id");
            _cursorIndexOfCategoryName = a_2.b(_cursor, "category_name");
            _cursorIndexOfQuantity = a_2.b(_cursor, "quantity");
            _cursorIndexOfBookedAt = a_2.b(_cursor, "booked_at");
            _cursorIndexOfPrevQuantity = a_2.b(_cursor, "prev_quantity");
            _cursorIndexOfIsPersonalizedProduct = a_2.b(_cursor, "is_personalized_product");
            _cursorIndexOfIsProductReviewRequired = a_2.b(_cursor, "is_product_review_required");
            _cursorIndexOfCanProceedOrder = a_2.b(_cursor, "can_proceed_order");
            _cursorIndexOfPosition = a_2.b(_cursor, "position");
            _cursorIndexOfItemSource = a_2.b(_cursor, "item_source");
            _cursorIndexOfPromoId = a_2.b(_cursor, "promo_id");
            _cursorIndexOfBundleProductId = a_2.b(_cursor, "bundle_product_id");
            _cursorIndexOfCartonSize = a_2.b(_cursor, "carton_size");
            _cursorIndexOfId = a_2.b(_cursor, "id");
            _cursorIndexOfCreatedAt = a_2.b(_cursor, "created_at");
            _cursorIndexOfUpdatedAt = a_2.b(_cursor, "updated_at");
            // The last two names are camelCase where the rest are snake_case; renaming a column
            // means changing the matching string here exactly.
            _cursorIndexOfTierGroupId = a_2.b(_cursor, "tierGroupId");
            _cursorIndexOfPricingTiers = a_2.b(_cursor, "pricingTiers");
            // Presized to the row count; an empty table returns an empty list, never null.
            final ArrayList<Item> _result = new ArrayList<Item>(_cursor.getCount());
            // A new cursor starts before the first row, so the first pass lands on row one, and an
            // empty result ends the loop at once.
            while (_cursor.moveToNext()) {
                // Every text column follows the same pattern: an SQL NULL becomes a Java null and
                // anything else is read with getString, so even product_id and variant_id can both
                // be null in an Item.
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                final String _tmpVariantId;
                if (_cursor.isNull(_cursorIndexOfVariantId)) {
                    _tmpVariantId = null;
                } else {
                    _tmpVariantId = _cursor.getString(_cursorIndexOfVariantId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null;
                } else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                // Prices stay text, so nothing is parsed or rounded during the read; the actual,
                // discounted and retail price can each be null.
                final String _tmpActualPrice;
                if (_cursor.isNull(_cursorIndexOfActualPrice)) {
                    _tmpActualPrice = null;
                } else {
                    _tmpActualPrice = _cursor.getString(_cursorIndexOfActualPrice);
                }
                final String _tmpDiscountedPrice;
                if (_cursor.isNull(_cursorIndexOfDiscountedPrice)) {
                    _tmpDiscountedPrice = null;
                } else {
                    _tmpDiscountedPrice = _cursor.getString(_cursorIndexOfDiscountedPrice);
                }
                final String _tmpRetailPrice;
                if (_cursor.isNull(_cursorIndexOfRetailPrice)) {
                    _tmpRetailPrice = null;
                } else {
                    _tmpRetailPrice = _cursor.getString(_cursorIndexOfRetailPrice);
                }
                final String _tmpVendor;
                if (_cursor.isNull(_cursorIndexOfVendor)) {
                    _tmpVendor = null;
                } else {
                    _tmpVendor = _cursor.getString(_cursorIndexOfVendor);
                }
                final String _tmpBrandId;
                if (_cursor.isNull(_cursorIndexOfBrandId)) {
                    _tmpBrandId = null;
                } else {
                    _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
                }
                // available_stock has no NULL branch and lands in a primitive long, so unlike the
                // text columns it can never reach the Item as null.
                final long _tmpAvailableStock;
                _tmpAvailableStock = _cursor.getLong(_cursorIndexOfAvailableStock);
                final String _tmpUomSale;
                if (_cursor.isNull(_cursorIndexOfUomSale)) {
                    _tmpUomSale = null;
                } else {
                    _tmpUomSale = _cursor.getString(_cursorIndexOfUomSale);
                }
                final String _tmpSalesTaxId;
                if (_cursor.isNull(_cursorIndexOfSalesTaxId)) {
                    _tmpSalesTaxId = null;
                } else {
                    _tmpSalesTaxId = _cursor.getString(_cursorIndexOfSalesTaxId);
                }
                final String _tmpPurchaseTaxId;
                if (_cursor.isNull(_cursorIndexOfPurchaseTaxId)) {
                    _tmpPurchaseTaxId = null;
                } else {
                    _tmpPurchaseTaxId = _cursor.getString(_cursorIndexOfPurchaseTaxId);
                }
                final String _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                }
                final String _tmpCategoryName;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                // quantity, prev_quantity and position are likewise read into primitive ints with
                // no NULL branch.
                final int _tmpQuantity;
                _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                final String _tmpBookedAt;
                if (_cursor.isNull(_cursorIndexOfBookedAt)) {
                    _tmpBookedAt = null;
                } else {
                    _tmpBookedAt = _cursor.getString(_cursorIndexOfBookedAt);
                }
                final int _tmpPrevQuantity;
                _tmpPrevQuantity = _cursor.getInt(_cursorIndexOfPrevQuantity);
                // Flags are stored as integers and any nonzero value counts as true: a stored 1, 2
                // or -1 gives true, and only 0 gives false.
                final boolean _tmpIsPersonalizedProduct;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsPersonalizedProduct);
                _tmpIsPersonalizedProduct = _tmp != 0;
                final boolean _tmpIsProductReviewRequired;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsProductReviewRequired);
                _tmpIsProductReviewRequired = _tmp_1 != 0;
                final boolean _tmpCanProceedOrder;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfCanProceedOrder);
                _tmpCanProceedOrder = _tmp_2 != 0;
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                final WidgetType _tmpItemSource;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfItemSource)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfItemSource);
                }
                // The item_source value is checked by Intrinsics.checkNotNullParameter before valueOf; a NULL column or a name
                // that is not a WidgetType constant makes the row fail and aborts the whole read.
                Intrinsics.checkNotNullParameter(_tmp_3, "value");
                // valueOf matches names case-sensitively, so the stored text must use the
                // constant's exact spelling and case.
                _tmpItemSource = WidgetType.valueOf(_tmp_3);
                // promo_id and bundle_product_id are optional text and become null when the column
                // is NULL.
                final String _tmpPromoId;
                if (_cursor.isNull(_cursorIndexOfPromoId)) {
                    _tmpPromoId = null;
                } else {
                    _tmpPromoId = _cursor.getString(_cursorIndexOfPromoId);
                }
                final String _tmpBundleProductId;
                if (_cursor.isNull(_cursorIndexOfBundleProductId)) {
                    _tmpBundleProductId = null;
                } else {
                    _tmpBundleProductId = _cursor.getString(_cursorIndexOfBundleProductId);
                }
                // carton_size, unlike quantity, is boxed into an Integer so that an SQL NULL
                // survives as null.
                final Integer _tmpCartonSize;
                if (_cursor.isNull(_cursorIndexOfCartonSize)) {
                    _tmpCartonSize = null;
                } else {
                    _tmpCartonSize = _cursor.getInt(_cursorIndexOfCartonSize);
                }
                // id is read as text like the other string columns, so it too may be null in the
                // Item.
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                // created_at is read with getLong; a NULL column becomes a null Long before
                // conversion.
                final Date _tmpCreatedAt;
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                // When fromTimestamp returns null, this row throws IllegalStateException and the
                // whole call fails, discarding the rows already added.
                final Date _tmp_5 = Converters.fromTimestamp(_tmp_4);
                if (_tmp_5 == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                } else {
                    _tmpCreatedAt = _tmp_5;
                }
                final Date _tmpUpdatedAt;
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                // updated_at goes through the same conversion and the same non-null requirement as
                // created_at; only a null Date triggers the throw, not any particular raw number.
                final Date _tmp_7 = Converters.fromTimestamp(_tmp_6);
                if (_tmp_7 == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                } else {
                    _tmpUpdatedAt = _tmp_7;
                }
                // tierGroupId stays nullable, while pricingTiers, read next, may not be NULL.
                final String _tmpTierGroupId;
                if (_cursor.isNull(_cursorIndexOfTierGroupId)) {
                    _tmpTierGroupId = null;
                } else {
                    _tmpTierGroupId = _cursor.getString(_cursorIndexOfTierGroupId);
                }
                // The List is raw, so its element type is whatever TierConverters.fromJson
                // returns.
                final List _tmpPricingTiers;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfPricingTiers)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfPricingTiers);
                }
                // pricingTiers is checked by Intrinsics.checkNotNullParameter before parsing, so a NULL column fails this row;
                // the JSON text goes to TierConverters.
                Intrinsics.checkNotNullParameter(_tmp_8, "databaseValue");
                // Every row goes through the same shared TierConverters.INSTANCE.
                _tmpPricingTiers = TierConverters.INSTANCE.fromJson(_tmp_8);
                // Arguments are positional and many are Strings, so two swapped arguments still
                // compile and silently exchange fields; the order must follow Item's constructor.
                // A null from fromJson is replaced with x_2.a.
                final Item _item = new Item(_tmpProductId,_tmpVariantId,_tmpTitle,_tmpImageUrl,_tmpDescription,_tmpActualPrice,_tmpDiscountedPrice,_tmpRetailPrice,_tmpVendor,_tmpBrandId,_tmpAvailableStock,_tmpUomSale,_tmpSalesTaxId,_tmpPurchaseTaxId,_tmpCategoryId,_tmpCategoryName,_tmpQuantity,_tmpBookedAt,_tmpPrevQuantity,_tmpIsPersonalizedProduct,_tmpIsProductReviewRequired,_tmpCanProceedOrder,_tmpPosition,_tmpItemSource,_tmpPromoId,_tmpBundleProductId,_tmpCartonSize,_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpTierGroupId,_tmpPricingTiers == null ? x_2.a : _tmpPricingTiers);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs after a normal return and after any exception thrown while decoding a row.
            _cursor.close();
            statement.c();
        }
    }
}
