/*
 * Transaction body that replaces the stored categories with a fresh list. It empties the Category
 * table, then inserts one row for each enabled category DTO and stamps each row with the
 * repository clock. Disabled entries are dropped, and the scope argument given to invoke is not
 * read.
 */
package category;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.tech.bazaar.shared.category.data.model.CategoriesResponseModelV2;
import app.bundle2.CategoryQueries;
import app.di2.AppComponent;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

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
        // Category queries come from the repository's database on every call, and the same
        // database object serves the deletes and the inserts below.
        AppComponent database = repository.getDatabase();
        CategoryQueries queries = database.getCategoryQueries();
        // deleteAll notifies listeners of the Category table after the statement.
        queries.deleteAll();

        // Insert Categories
        ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
        // The raw list is cast to CategoryDto items, so an element of another type throws
        // ClassCastException mid-transaction. With an empty list, the table is simply left empty
        // after deleteAll.
        for (CategoriesResponseModelV2.CategoryDto cat : (Iterable<CategoriesResponseModelV2.CategoryDto>) categories) {
            if (cat.isEnabled()) { // only store enabled categories
                CategoryQueries insertQueries = database.getCategoryQueries();
                String id = cat.getId();
                String title = cat.getTitle();
                String description = cat.getDescription();
                // A null description or category flag is stored as an empty string, while title,
                // image URL and type are passed on exactly as the DTO returns them.
                String descriptionOrEmpty = description == null ? "" : description;
                String imageUrl = cat.getImageUrl();
                String categoryFlag = cat.getCategoryFlag();
                String categoryFlagOrEmpty = categoryFlag == null ? "" : categoryFlag;
                String categoryType = cat.getCategoryType();
                // Inside the enabled check this is always 1, because disabled entries never reach
                // the insert.
                long isEnabled = cat.isEnabled() ? 1L : 0L;
                // The clock is read once per row, so rows inserted in one pass can carry different
                // timestamps.
                long createdAt = repository.getClock().currentMillis();
                insertQueries.insert(id, title, descriptionOrEmpty, imageUrl, categoryFlagOrEmpty, categoryType, isEnabled, createdAt);
            }
            results.add(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
