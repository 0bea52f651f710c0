/*
 * Composes the five stacked children of the verification form into a shared ConstraintLayoutScope,
 * reading field values from uiState and verification flags from its viewModel. Each child's
 * constraint block is remembered and rebuilt only when the reference it is built from changes,
 * which chains the status label, business section, user section, images and button. The four box
 * and column children follow the same steps: remember the constraint block, create or reuse a
 * layout node, set measure policy, locals, key hash and modifier, emit content, then end the node.
 * The scope's helpers hash is read before reset and compared after all children are composed, and
 * a difference invokes onBack.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.identity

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
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.KeyboardType
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import theme.AppDimens
import com.tech.bazaar.onboarding.viewmodel.LendingHorecaFormViewModel
import formatting.CnicTransformation
import strings.StringResources

/**
 * Content of the verification form's constraint layout.
 *
 * Renders, top to bottom:
 * - Status label (failure reason or default status text)
 * - Business information section (name, address)
 * - User information section (name, CNIC)
 * - Identity document images (front, back, selfie)
 * - Submit button, enabled once every required field is filled
 */
class VerificationFormContent(
    private val scope: ConstraintLayoutScope,
    private val onBack: () -> Unit,
    private val uiState: HorecaFormFragment,
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, i: Int) {
        // The content runs unless the bits of i masked by 11 equal exactly 2 and the composer
        // allows skipping. For i = 2 on a skipping composer the group is skipped, while i = 3
        // always composes.
        if (i and 11 xor 2 != 0 || !composer.skipping) {
            // The helpers hash is captured before reset so the check after composing can detect
            // helpers that changed during this pass.
            val parentScope = scope.helpersHashCode
            scope.reset()
            composer.startReplaceGroup(-10903236)
            // Five references are created in one call and taken apart by position; each later
            // section is constrained against the reference before it.
            val result = scope.createRefs()

            // Constraint references for vertical layout
            val ref = result.component1()     // Status label
            val ref2 = result.component2()    // Business info
            val ref3 = result.component3()    // User info
            val ref4 = result.component4()    // Identity images
            val ref5 = result.component5()    // Submit button

            val modifier = Modifier

            // Status label
            composer.startReplaceGroup(415293952)
            // StatusLabelConstraints takes no inputs, so it is stored once and reused on every
            // recomposition.
            var statusConstrain = composer.rememberedValue()
            if (statusConstrain == Composer.Empty) {
                statusConstrain = StatusLabelConstraints
                composer.updateRememberedValue(statusConstrain)
            }
            @Suppress("UNCHECKED_CAST")
            val statusConstrainBlock = statusConstrain as (ConstrainScope) -> Unit
            composer.endReplaceGroup()
            val statusRowModifier = with(scope) { modifier.constrainAs(ref, statusConstrainBlock) }.fillMaxWidth(1.0f)
            val alignStart = Alignment.TopStart
            // The status row is a box aligned top-start with propagateMinConstraints false,
            // wrapping the label in a single node.
            val boxMeasure = maybeCachedBoxMeasurePolicy(alignStart, false)
            val hash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val statusRowWithModifier = composer.materializeModifier(statusRowModifier)
            // invalidApplier is reached only when the composer's applier is not an Applier.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A node is created on first insertion and reused on later passes, so the same layout
            // node persists across recompositions.
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater(composer).set(boxMeasure, ComposeUiNode.SetMeasurePolicy)
            Updater(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            // The compound key hash is written to the node only on insertion or when it differs
            // from the remembered value, so it is not reapplied on every pass.
            if (composer.inserting || composer.rememberedValue() != hash) {
                composer.updateRememberedValue(hash)
                composer.apply(hash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater(composer).set(statusRowWithModifier, ComposeUiNode.SetModifier)

            var statusText = StringResources.stringResource(composer, 2132017467)
            val viewModel: LendingHorecaFormViewModel = uiState.viewModel
            val statusIcon: Int
            val statusColor: Int
            // Only an exact match with VERIFICATION_FAILED switches to the failure icon and colour
            // and replaces the text with the rejection reason; a reason of blurred photo yields
            // Reason: blurred photo. Any other status, including a differently cased one, keeps
            // the default text, icon and colour.
            if (uiState.onboardingDetails.verification.status == "VERIFICATION_FAILED") {
                statusText = "Reason: " + viewModel.rejectionReason
                statusIcon = 2131231404
                statusColor = 2131099869
            } else {
                statusIcon = 2131231648
                statusColor = 2131099868
            }
            // Passing 0 as flags leaves every argument unmarked, so showLabel checks each one with
            // changed itself.
            StatusLabel.showLabel(statusText, statusIcon, statusColor, composer, 0)
            composer.endNode()

            // Business Information section
            composer.startReplaceGroup(415332203)
            // The business block is built from ref and rebuilt whenever ref compares as changed or
            // nothing is stored yet.
            val statusRefChanged = composer.changed(ref)
            var bizInfoAnchorConstrain = composer.rememberedValue()
            if (statusRefChanged || bizInfoAnchorConstrain == Composer.Empty) {
                bizInfoAnchorConstrain = ChildConstraintsLambda(ref)
                composer.updateRememberedValue(bizInfoAnchorConstrain)
            }
            @Suppress("UNCHECKED_CAST")
            val bizInfoConstrainBlock = bizInfoAnchorConstrain as (ConstrainScope) -> Unit
            composer.endReplaceGroup()
            // The same section spacing pads the top of both the business and the user columns.
            val sectionSpacing = AppDimens.sectionSpacing
            val bizInfoRowModifier = with(scope) { modifier.constrainAs(ref2, bizInfoConstrainBlock) }
                .padding(top = sectionSpacing)
                .fillMaxWidth(1.0f)
            val verticalArrangement = Arrangement.Top
            val horizontalAlignment = Alignment.Start
            // Both sections are columns arranged from the top and aligned to the start, so their
            // title and fields stack vertically.
            val bizColumnMeasure = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
            val hash2 = composer.compoundKeyHash
            val localMap2 = composer.currentCompositionLocalMap
            val composedModifier = composer.materializeModifier(bizInfoRowModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater(composer).set(bizColumnMeasure, ComposeUiNode.SetMeasurePolicy)
            Updater(composer).set(localMap2, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != hash2) {
                composer.updateRememberedValue(hash2)
                composer.apply(hash2, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater(composer).set(composedModifier, ComposeUiNode.SetModifier)
            // The section title and the two fields share the business column node, which endNode
            // closes below.
            SectionTitle.show(0, 2, composer, null, StringResources.stringResource(composer, 2132017339))
            InputField.show(
                uiState.businessNameText,
                StringResources.stringResource(composer, 2132017340),
                null, null, 0, false, null, false, composer, 0, 252
            )
            InputField.show(
                uiState.businessAddressText,
                StringResources.stringResource(composer, 2132017336),
                null, null, 0, false, null, false, composer, 0, 252
            )
            composer.endNode()

            // User Information section
            composer.startReplaceGroup(415362033)
            // The user block follows the same rule, keyed on the business reference ref2.
            val bizRefChanged = composer.changed(ref2)
            var userInfoAnchorConstrain = composer.rememberedValue()
            if (bizRefChanged || userInfoAnchorConstrain == Composer.Empty) {
                userInfoAnchorConstrain = UserInfoConstraintsLambda(ref2)
                composer.updateRememberedValue(userInfoAnchorConstrain)
            }
            @Suppress("UNCHECKED_CAST")
            val userInfoConstrainBlock = userInfoAnchorConstrain as (ConstrainScope) -> Unit
            composer.endReplaceGroup()
            val userInfoRowModifier = with(scope) { modifier.constrainAs(ref3, userInfoConstrainBlock) }
                .padding(top = sectionSpacing)
                .fillMaxWidth(1.0f)
            val vertAlign = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
            val hash3 = composer.compoundKeyHash
            val localMap3 = composer.currentCompositionLocalMap
            val composedModifier2 = composer.materializeModifier(userInfoRowModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater(composer).set(vertAlign, ComposeUiNode.SetMeasurePolicy)
            Updater(composer).set(localMap3, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != hash3) {
                composer.updateRememberedValue(hash3)
                composer.apply(hash3, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater(composer).set(composedModifier2, ComposeUiNode.SetModifier)
            SectionTitle.show(0, 2, composer, null, StringResources.stringResource(composer, 2132018698))
            InputField.show(
                uiState.userNameText,
                StringResources.stringResource(composer, 2132018697),
                null, null, 0, false, null, false, composer, 0, 252
            )

            // CNIC number field: numeric keyboard, 13 characters, editable until verified
            val cnicText = uiState.cnicText
            val cnicLabelStr = StringResources.stringResource(composer, 2132017461)
            val cnicTransformation = CnicTransformation()
            // KeyboardOptions requests a number keyboard and CnicTransformation formats the shown
            // value. The editable flag is recomputed from cnicStatus on each composition.
            InputField.show(
                cnicText,
                cnicLabelStr,
                KeyboardOptions(keyboardType = KeyboardType.Number),
                cnicTransformation,
                13,
                false,
                null,
                viewModel.cnicStatus.value != "VERIFIED",
                composer, 24576, 96
            )
            // This ends the user column holding the title, the name field and the CNIC field.
            composer.endNode()

            // Identity Verification section (document images)
            composer.startReplaceGroup(415399013)
            // The images block is keyed on the user reference ref3.
            val userRefChanged = composer.changed(ref3)
            var verifyAnchorConstrain = composer.rememberedValue()
            if (userRefChanged || verifyAnchorConstrain == Composer.Empty) {
                verifyAnchorConstrain = AnchorConstraintsLambda(ref3)
                composer.updateRememberedValue(verifyAnchorConstrain)
            }
            @Suppress("UNCHECKED_CAST")
            val verifyConstrainBlock = verifyAnchorConstrain as (ConstrainScope) -> Unit
            composer.endReplaceGroup()
            // verticalPadding pads the images section and later the submit button.
            val verticalPadding = AppDimens.verticalPadding
            val verifyRowModifier = with(scope) { modifier.constrainAs(ref4, verifyConstrainBlock) }
                .fillMaxWidth(1.0f)
                .padding(vertical = verticalPadding)
            val sectionTitle = StringResources.stringResource(composer, 2132017155)
            composer.startReplaceGroup(415412741)
            // changedInstance compares uiState by identity, so the picker lambda is rebuilt only
            // when a different form instance arrives.
            val writeDetected = composer.changedInstance(uiState)
            var storedCaptureLambda = composer.rememberedValue()
            if (writeDetected || storedCaptureLambda == Composer.Empty) {
                storedCaptureLambda = ImagePickerConfigLambda2(uiState)
                composer.updateRememberedValue(storedCaptureLambda)
            }
            val imagePicker = storedCaptureLambda as Function1<*, *>
            composer.endReplaceGroup()
            // Both the picked uri and the uploaded url state for each of the front, back and
            // selfie images are passed. The same cnicStatus check used for the CNIC field is
            // passed as well.
            SelfieCaptureScreen.show(
                verifyRowModifier,
                sectionTitle,
                imagePicker,
                uiState.frontImageUri,
                uiState.backImageUri,
                uiState.selfieImageUri,
                uiState.frontImageUrl,
                uiState.backImageUrl,
                uiState.selfieImageUrl,
                viewModel.cnicStatus.value != "VERIFIED",
                composer, 0, 0
            )

            // Submit button, anchored below the identity images
            composer.startReplaceGroup(415433615)
            // The button block is keyed on the images reference ref4.
            val imagesRefChanged = composer.changed(ref4)
            var submitAnchorConstrain = composer.rememberedValue()
            if (imagesRefChanged || submitAnchorConstrain == Composer.Empty) {
                submitAnchorConstrain = ConstrainEndWithSpacingLambda(ref4)
                composer.updateRememberedValue(submitAnchorConstrain)
            }
            @Suppress("UNCHECKED_CAST")
            val submitConstrainBlock = submitAnchorConstrain as (ConstrainScope) -> Unit
            composer.endReplaceGroup()
            val submitRowModifier = with(scope) { modifier.constrainAs(ref5, submitConstrainBlock) }.fillMaxWidth(1.0f)
            // The button sits in a top-start box like the status row, and the constrained modifier
            // goes on that box.
            val submitColumn = maybeCachedBoxMeasurePolicy(alignStart, false)
            val hash4 = composer.compoundKeyHash
            val localMap4 = composer.currentCompositionLocalMap
            val composedModifier7 = composer.materializeModifier(submitRowModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater(composer).set(submitColumn, ComposeUiNode.SetMeasurePolicy)
            Updater(composer).set(localMap4, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != hash4) {
                composer.updateRememberedValue(hash4)
                composer.apply(hash4, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater(composer).set(composedModifier7, ComposeUiNode.SetModifier)
            // The button's own modifier starts from the plain Modifier, so the constraint stays on
            // the surrounding box and only padding and width apply here.
            val buttonModifier = modifier.padding(vertical = verticalPadding).fillMaxWidth(1.0f)

            // Enable submit only when all text fields are filled and all three images
            // are either picked locally or already uploaded
            val canSubmit = uiState.userNameText.value.length > 0 &&
                uiState.cnicText.value.length > 0 &&
                uiState.businessNameText.value.length > 0 &&
                uiState.businessAddressText.value.length > 0 &&
                ((uiState.frontImageUri.value != null &&
                    uiState.backImageUri.value != null &&
                    uiState.selfieImageUri.value != null) ||
                    (uiState.frontImageUrl.value != null &&
                        uiState.backImageUrl.value != null &&
                        uiState.selfieImageUrl.value != null))

            composer.startReplaceGroup(1558387471)
            // The submit action is keyed on uiState's identity like the picker lambda, so one
            // callback survives recompositions of the same form instance.
            val writeDetected2 = composer.changedInstance(uiState)
            var submitAction = composer.rememberedValue()
            if (writeDetected2 || submitAction == Composer.Empty) {
                submitAction = SubmitOnboardingAction(uiState)
                composer.updateRememberedValue(submitAction)
            }
            @Suppress("UNCHECKED_CAST")
            val submitCallback = submitAction as () -> Unit
            composer.endReplaceGroup()
            // canSubmit reaches the button together with submitCallback. Suppose all four texts
            // are non-empty, front and back uri are set and selfie uri is null, but all three urls
            // are set: it is true through the url group. Front uri plus only back and selfie urls
            // gives false, because a mixed set satisfies neither group.
            HorecaButton.show(
                buttonModifier, 0L, 0L, null, canSubmit, null, 0L, null, null, null,
                submitCallback, composer, 0, 0, 1006
            )
            composer.endNode()

            // This closes the group opened before createRefs, after all five children are emitted.
            composer.endReplaceGroup()
            // Helpers changed while composing the content
            if (scope.helpersHashCode != parentScope) {
                onBack()
            }
        } else {
            // When skipping, no children are recomposed and the helpers check does not run.
            composer.skipToGroupEnd()
        }
    }
}
