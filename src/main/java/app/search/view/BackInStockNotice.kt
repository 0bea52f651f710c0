/*
 * Renders a card telling the user they will be notified when the named product is back in stock. A
 * ConstraintLayout pins the one card to the top and both sides through LayoutConstraints. Inside
 * the card, a Row pairs a thin accent stripe with a heading and a message.
 */
package app.search.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import theme.AppColors
import M0.j0_2
import s1.F_2

@Composable
fun ShowBackInStockNotice(productName: String)
{
    // Padding comes before fillMaxWidth, so the layout spans the full width while its content is
    // inset 16dp on each side.
    ConstraintLayout(
        Modifier.padding(horizontal = 16.dp)
            .fillMaxWidth()
    )
    {
        val (card) = createRefs()
        // Background and border share one 12dp shape so the fill and the outline follow the same
        // corners, and the later padding insets the content within the outline.
        Box(
            Modifier.constrainAs(card, LayoutConstraints)
                .background(j0_2.e, RoundedCornerShape(12.dp))
                .border(1.dp, AppColors.accent, RoundedCornerShape(12.dp))
                .padding(12.dp)
        )
        {
            // IntrinsicSize.Min sizes the Row to its children's minimum intrinsic height, so the
            // stripe's fillMaxHeight matches the text column.
            Row(
                Modifier.fillMaxWidth()
                    .height(IntrinsicSize.Min)
            )
            {
                // Accent stripe along the start edge
                Box(
                    Modifier.width(4.dp)
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(8.dp))
                        .background(AppColors.accent)
                )
                Spacer(modifier = Modifier.width(12.dp))
                Column(
                    Modifier.fillMaxWidth()
                )
                {
                    Text(
                        "Stocking up right away",
                        color = j0_2.b,
                        fontSize = 14.sp,
                        fontWeight = F_2.l
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // Building the message as one annotated string lets only the name take the
                    // span style: for productName Milk it reads You will receive a notification
                    // when “Milk” will be back in stock.
                    Text(
                        buildAnnotatedString {
                            append("You will receive a notification when ")
                            withStyle(SpanStyle(fontWeight = F_2.l)) {
                                append("\u201c" + productName + "\u201d")
                            }
                            append(" will be back in stock")
                        },
                        color = j0_2.c,
                        fontSize = 13.sp
                    )
                }
            }
        }
    }
}
