package category;

import kotlin.Unit;
import bp.p_2;
import com.tech.bazaar.shared.category.data.model.CategoriesResponseModelV2;
import database.CategoryDatabase;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import queries.CategoryInsertBinder;
import queries.CategoryInsertTables;
import queries.CategoryTableEmitter;

/** Clears the Category table and stores the enabled categories of the response. */
public final class ReplaceCategoriesTransaction implements Function1 {
    public final DefaultCategoriesRepository repository;
    public final List categories;

    public ReplaceCategoriesTransaction(DefaultCategoriesRepository repository, List categories) {
        this.repository = repository;
        this.categories = categories;
    }

    @Override
    public final Object invoke(Object scope) {
        DefaultCategoriesRepository repository = this.repository;
        CategoryDatabase database = repository.database;
        L3.a_2 queries = database.getCategoryQueries();
        // The same identifier is passed to q below, which notifies listeners of the tables this
        // statement touched.
        Integer deleteId = 1076814879;
        queries.a.L(deleteId, "DELETE FROM Category", null);
        queries.q(1076814879, new CategoryTableEmitter(0));

        // Insert Categories
        ArrayList results = new ArrayList<>(p_2.z(categories, 10));
        for (CategoriesResponseModelV2.CategoryDto cat : (Iterable<CategoriesResponseModelV2.CategoryDto>) categories) {
            // Disabled categories are dropped, so after this transaction the table holds only
            // enabled rows and isEnabled is always stored as 1.
            if (cat.isEnabled()) { // only store enabled categories
                L3.a_2 insertQueries = database.getCategoryQueries();
                String id = cat.getId();
                String title = cat.getTitle();
                String description = cat.getDescription();
                // Null description and category flag are stored as empty strings; title, image URL
                // and type pass through unchanged.
                String descriptionOrEmpty = description == null ? "" : description;
                String imageUrl = cat.getImageUrl();
                String categoryFlag = cat.getCategoryFlag();
                String categoryFlagOrEmpty = categoryFlag == null ? "" : categoryFlag;
                String categoryType = cat.getCategoryType();
                long isEnabled = cat.isEnabled() ? 1L : 0L;
                // Every row gets its own clock reading, so rows of one batch can differ in
                // createdAt.
                long createdAt = repository.clock.now();
                insertQueries.getClass();
                Integer insertId = 61141707;
                CategoryInsertBinder binder = new CategoryInsertBinder(id, title, descriptionOrEmpty, imageUrl,
                        categoryFlagOrEmpty, categoryType, isEnabled, createdAt);
                // INSERT OR REPLACE lets a repeated id in the list overwrite the earlier row
                // instead of failing the batch.
                insertQueries.a.L(insertId,
                        "INSERT OR REPLACE INTO Category (\n    id,\n    title,\n    description,\n    imageUrl,\n    categoryFlag,\n    categoryType,\n    isEnabled,\n    createdAt\n)\nVALUES (\n    ?, ?, ?, ?, ?, ?, ?, ?\n)",
                        binder);
                insertQueries.q(61141707, new CategoryInsertTables());
            }
            results.add(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
