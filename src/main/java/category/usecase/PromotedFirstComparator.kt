/*
 * Orders categories whose flag, once uppercased, equals "PROMOTED" ahead of all others; the order
 * within each group is left as it was.
 */
package category.usecase

import catalog.CategoryModel

class PromotedFirstComparator(private val useCase: DefaultGetCategoriesUseCase) : Comparator<CategoryModel> {
    override fun compare(o1: CategoryModel, o2: CategoryModel): Int {
        val o2Promoted = o2.categoryFlag?.uppercase().equals("PROMOTED", ignoreCase = false)
        val o1Promoted = o1.categoryFlag?.uppercase().equals("PROMOTED", ignoreCase = false)
        // The operands are swapped so that true sorts first; a null flag yields false. For
        // example, "promoted" becomes "PROMOTED", so it counts as promoted.
        return compareValues(o2Promoted, o1Promoted)
    }
}
