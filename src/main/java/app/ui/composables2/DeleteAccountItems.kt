/*
 * Renders numbered consequence rows: Preview calls Item three times with labels 1 to 3 and string
 * resources, and each Item places a circular Label badge beside its text. Item emits its Spacer
 * before the Row rather than inside it, so the 20 dp gap goes to whatever column calls Item. Both
 * Item and Preview emit several siblings with no wrapping layout, so they rely on the caller's
 * layout to stack them.
 */
package app.ui.composables2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.graphics.FontFamilyFactory
import theme.AppColors
import app.ui.theme4.TextStyleSet

@Composable
fun Item(label: String, text: String) {
    // This spacer sits outside the Row; called from a Column it adds vertical space above the row,
    // but from a Row it would add horizontal space instead.
    Spacer(modifier = Modifier.height(20.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        Label(label = label)
        Spacer(modifier = Modifier.width(16.dp))
        // fillMaxWidth here takes only the width left after the 34 dp badge and the 16 dp gap, and
        // align(CenterVertically) overrides the Row's Top alignment for this text alone, so short
        // text centres on the badge.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterVertically),
            style = TextStyle(
                color = AppColors.textPrimary,
                fontSize = 14.sp,
                fontWeight = TextStyleSet.bodyWeight,
                fontFamily = FontFamilyFactory.create(
                    Font(R.font.opensans_light)
                ),
                letterSpacing = 0.16.sp
            )
        )
    }
}

/**
 * The order of these calls sets the numbering; each label is a fixed string, so adding or
 * reordering rows means changing the labels by hand.
 */
@Composable
fun Preview() {
    Item(label = "1", text = stringResource(R.string.the_wall__which_the_photo__contact__message__mem_nick_will_stop_working))
    Item(label = "2", text = stringResource(R.string.your_wall__your_data__this_data_on_this_device_memnick_be_deleted))
    Item(label = "3", text = stringResource(R.string.your_transaction_memnick_memcoin__mec__messages_will_never_return))
}

@Composable
fun Label(label: String) {
    // clip comes before background so the fill is drawn in the circle's shape; a 34 dp box leaves
    // room for a one- or two-character label centred inside.
    Box(
        modifier = Modifier
            .size(34.dp)
            .clip(CircleShape)
            .background(AppColors.labelBackground),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = label,
            textAlign = TextAlign.Center
        )
    }
}
