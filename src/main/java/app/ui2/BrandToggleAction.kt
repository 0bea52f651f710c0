/*
 * Flips the isSelected flag of one brand by writing a modified copy back into the shared u_2 list
 * at that brand's position.
 */
package app.ui2

import D0.u_2
import brand.ui2.BrandItemUiModel

class BrandToggleAction(
    val brandList: u_2<BrandItemUiModel>
) : Function1<BrandItemUiModel, Unit> {

    override fun invoke(brand: BrandItemUiModel) {
        // An index of -1 means the brand is not in the list, and nothing changes.
        val index = brandList.indexOf(brand)
        if (index != -1) {
            val brand = brand.copy(isSelected = !brand.isSelected)
            brandList[index] = brand
        }
    }
}
