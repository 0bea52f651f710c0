/*
 * Maps one SQLDelight cursor row of 32 columns to an Item through the Function1 contract. It holds
 * no state, so one instance can serve any number of rows. It performs the same reads, null checks
 * and positional unpacking as the Item branch of MultiLambda, but touches
 * CartItemRowMapper.INSTANCE instead of ItemRowMapper.INSTANCE before the length test. Any change
 * to the selected columns must keep the read indices, the array order and the Item argument order
 * in step.
 */
package app.bundle2;

import app.cash.sqldelight.db.SqlCursor;
import app.model.Item;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProductCursorMapper implements Function1 {
    @Override
    public final Object invoke(Object o) {
        // The cursor must already sit on a row, and the mapper never moves it.
        SqlCursor cursor = (SqlCursor) o;
        // Each column read raw is passed with the following index to CheckedStrings or
        // CheckedLongs, and that result stands as the following column. For instance, column 12
        // goes in with 13 and comes back as column13.
        String column0 = StringHelper.getString(0, cursor, "cursor");
        String column1 = cursor.getString(1);
        String column2 = CheckedStrings.getString(2, cursor, column1);
        String column3 = cursor.getString(3);
        String column4 = CheckedStrings.getString(4, cursor, column3);
        String column5 = cursor.getString(5);
        String column6 = CheckedStrings.getString(6, cursor, column5);
        String column7 = cursor.getString(7);
        String column8 = cursor.getString(8);
        String column9 = CheckedStrings.getString(9, cursor, column8);
        Long column10 = cursor.getLong(10);
        // Columns 10, 11, 16, 17 and 27 to 31 are checked as soon as they are read, so a null
        // there throws before any later column is touched.
        Intrinsics.checkNotNull(column10);
        String column11 = cursor.getString(11);
        Intrinsics.checkNotNull(column11);
        String column12 = cursor.getString(12);
        String column13 = CheckedStrings.getString(13, cursor, column12);
        String column14 = cursor.getString(14);
        String column15 = CheckedStrings.getString(15, cursor, column14);
        Long column16 = cursor.getLong(16);
        Intrinsics.checkNotNull(column16);
        String column17 = cursor.getString(17);
        Intrinsics.checkNotNull(column17);
        Long column18 = cursor.getLong(18);
        Long column19 = CheckedLongs.getLong(column18, cursor, 19);
        Long column20 = cursor.getLong(20);
        Long column21 = CheckedLongs.getLong(column20, cursor, 21);
        Long column22 = cursor.getLong(22);
        Long column23 = CheckedLongs.getLong(column22, cursor, 23);
        // Columns 24, 25 and 26, like column 7, are never null-checked and may reach the Item as
        // null.
        String column24 = cursor.getString(24);
        String column25 = cursor.getString(25);
        Long column26 = cursor.getLong(26);
        String column27 = cursor.getString(27);
        Intrinsics.checkNotNull(column27);
        Long column28 = cursor.getLong(28);
        Intrinsics.checkNotNull(column28);
        Long column29 = cursor.getLong(29);
        Intrinsics.checkNotNull(column29);
        String column30 = cursor.getString(30);
        Intrinsics.checkNotNull(column30);
        String column31 = cursor.getString(31);
        Intrinsics.checkNotNull(column31);
        // Array order is the column order, and the unpacking below reads it back by the same
        // positions. Inserting a column therefore shifts every later index in the reads, this
        // array, the casts and the Item call.
        Object[] columns = {column0, column1, column2, column3, column4, column5, column6, column7, column8, column9,
                column10, column11, column12, column13, column14, column15, column16, column17, column18, column19,
                column20, column21, column22, column23, column24, column25, column26, column27, column28, column29,
                column30, column31};
        CartItemRowMapper.INSTANCE.getClass();
        if (columns.length != 32) {
            throw new IllegalArgumentException("Expected 32 arguments");
        }
        String productId = (String) columns[0];
        String variantId = (String) columns[1];
        String title = (String) columns[2];
        String imageUrl = (String) columns[3];
        String description = (String) columns[4];
        String actualPrice = (String) columns[5];
        String discountedPrice = (String) columns[6];
        String value7 = (String) columns[7];
        String vendor = (String) columns[8];
        String brandId = (String) columns[9];
        long value10 = ((Number) columns[10]).longValue();
        String uomSale = (String) columns[11];
        String salesTaxId = (String) columns[12];
        String purchaseTaxId = (String) columns[13];
        String categoryId = (String) columns[14];
        String categoryName = (String) columns[15];
        long value16 = ((Number) columns[16]).longValue();
        String bookedAt = (String) columns[17];
        // Unboxing throws NullPointerException for a null in columns 18 to 23, and columns 18, 20
        // and 22 have no check before this point.
        long value18 = ((Number) columns[18]).longValue();
        long value19 = ((Number) columns[19]).longValue();
        long value20 = ((Number) columns[20]).longValue();
        long value21 = ((Number) columns[21]).longValue();
        long value22 = ((Number) columns[22]).longValue();
        long value23 = ((Number) columns[23]).longValue();
        String value24 = (String) columns[24];
        String value25 = (String) columns[25];
        Long value26 = (Long) columns[26];
        String id = (String) columns[27];
        long value28 = ((Number) columns[28]).longValue();
        long value29 = ((Number) columns[29]).longValue();
        String tierGroupId = (String) columns[30];
        String pricingTiers = (String) columns[31];
        // The first null among these required strings throws with its field name, so a null column
        // 14 is reported as categoryId.
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(variantId, "variantId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(actualPrice, "actualPrice");
        Intrinsics.checkNotNullParameter(discountedPrice, "discountedPrice");
        Intrinsics.checkNotNullParameter(vendor, "vendor");
        Intrinsics.checkNotNullParameter(brandId, "brandId");
        Intrinsics.checkNotNullParameter(uomSale, "uomSale");
        Intrinsics.checkNotNullParameter(salesTaxId, "salesTaxId");
        Intrinsics.checkNotNullParameter(purchaseTaxId, "purchaseTaxId");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(bookedAt, "bookedAt");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(tierGroupId, "tierGroupId");
        Intrinsics.checkNotNullParameter(pricingTiers, "pricingTiers");
        // value26 is passed boxed, so a null column 26 survives, while every other numeric field
        // is a primitive long.
        return new Item(productId, variantId, title, imageUrl, description, actualPrice, discountedPrice, value7,
                vendor, brandId, value10, uomSale, salesTaxId, purchaseTaxId, categoryId, categoryName, value16,
                bookedAt, value18, value19, value20, value21, value22, value23, value24, value25, value26, id,
                value28, value29, tierGroupId, pricingTiers);
    }
}
