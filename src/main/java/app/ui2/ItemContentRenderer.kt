/*
 * Renders one row of a lazy list, either a brand or a tag, chosen by kind. It follows the Compose
 * change-mask protocol to decide whether the row can be skipped. Otherwise it reads the item at
 * index and remembers a click action built from the shared state. It then hands both to the
 * matching item composable. For kind 0, receiver must be q_2, items must hold BrandItemUiModel and
 * state must be a u_2. For any other kind, receiver must be c_2, items must hold TagLabel and
 * state must be a MutableState<TagLabel?>; a mismatch fails at the casts.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import app.products.presentation.TagLabel
import brand.ui.BrandItemComposables
import brand.ui2.BrandItemUiModel
import D0.u_2
import d0.c_2
import e0.q_2
import kotlin.jvm.internal.Lambda

// kind 0: item da lista de marcas; outro valor: item de etiqueta com a etiqueta selecionada
class ItemContentRenderer(val items: List<*>, val state: Any?, val kind: Int) :
    Lambda<Unit>(4), Function4<Any?, Int, Composer, Int, Unit> {

    override fun invoke(receiver: Any?, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val scope = receiver as q_2
                // When the caller's mask carries no state for the scope parameter, the composer
                // compares it: 4 means changed and 2 means unchanged.
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                // Index bits work the same way in the next slot, where 32 means changed and 16
                // means unchanged.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }

                // Skipping needs the masked bits to be exactly 146. For example, a caller passing
                // 0x80 with scope and index unchanged gives 0x80 or 2 or 16 = 146, so the row is
                // skipped when the composer allows it.
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val brand = items[index] as BrandItemUiModel

                    composer.startReplaceableGroup(-11328886)
                    composer.startReplaceableGroup(1108014820)
                    // The action is created only on the first composition of this slot and reused
                    // afterwards. It keeps the state captured at that moment.
                    var rememberedValue = composer.rememberedValue()

                    if (rememberedValue == Composer.Empty) {
                        rememberedValue = BrandToggleAction(state as u_2<BrandItemUiModel>)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onToggle = rememberedValue as (BrandItemUiModel) -> Unit
                    // Each endReplaceableGroup closes the most recent start, so the inner group
                    // ends here and the outer one after the item call; they must stay paired.
                    composer.endReplaceableGroup()

                    BrandItemComposables.brandItemColumn(brand, onToggle, null, composer, 48, 4)

                    composer.endReplaceableGroup()
                }
            }
            else -> {
                val scope = receiver as c_2
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }

                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val tag = items[index] as TagLabel

                    composer.startReplaceableGroup(845272833)
                    val selectedState = state as MutableState<TagLabel?>
                    // The current selection is read during composition, so this row recomposes
                    // when the selected tag changes.
                    val selected = selectedState.value
                    composer.startReplaceableGroup(581460946)
                    var rememberedValue = composer.rememberedValue()

                    if (rememberedValue == Composer.Empty) {
                        rememberedValue = TagSelectionAction(selectedState)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onSelect = rememberedValue as (TagLabel) -> Unit
                    composer.endReplaceableGroup()

                    TagItemComposables.tagItem(tag, selected, onSelect, composer, 384)

                    composer.endReplaceableGroup()
                }
            }
        }
    }
}
