/*
 * Renders the phone number form: a prompt, a grouped phone input capped at 11 characters, and a
 * next button. The button is enabled only for a full-length number the balance can cover. Input
 * edits go through PhoneNumberChangeHandler and focus changes through FocusScrollHandler; both get
 * the coroutine scope and scroll state. A click runs PurchaseConfirmLambda, which receives the
 * dialog flag shared with the screen's confirm dialog. Because numberState is read during
 * composition, each edit recomposes the form and re-evaluates whether the button is enabled.
 */
package airtime.packages.screen

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppDimens
import app.format.grouping.SpaceGrouping
import app.ui.connection.Button
import app.ui.connection.InputField
import theme.AppTheme
import com.tech.bazaar.airtime.R
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageDetailViewModel
import kotlinx.coroutines.CoroutineScope

class PackageDetailLambda(
    private val numberState: MutableState<String>,
    private val packageInfo: PackageInfo,
    private val sharedViewModel: AirtimeSharedViewModel,
    private val scope: CoroutineScope,
    private val scrollState: ScrollState,
    private val viewModel: PackageDetailViewModel,
    private val showDialog: MutableState<Boolean>,
    private val context: Context
) {
    @Composable
    operator fun invoke() {
        Column {
            val configText = stringResource(R.string.enter_valid_mobile_number)
            val typography = MaterialTheme.typography.d
            val titleColor = AppColors.title

            Text(
                text = configText,
                color = titleColor,
                style = typography
            )

            val numberStr = numberState.value
            val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
            // The grouping only sets how the digits are spaced when shown. The 11-character cap on
            // the field applies separately.
            val spacing = SpaceGrouping()
            // The focus handler gets the same scope and scroll state as the value handler, so
            // gaining focus can also scroll the parent column.
            val inputModifier = Modifier.onFocusChanged(FocusScrollHandler(scope, scrollState))
            val phoneIcon = painterResource(R.drawable.ic_phone)
            val iconModifier = Modifier.size(20.dp)
            val style = TextStyle(
                color = AppColors.text,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.open_sans_regular))
            )

            // The 11-character cap matches the length the button checks below, so a number can
            // never be longer than the one the button accepts.
            InputField(
                value = numberStr,
                label = "",
                hint = "0300 0000000",
                textStyle = style,
                keyboardOptions = keyboardOptions,
                maxLength = 11,
                onValueChange = PhoneNumberChangeHandler(viewModel, numberState, scope, scrollState),
                numberGrouping = spacing,
                leadingIcon = phoneIcon,
                leadingIconModifier = iconModifier,
                textFieldModifier = inputModifier,
                maxLines = 2
            )

            val btnModifier = Modifier.fillMaxWidth(1.0f)
            // Despite its name, this is the button's whole modifier: full width, top and bottom
            // padding, and the test tag used to find the button in UI tests.
            val testTag = btnModifier
                .padding(top = AppDimens.contentPadding, bottom = AppDimens.itemSpacing)
                .testTag("next_button_tag")

            val btnText = stringResource(R.string.next)
            val btnColor = AppColors.primary

            val elevation = ButtonDefaults.elevation(
                defaultElevation = AppTheme.styles.button.elevation,
                pressedElevation = AppTheme.styles.button.elevation
            )

            // A complete number has 11 digits and the package must not cost more than the balance.
            val number = numberState.value
            // For example, with number "03001234567" (11 characters), price 500 and a balance of
            // 450, the check 500 <= 450 fails and the button stays disabled. With a balance of 500
            // it is enabled.
            val purchaseEnabled = number.length == 11 &&
                packageInfo.price <= sharedViewModel.amountState.value.toDouble()

            Button(
                containerColor = btnColor,
                text = btnText,
                onClick = PurchaseConfirmLambda(viewModel, numberState, sharedViewModel, packageInfo, showDialog, context),
                modifier = testTag,
                elevation = elevation,
                enabled = purchaseEnabled
            )
        }
    }
}
