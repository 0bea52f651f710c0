/*
 * Receives chip clicks; the when expression covers each chip type, so a new type will not compile
 * until it is handled here.
 */
package bazaar.tech.com.categories.view.fragment

import chip.ChipModel
import chip.ChipType

class ChipTypeHandler(
    private val fragment: ItemFragment,
) : (ChipModel) -> Unit {
    override fun invoke(chip: ChipModel) {
        // Neither chip type triggers an action
        return when (chip.type) {
            ChipType.VOLUMETRIC_DISCOUNT -> Unit
            ChipType.BUNDLES -> Unit
        }
    }
}
