/*
 * Shows a phone number and an amount as two labelled rows, followed by a note with the given
 * label, all centred in a full-width column.
 */
package app.billpayment.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import paymentviews.NoteText
import theme.AppDimens as Dimens

@Composable
fun PhonePriceRow(phoneNumber: String, amount: String, label: String) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = Dimens.contentPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The label text comes from a string resource, and the third argument is null in both
        // rows.
        LabelValueRow(
            stringResource(2132017189),
            phoneNumber,
            null,
            Modifier.padding(top = Dimens.itemSpacing)
        )
        // The amount is only prefixed, not formatted, so "500" becomes "Rs. 500".
        LabelValueRow(
            stringResource(2132017240),
            "Rs. ".plus(amount),
            null,
            Modifier.padding(top = Dimens.itemSpacing)
        )
        NoteText(label)
    }
}
