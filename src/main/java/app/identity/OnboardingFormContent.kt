/*
 * Emits a form as a composable content lambda with three child layout nodes in fixed order: a
 * status banner, a column with text, a number input and two animated sections, and a box holding
 * the submit button. Each node is tied to one of four values returned by h(), through a constraint
 * lambda that is remembered and rebuilt only when the value it was built from changes. Inputs come
 * from the fragment state and view model given to the constructor, and the button's click goes to
 * a remembered OnboardingSubmitAction bound to that state. After the three nodes are closed,
 * scope.b is read again and onSubmit runs if it differs from its value at the start.
 */
package app.identity

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.KeyboardType
import com.tech.bazaar.onboarding.viewmodel.LendingHorecaFormViewModel
import theme.AppDimens as Dimens

/**
 * Implementing (Composer, Int) -> Unit lets an instance be passed wherever composable content is
 * expected; the Int is only tested against a mask in invoke to decide skipping.
 */
class OnboardingFormContent(
    private val scope: H1.p_2,
    private val onSubmit: () -> Unit,
    private val state: LendingHorecaFormFragment,
    private val viewModel: LendingHorecaFormViewModel
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, index: Int) {
        // The body is skipped only when the masked bits equal 2 and the composer allows skipping;
        // e.g. index 2 gives 2 and 11 = 2 and may skip, while index 3 gives 3 and always runs the
        // body.
        if ((index and 11) != 2 || !composer.skipping) {
            // From here the local scope shadows the field, so later reads of scope.b, including
            // the final comparison, use this same object.
            val scope = scope
            val onSubmit = onSubmit
            val cf = state
            val viewmodel: LendingHorecaFormViewModel = viewModel
            // Kept to detect whether the layout's helper constraints change during this pass.
            val previousHelpersHashCode = scope.b
            // Everything from here to the final endReplaceableGroup must run on every non-skipped
            // pass so the composer's groups stay balanced.
            val constrainedScope: H1.p_2 = ConstraintLayoutHelpers.resetScope(scope, composer, -2091374593)

            // status goes to the banner, headerIsCompleted to the column, addressDetail to the
            // button box, and ownerDetail only to the hidden-when-verified section inside the
            // column.
            val status = constrainedScope.h()
            val headerIsCompleted = constrainedScope.h()
            val ownerDetail = constrainedScope.h()
            val addressDetail = constrainedScope.h()
            val modifier: Modifier.Companion = Modifier

            // Status banner
            composer.startReplaceableGroup(625274296)
            // On the first pass the slot holds Composer.Empty and the lambda is stored; later
            // passes reuse the stored instance.
            var statusConstraints: Any? = composer.rememberedValue()
            if (statusConstraints === Composer.Empty) {
                statusConstraints = ConstrainToParentLambda
                composer.updateRememberedValue(statusConstraints)
            }
            composer.endReplaceableGroup()
            // The cast is unchecked, so whatever is remembered in this slot must be a (Any?) ->
            // Unit.
            val statusModifier = H1.p_2.g(modifier, status, statusConstraints as (Any?) -> Unit).fillMaxWidth(1.0f)
            val topStart = Alignment.TopStart
            // The same top-start, false-flag policy is built again for the button box at f3.
            val f = maybeCachedBoxMeasurePolicy(topStart, false)
            val currentCompositeKeyHash: Int = composer.compoundKeyHash
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            // Despite its name, composedWidth holds the modifier resolved against the current
            // composition locals, not a width.
            val composedWidth = composer.materialize(statusModifier)
            val constructor = ComposeUiNode.Constructor
            // invalidApplier throws, so this node can only be emitted into a composition whose
            // applier passes this check.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // A new node is created only while inserting; otherwise the node at this position is
            // reused, so the three nodes must keep their emission order.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            // Updater.set writes to the node only on insert or when the value differs from the
            // last one written.
            Updater<ComposeUiNode>(composer).set(f, setMeasurePolicy)
            val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(currentCompositionLocalMap, setCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // Same insert-or-changed check as Updater.set, done by hand for the key hash.
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                composer.updateRememberedValue(currentCompositeKeyHash)
                composer.apply(currentCompositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(composedWidth, setModifier)
            // label keeps this text unless the failure branch replaces it.
            var label = get(composer, 2132018252)
            val iconRes: Int
            val colorRes: Int
            // Only the exact text VERIFICATION_FAILED takes this branch; any other status,
            // including one differing only in case, gets the else pair.
            if (cf.onboardingDetails.onboardingDetails.status == "VERIFICATION_FAILED") {
                label = "Reason: " + viewmodel.reason
                iconRes = 2131231404
                colorRes = 2131099869
            } else {
                iconRes = 2131232217
                colorRes = 2131099868
            }
            StatusLabel(label, iconRes, colorRes, composer, 0)
            // Closing here makes the banner's content a child of the first node rather than of the
            // column.
            composer.endNode()

            // CNIC section
            composer.startReplaceableGroup(625313411)
            // changed also records status for the next comparison, so the lambda is rebuilt once
            // per new value and never keeps an older one.
            val statusChanged = composer.changed(status)
            var headerConstraints: Any? = composer.rememberedValue()
            if (statusChanged || headerConstraints === Composer.Empty) {
                headerConstraints = ConstrainTopToAnchorLambda(status)
                composer.updateRememberedValue(headerConstraints)
            }
            composer.endReplaceableGroup()
            // Padding is applied before fillMaxWidth, so the top gap is kept inside the full-width
            // bounds.
            val columnModifier = H1.p_2.g(modifier, headerIsCompleted, headerConstraints as (Any?) -> Unit)
                .padding(top = Dimens.sectionTopPadding)
                .fillMaxWidth(1.0f)
            val f2 = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val currentCompositeKeyHash2: Int = composer.compoundKeyHash
            val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
            val composedWidth2 = composer.materialize(columnModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(f2, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(currentCompositionLocalMap2, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash2) {
                composer.updateRememberedValue(currentCompositeKeyHash2)
                composer.apply(currentCompositeKeyHash2, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(composedWidth2, setModifier)
            // Children are added to the column in call order: this text, the input, then the two
            // animated sections.
            HorecaText(0, 2, composer, null, get(composer, R.string.first_and_last_name))
            val cnicText = cf.cnicText
            val stringRes = get(composer, R.string.first_name)
            val cnicTransformation = CnicVisualTransformation()
            InputField(
                cnicText,
                stringRes,
                KeyboardOptions(keyboardType = KeyboardType.Number),
                cnicTransformation,
                13,
                viewmodel.isVerified.value,
                null,
                false,
                composer,
                24576,
                192,
            )
            val isVerified = viewmodel.isVerified
            // The two conditions are opposites of one isVerified value, so, apart from
            // mid-animation, one section shows: the ComposableSingletons content when verified,
            // the section built from cf and ownerDetail otherwise.
            AnimatedVisibility(
                isVerified.value,
                null,
                null,
                null,
                null,
                ComposableSingletons.animatedVisibilityContent,
                composer,
                1572870,
                30,
            )
            AnimatedVisibility(
                !isVerified.value,
                null,
                null,
                null,
                null,
                B0.b_2.c(1642844928, AnimatedFormVisibilityLambda(cf, ownerDetail), composer),
                composer,
                1572870,
                30,
            )
            // Closes the column node opened for headerIsCompleted.
            composer.endNode()

            // Submit button
            composer.startReplaceableGroup(625477762)
            // Keyed on headerIsCompleted, the value the lambda is built from, not on
            // addressDetail, which the box is tied to.
            val headerChanged = composer.changed(headerIsCompleted)
            var addressConstraints: Any? = composer.rememberedValue()
            if (headerChanged || addressConstraints === Composer.Empty) {
                addressConstraints = ConstrainStartToAnchorWithSpacingLambda(headerIsCompleted)
                composer.updateRememberedValue(addressConstraints)
            }
            composer.endReplaceableGroup()
            val buttonBoxModifier = H1.p_2.g(modifier, addressDetail, addressConstraints as (Any?) -> Unit).fillMaxWidth(1.0f)
            val f3 = maybeCachedBoxMeasurePolicy(topStart, false)
            val currentCompositeKeyHash3: Int = composer.compoundKeyHash
            val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
            val composedWidth3 = composer.materialize(buttonBoxModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(f3, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(currentCompositionLocalMap3, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash3) {
                composer.updateRememberedValue(currentCompositeKeyHash3)
                composer.apply(currentCompositeKeyHash3, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(composedWidth3, setModifier)
            // Built from the plain Modifier, so the button's padding is separate from the box's
            // constraint modifier.
            val buttonModifier = modifier.padding(vertical = Dimens.buttonVerticalPadding).fillMaxWidth(1.0f)

            // Enabled once verified, or when all fields are filled and either all picked images
            // or all uploaded image URLs are present.
            val enabled = if (!cf.viewModel.isVerified.value) {
                // Recomputed on every pass; e.g. non-empty number, name and phone with front and
                // back URIs set but a null selfie URI is enabled only if all three image URLs are
                // non-null.
                cf.cnicText.value.length > 0 &&
                    cf.ownerName.value.length > 0 &&
                    cf.phoneNumber.value.length > 0 &&
                    ((cf.frontImageUri.value != null && cf.backImageUri.value != null && cf.selfieImageUri.value != null) ||
                        (cf.frontImageUrl.value != null && cf.backImageUrl.value != null && cf.selfieImageUrl.value != null))
            } else {
                true
            }

            composer.startReplaceableGroup(1589461399)
            // changedInstance compares cf by identity, so the action is rebuilt only for a
            // different state object; edits to its fields still apply because the action reads
            // them at click time.
            val z = composer.changedInstance(cf)
            var value: Any? = composer.rememberedValue()
            if (z || value === Composer.Empty) {
                value = OnboardingSubmitAction(cf)
                composer.updateRememberedValue(value)
            }
            composer.endReplaceableGroup()

            // enabled gates the click; the remembered action is cast to () -> Unit, which holds
            // because only OnboardingSubmitAction is stored in that slot.
            HorecaButton(
                buttonModifier,
                0L,
                0L,
                null,
                enabled,
                null,
                0L,
                null,
                null,
                null,
                value as () -> Unit,
                composer,
                0,
                0,
                1006,
            )

            // Closes the button box, the last of the three nodes.
            composer.endNode()
            // Every section group opened in this method is already closed, so this ends a group
            // begun before them.
            composer.endReplaceableGroup()
            // onSubmit runs during composition, after all nodes are closed, and only when scope.b
            // differs from its value at the start of the pass.
            if (scope.b != previousHelpersHashCode) {
                onSubmit()
            }
        } else {
            // Reuses the previous output for this group without re-running the body.
            composer.skipToGroupEnd()
        }
    }
}
