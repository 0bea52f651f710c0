/*
 * Emits the identity form's children inside the constraint layout built by
 * AnimatedFormVisibilityLambda: an owner-name field, a phone-number field and a selfie capture
 * section, stacked top to bottom. Each child gets a constraint block kept in the composer. A block
 * that captures another child's reference is rebuilt whenever the composer's check on that
 * reference returns true. Field text and image state come from viewModel, and a capture request
 * for a side runs ImagePickerConfigLambda. After all children are emitted, the scope's
 * helpersHashCode is compared with its value on entry, and onScopeChanged fires if the two differ.
 */
package app.identity

import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.constraint.ConstrainScopeBuilder
import app.constraint.ConstraintRef
import app.constraint.ConstraintScope
import app.user.IdCardSide
import app.groups.ConstraintGroups
import app.resources.ComposeStrings
import app.text.KeyboardOptionsFactory
import theme.AppDimens
import kotlin.jvm.internal.Lambda

class IdentityFormContentLambda(
    private val scope: ConstraintScope,
    private val onScopeChanged: () -> Unit,
    private val viewModel: LendingHorecaFormFragment,
    private val anchor: ConstraintRef
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped through A() only when the masked flags equal 0b0010 and u() is true.
        // For example, changed = 2 gives (2 and 11) xor 2 = 0, so the skip is possible. changed =
        // 3 gives (3 and 11) xor 2 = 1, so the body runs.
        if (((changed and 0b1011) xor 0b0010) == 0 && composer.u()) {
            composer.A()
        } else {
            // This is read before any child is emitted, so the check at the end sees only helper
            // changes made during this pass.
            val previousHelpersHashCode = scope.helpersHashCode
            // Opens the layout's content group and hands out the references of its children.
            val (ownerName, phoneNumber) = ConstraintGroups.begin(scope, composer, 38173158)

            val ownerNameState = viewModel.ownerName
            val ownerNameLabel = ComposeStrings.get(composer, R.string.lhc_owner_name)
            composer.N(971072405)
            var ownerNameBlock = composer.f()
            val empty = Composer.a_2.a
            if (ownerNameBlock === empty) {
                // This block captures nothing, so it is stored once with no key check.
                ownerNameBlock = ConstrainToParentEndLambda
                composer.G(ownerNameBlock)
            }
            composer.F()
            LoginInputField(
                ownerNameState,
                ownerNameLabel,
                null,
                null,
                0,
                false,
                ConstraintScope.constrainAs(Modifier, ownerName, ownerNameBlock as (ConstrainScopeBuilder) -> Unit),
                false,
                composer,
                0,
                188
            )

            val phoneNumberState = viewModel.phoneNumber
            val phoneNumberLabel = ComposeStrings.get(composer, R.string.lhc_phone_number)
            val keyboardOptions = KeyboardOptionsFactory.create(3, 0, 123)
            composer.N(971092260)
            val ownerNameChanged = composer.M(ownerName)
            var phoneNumberBlock = composer.f()
            // The block is rebuilt when M(ownerName) returns true or the slot holds the marker,
            // because it captures ownerName for its top link.
            if (ownerNameChanged || phoneNumberBlock === empty) {
                phoneNumberBlock = ConstrainEndToAnchorLambda(ownerName)
                composer.G(phoneNumberBlock)
            }
            composer.F()
            val phoneNumberModifier = ConstraintScope.constrainAs(
                Modifier,
                phoneNumber,
                phoneNumberBlock as (ConstrainScopeBuilder) -> Unit
            )
            LoginInputField(
                phoneNumberState,
                phoneNumberLabel,
                keyboardOptions,
                null,
                11,
                false,
                phoneNumberModifier,
                false,
                composer,
                24576,
                168
            )

            composer.N(971107381)
            val phoneNumberChanged = composer.M(phoneNumber)
            var selfieBlock = composer.f()
            // The same rule applies here, keyed on phoneNumber, which the block links beneath.
            if (phoneNumberChanged || selfieBlock === empty) {
                selfieBlock = ConstrainStartToAnchorLambda(phoneNumber)
                composer.G(selfieBlock)
            }
            composer.F()
            // The selfie section takes the anchor reference passed in from outside, so code
            // outside this lambda can constrain against it.
            val sizedModifier = i_2.d(
                ConstraintScope.constrainAs(Modifier, anchor, selfieBlock as (ConstrainScopeBuilder) -> Unit),
                1.0f
            )
            val selfieModifier = g_2.h(sizedModifier, 0.0f, AppDimens.spacing, 1)
            val selfieTitle = ComposeStrings.get(composer, R.string.lhc_take_horeca_selfie)
            composer.N(971125106)
            val viewModelChanged = composer.l(viewModel)
            var captureBlock = composer.f()
            // The block is keyed on viewModel through l(), since the picker block captures it.
            if (viewModelChanged || captureBlock === empty) {
                captureBlock = ImagePickerConfigLambda(viewModel)
                composer.G(captureBlock)
            }
            composer.F()
            SelfieCaptureScreen(
                selfieModifier,
                selfieTitle,
                captureBlock as (IdCardSide) -> Unit,
                viewModel.frontImageUri,
                viewModel.backImageUri,
                viewModel.selfieImageUri,
                viewModel.frontImageUrl,
                viewModel.backImageUrl,
                viewModel.selfieImageUrl,
                false,
                composer,
                0,
                512
            )
            // Three N/F pairs come before this F, so this one is left to match the group that
            // ConstraintGroups.begin opened.
            composer.F()
            if (scope.helpersHashCode != previousHelpersHashCode) {
                onScopeChanged()
            }
        }
    }
}
