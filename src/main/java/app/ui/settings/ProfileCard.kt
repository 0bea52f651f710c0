/*
 * Shows the user's profile card: an avatar with an edit badge, the name and phone on one line
 * each, and an optional filing-status chip. The picture URI lives in local state, seeded from
 * user.pictureURI and handed to ImagePicker. When ImagePicker reports a selection, the state is
 * updated and the URI is passed on to onPictureCaptured, so the avatar redraws without waiting for
 * the caller. ImagePicker's content lambda receives a URI and a requestPermissions function.
 * Tapping the edit badge calls requestPermissions first and then onPictureEditClicked.
 */
package app.ui.settings

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.profile.UserProfile
import theme.AppColors
import theme.AppDimens
import app.ui.theme4.TextStyleSet
import app.ui.theme4.TypographyStyles
import app.ui2.ImagePicker
import coil.compose.AsyncImage

@Composable
fun ProfileCard(
    user: UserProfile,
    onPictureEditClicked: () -> Unit,
    onPictureCaptured: (Uri?) -> Unit,
) {
    // remember has no key, so this state is built once from the first user.pictureURI. A later
    // user object with a different picture URI does not reset it while this composable stays in
    // the composition.
    var imageUri by remember { mutableStateOf(Uri.parse(user.pictureURI)) }
    // The local state is set before the caller is notified. The lambda's own imageUri parameter
    // shadows this variable, and the avatar below draws the value ImagePicker passes in, not the
    // outer state.
    ImagePicker(uri = imageUri, onImageSelected = {
        imageUri = it
        onPictureCaptured(it)
    }) { imageUri, requestPermissions ->

        // bordered card
        Box(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .border(
                    1.dp,
                    AppColors.cardBorder,
                    RoundedCornerShape(8.dp),
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp, vertical = 18.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The avatar fills this profileImageSize box, and the edit badge is aligned to its
                // bottom-end corner so it overlaps the picture.
                Box(contentAlignment = Alignment.TopStart, modifier = Modifier.size(AppDimens.profileImageSize)) {
                    // The default profile drawable is shown while the image loads and again if
                    // loading fails. Crop scaling fills the circular clip without letterboxing.
                    AsyncImage(
                        placeholder = painterResource(R.drawable.ic_default_profile),
                        error = painterResource(R.drawable.ic_default_profile),
                        modifier =
                        Modifier
                            .fillMaxSize()
                            .clip(CircleShape)
                            .background(colorResource(R.color.icon_background)),
                        model = imageUri, contentDescription = null,
                        contentScale = ContentScale.Crop,
                    )

                    // The background is drawn before the padding, so the badge circle spans
                    // editIconSize with the glyph inset by editIconPadding. Because clickable
                    // comes after the padding, it applies to the inner, padded area of the badge.
                    Icon(
                        painter = painterResource(R.drawable.ic_edit3x),
                        contentDescription = null,
                        modifier =
                        Modifier
                            .size(AppDimens.editIconSize)
                            .align(Alignment.BottomEnd)
                            .background(AppColors.editIconBackground, CircleShape)
                            .padding(AppDimens.editIconPadding)
                            .clickable {
                                // Permissions are requested before the caller's edit callback
                                // runs.
                                requestPermissions()
                                onPictureEditClicked()
                            },
                        tint = Color.White,
                    )
                }

                Spacer(modifier = Modifier.width(AppDimens.contentSpacing))

                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    val textStyles = TypographyStyles.typography
                    // maxLines = 1 together with softWrap = false keeps a long name on one line,
                    // cut with an ellipsis instead of wrapping.
                    Text(
                        text = user.name,
                        color = Color.Black,
                        fontFamily = TextStyleSet.headingStyles,
                        style = textStyles.h2,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        softWrap = false,
                    )
                    Text(
                        text = user.phone,
                        color = Color.DarkGray,
                        style = textStyles.h5,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        softWrap = false,
                    )

                    // The chip is only composed when filingStatus is non-null. Both its text
                    // colour and its background colour come from values carried on the status and
                    // are converted with Color(...).
                    user.filingStatus?.let { status ->
                        val filingStatusColor = Color(status.textColor)

                        // Filing Status
                        Box(
                            Modifier
                                .wrapContentWidth()
                                .wrapContentHeight()
                                .background(
                                    Color(status.bgColor),
                                    RoundedCornerShape(AppDimens.smallSpacing),
                                ),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // The surrounding box wraps its content, so the chip's size is the
                            // label plus 4 dp of padding on each side.
                            Text(
                                text = status.status,
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .padding(4.dp),
                                color = filingStatusColor,
                                style = textStyles.h6,
                            )
                        }
                    }
                }
            }
        }
    }
}
