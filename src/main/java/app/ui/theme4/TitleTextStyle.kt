package app.ui.theme4

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.ui.theme2.FontSizeDefaults

/**
 * The title style: the smallest theme size in the heading font at weight 600.
 */
object TitleTextStyle {

    @JvmField
    public val titleStyle: TextStyle = TextStyle(fontSize = FontSizeDefaults.textSize10, fontWeight = FontWeight.W600, fontFamily = FontFamily(Font(2131296261)))
}
