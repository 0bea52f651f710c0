/*
 * Lays out the body of the package detail screen as a vertically scrolling column holding two
 * cards. The first card shows the package info and the second holds the phone number form. The
 * caller supplies every state holder, and most of them are passed on to PackageDetailLambda, which
 * owns the input field and the purchase button. The same scroll state drives this column and also
 * goes to the form, so handlers there can move it.
 */
package airtime.packages.screen

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme.AppDimens
import theme.AppTheme
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageDetailViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The opt-in covers BringIntoViewRequester, which is marked as an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
class PackageDetailContentLambda(
    private val scrollState: ScrollState,
    private val bringIntoViewRequester: BringIntoViewRequester,
    private val packageInfo: PackageInfo,
    private val sharedViewModel: AirtimeSharedViewModel,
    private val numberState: MutableState<String>,
    private val scope: CoroutineScope,
    private val viewModel: PackageDetailViewModel,
    private val showDialog: MutableState<Boolean>,
    private val context: Context
) {
    @Composable
    operator fun invoke(it: PaddingValues) {
        // One value sets both the horizontal inset of the column and the gap above the form card.
        val padding = AppDimens.contentPadding
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = padding)
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.Start
        ) {
            Card(
                modifier = Modifier,
                shape = RoundedCornerShape(AppDimens.itemSpacing),
                backgroundColor = AppTheme.styles.card.background
            ) {
                // Each helper class is built and then invoked right away, so its composable
                // content is emitted inside this card.
                PackageInfoCardContent(packageInfo, sharedViewModel)()
            }

            // The form card can be scrolled into view while the keyboard is shown.
            Card(
                modifier = Modifier
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .padding(top = padding)
            ) {
                // The scope and scroll state let the form scroll when its input changes or gains
                // focus. The dialog flag and context go on to the purchase button.
                PackageDetailLambda(
                    numberState,
                    packageInfo,
                    sharedViewModel,
                    scope,
                    scrollState,
                    viewModel,
                    showDialog,
                    context
                )()
            }
        }
    }
}
