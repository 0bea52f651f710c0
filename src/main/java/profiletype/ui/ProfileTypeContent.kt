/*
 * Lays out the CNIC and shop image sections of the profile form from the UI state. Each section
 * has a bold title and, only when the form is not read-only, a line of instructions. The stored
 * image URIs are parsed again into android Uri values and passed, with the capture callbacks, to
 * cnicImages and ShopImagePicker. cnicImages receives the whole document type, while the shop
 * picker receives only whether it equals DocumentType.SHOP.
 */
package profiletype.ui

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import bazaar.tech.com.R
import theme.AppColors
import theme.AppDimens
import app.ui.theme2.FontSizeDefaults
import profiletype.model.DocumentType
import profiletype.model.UpdateProfileTypeUiStateModel

@Composable
fun ProfileTypeContent(
    modifier: Modifier = Modifier,
    updateProfileTypeUiState: UpdateProfileTypeUiStateModel,
    onCnicFrontImageCaptured: (Uri?) -> Unit,
    onCnicBackImageCaptured: (Uri?) -> Unit,
    onShopImageCaptured: (Uri?) -> Unit,
    isReadOnly: Boolean,
    documentType: DocumentType
) {
    Column(
        modifier = modifier.padding(
            horizontal = AppDimens.spacingMedium,
            vertical = AppDimens.spacingVertical
        )
    ) {
        // The inner column groups the CNIC title, the instructions and both CNIC images, and the
        // shop section follows outside it.
        Column {
            Text(
                text = stringResource(R.string.cnic_documents),
                style = TextStyle(
                    color = AppColors.primary,
                    fontSize = FontSizeDefaults.titleSize,
                    fontFamily = FontFamily(Font(R.font.app_font_bold))
                )
            )
            if (!isReadOnly) {
                Text(
                    text = stringResource(R.string.upload_the_cnic_pictures),
                    style = TextStyle(
                        color = AppColors.secondary,
                        fontSize = FontSizeDefaults.bodySize,
                        fontFamily = FontFamily(Font(R.font.app_font_regular))
                    )
                )
            }
            // These locals start as null and stay null when the state holds no URI, so the image
            // pickers receive null for any image not yet in the state.
            var cnicFrontImage: Uri? = null
            var cnicBackImage: Uri? = null
            // Parsing the string form turns whatever type the state stores into an android Uri;
            // this conversion runs again on every recomposition.
            updateProfileTypeUiState.cnicFrontImageUri?.let {
                cnicFrontImage = Uri.parse(it.toString())
            }
            updateProfileTypeUiState.cnicBackImageUri?.let {
                cnicBackImage = Uri.parse(it.toString())
            }
            cnicImages(
                cnicFrontImage, cnicBackImage,
                onCnicFrontImageCaptured, onCnicBackImageCaptured, isReadOnly, documentType
            )
        }

        Text(
           text = stringResource(R.string.shop_picture),
            modifier = Modifier.padding(
                top = AppDimens.sectionSpacing
            ),
            style = TextStyle(
                color = AppColors.primary,
                fontSize = FontSizeDefaults.titleSize,
                fontFamily = FontFamily(Font(R.font.app_font_bold))
            )
        )
        if (!isReadOnly) {
            Text(
                text = stringResource(R.string.take_a_clear_photo_of_your_shop),
                style = TextStyle(
                    color = AppColors.secondary,
                    fontSize = FontSizeDefaults.bodySize,
                    fontFamily = FontFamily(Font(R.font.app_font_regular))
                )
            )
        }
        // The shop URI follows the same null-or-parse path as the two CNIC URIs above.
        var shopImage: Uri? = null
        updateProfileTypeUiState.shopImageUri?.let {
            shopImage = Uri.parse(it.toString())
        }
        // The comparison yields true only for DocumentType.SHOP, so every other document type
        // passes false to the picker.
        ShopImagePicker(shopImage, onShopImageCaptured, isReadOnly, documentType == DocumentType.SHOP)
    }
}
