/*
 * Renders the key of one date-grouped history entry as a padded subtitle header through
 * DateHeader. The entry's list of bills is not read here.
 */
package app.billdetail

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bills.history.BillHistory
import theme.AppDimens as Dimens
import theme.appTheme

@Composable
internal fun DateHeaderItem(entry: Map.Entry<String, List<BillHistory>>) {
    val date = entry.key
    val style = appTheme().typography.subtitle
    DateHeader(
        date,
        Modifier.padding(
            start = Dimens.horizontalPadding,
            top = Dimens.headerTopPadding,
            end = Dimens.headerEndPadding
        ),
        style
    )
}
