/*
 * Builds a credit form that pairs a horizontal list of duration radio choices with a summary of
 * credit, fees and total cost. All values come from the caller, which holds the selected duration
 * and is told of new picks through onDurationSelected. Picking a choice changes nothing here until
 * the caller recomposes with a new selectedDuration.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme4.TextStyleSet

/**
 * Stateless: the selected duration and all displayed amounts come in as parameters, and the three
 * amount strings are shown as given, without parsing or arithmetic.
 */
@Composable
fun DurationCreditSummary(
        durations: List<Int>,
        selectedDuration: Int,
        onDurationSelected: (Int) -> Unit,
        credit: String,
        fees: String,
        totalCost: String,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 12.dp)) {
        Text(
                text = "Credit duration",
                color = colorResource(R.color.text_gray_text),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(TextStyleSet.bodyStyle)
        )
        Spacer(modifier = Modifier.height(12.dp))
        // LazyRow composes only the visible duration choices, so a long list of durations scrolls
        // sideways instead of overflowing the screen width.
        LazyRow(
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = Alignment.CenterVertically
        ) {
            items(durations) { duration ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A choice is marked when its value equals selectedDuration; if that value is
                    // missing from durations none is marked, and repeated values are all marked
                    // together.
                    RadioButton(
                            selected = duration == selectedDuration,
                            onClick = { onDurationSelected(duration) }
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(text = "$duration days")
                }
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        Text(
                text = "Credit summary",
                color = colorResource(R.color.text_gray_text),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(TextStyleSet.bodyStyle)
        )
        Spacer(modifier = Modifier.height(12.dp))

        Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                    text = "Credit",
                    color = colorResource(R.color.white),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(TextStyleSet.bodyStyle)
            )
            // Only the credit amount gets the "Rs. " prefix added here; fees and totalCost are
            // printed exactly as passed, so any currency text must already be in them.
            Text(
                    text = "Rs. $credit",
                    color = colorResource(R.color.white),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(TextStyleSet.bodyStyle)
            )
        }
        Spacer(modifier = Modifier.height(12.dp))

        Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The label is built from selectedDuration alone, so it reads "30 days fees" even when
            // 30 is not among the listed durations.
            Text(
                    text = "$selectedDuration days fees",
                    color = colorResource(R.color.white),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(TextStyleSet.bodyStyle)
            )
            Text(
                    text = fees,
                    color = colorResource(R.color.white),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(TextStyleSet.bodyStyle)
            )
        }

        // The vertical padding sits outside the line, leaving 8dp of space above and below it
        // between the fee row and the total row.
        Divider(
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                color = colorResource(R.color.component_background)
        )

        Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                    text = "Total cost",
                    color = colorResource(R.color.text_gray),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(TextStyleSet.bodyStyle)
            )
            // Only the total amount uses the heading font; its label and every other row use the
            // body font.
            Text(
                    text = totalCost,
                    color = colorResource(R.color.text_gray),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(TextStyleSet.headingStyle)
            )
        }
    }
}
