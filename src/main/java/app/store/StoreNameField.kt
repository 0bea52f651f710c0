/*
 * Draws a store-name input as a column: an upper-cased, centred title, a 16 dp gap, then an
 * AppTextField showing storeName with a hint. Each typed change is passed on to onValueChange.
 */
package app.store

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import app.ui.connection.InputFieldColors
import app.datastore.Spacer
import app.wallet3.AppTextField

/**
 * Store-name entry control: an upper-cased title above a text field.
 */
@Composable
fun StoreNameField(
  modifier: Modifier,
  storeName: String,
  onValueChange: (String) -> Unit
) {
  // The caller's modifier applies to the whole column, not to the title or field separately;
  // children stack in declaration order, so the title sits above the field.
  Column(
    modifier = modifier
  ) {
    // Upper-casing happens after the resource lookup, so the string resource itself may be written
    // in any case. The title uses 12 sp text with wide 2.14 sp letter spacing.
    Text(
      text = stringResource(R.string.name_your_store_title).uppercase(),
      textAlign = TextAlign.Center,
      style = TextStyle(
        color = AppColors.LABEL,
        fontSize = 12.sp,
        fontWeight = StoreNameFont.Regular,
        fontFamily = FontFamily(Font(2131296265)),
        letterSpacing = 2.14.sp
      )
    )
    // This Spacer comes from app.datastore rather than from Compose foundation, and it separates
    // the title from the field by a fixed height.
    Spacer(modifier = Modifier.height(16.dp))
    // All arguments are passed positionally; the field takes no defaults.
    AppTextField(
      storeName,
      TextStyle(
        color = AppColors.LABEL,
        fontSize = 14.sp,
        fontWeight = StoreNameFont.Medium,
        fontFamily = FontFamily(Font(2131296264)),
        letterSpacing = 0.16.sp
      ),
      stringResource(R.string.name_your_store_hint),
      TextStyle(
        color = AppColors.HINT,
        fontSize = 14.sp,
        fontWeight = StoreNameFont.Medium,
        fontFamily = FontFamily(Font(2131296264)),
        letterSpacing = 0.16.sp
      ),
      null,
      null,
      null,
      null,
      null,
      KeyboardOptions(),
      0,
      false,
      { onValueChange(it) },
      null,
      null,
      null,
      null,
      null,
      false,
      InputFieldColors(
        color = AppColors.LABEL,
        focusIndicator = AppColors.FOCUSED,
        stopLineColor = Color.Transparent
      ),
      null,
      null,
      0f
    )
  }
}
