/*
 * Renders one caption line in a fixed style: 12sp medium Poppins text in primary blue with wide
 * letter spacing. Size and placement are left to the caller's modifier.
 */
package app.identity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * modifier has no default, so every call site must pass one, even if it is just Modifier.
 */
@Composable
fun CaptionText(
    text: String,
    modifier: Modifier
){
    Text(
        text = text,
        style = TextStyle(
            color = colorResource(id = R.color.primary_blue_1),
            fontSize = 12.sp,
            lineHeight = 14.52.sp,
            fontFamily = FontFamily(Font(R.font.poppins_medium)),
            fontWeight = FontWeight(500),
            letterSpacing = 2.14.sp
        ),
        modifier = modifier
    )
}
