/*
 * Compares titles in natural String order, which is case-sensitive; compareValues puts nulls
 * first.
 */
package category.usecase

import catalog.CategoryModel

class TitleComparator : Comparator<CategoryModel> {
    override fun compare(o1: CategoryModel, o2: CategoryModel): Int {
        return compareValues(o1.title, o2.title)
    }
}
