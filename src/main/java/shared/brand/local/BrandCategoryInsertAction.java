/*
 * Inserts every BrandCategoryModel in the list as a BrandCategory row and notifies the
 * connection's queries after each insert; the invoke argument is unused and Unit is returned.
 */
package shared.brand.local;

import common.Strings;

import queries.AffectedTables;
import queries.InsertBrandCategoryArgs;

import app.brand.model.BrandCategoryModel;

import db.DatabaseConnection;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class BrandCategoryInsertAction implements Function1
{
    public final ArrayList brandCategories;
    public final BindingBase database;

    public BrandCategoryInsertAction(final ArrayList brandCategories, final BindingBase database) {
        this.brandCategories = brandCategories;
        this.database = database;
    }

    @Override
    public final Object invoke(final Object o) {
        // A connection is fetched from database.db for each model rather than once for the loop.
        for (final BrandCategoryModel brandCategoryModel : (ArrayList<BrandCategoryModel>) this.brandCategories) {
            final DatabaseConnection connection = this.database.db.getConnection();
            final StringBuilder sb = Strings.builderOf(brandCategoryModel.brandId);
            final String categoryId = brandCategoryModel.categoryId;
            // The composite id is brandId and categoryId joined by "_", e.g. "12" and "3" give "12_3",
            // so brand 1 with category 23 ("1_23") keeps a row of its own.
            final String compositeId = sb.append("_").append(categoryId).toString();
            // The same identifier goes to execute and to notifyQueries.
            final Integer identifier = 216697709;
            final InsertBrandCategoryArgs args = new InsertBrandCategoryArgs(compositeId, brandCategoryModel.brandId, brandCategoryModel.brandName, categoryId, brandCategoryModel.categoryName, brandCategoryModel.brandImageUrl);
            // With INSERT OR IGNORE, a row that breaks a table constraint is skipped without an
            // error, so one duplicate does not stop the remaining models.
            connection.driver.execute(identifier,
                    "INSERT OR IGNORE INTO BrandCategory (\n    brandCategoryCompositeId,\n    brandId,\n    brandName,\n    categoryId,\n    categoryName,\n    brandImageUrl,\n    categoryImageUrl\n)\nVALUES (?, ?, ?, ?, ?, ?, ?)",
                    args);
            // Notifying inside the loop sends one notification per model; an empty list inserts
            // nothing and notifies no one.
            connection.notifyQueries(216697709, new AffectedTables(0));
        }
        return Unit.INSTANCE;
    }
}
