/*
 * Renders the order details screen. On each pass it starts the order and card loads, reads the
 * order state and the card-fetch state, and then shows one of four things based on the order
 * state: the details, an error toast with a retry, a loading indicator, or nothing. Each callback
 * and effect object is rebuilt only when one of its change checks is true or the value read back
 * equals the empty sentinel. Payment instruments from a successful card fetch are kept in a state
 * that starts as an empty list. When $showNotification is set and the order is not cancelled, a
 * local notification is also posted.
 */
package app.confirmation.view

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.core.AppNavigator
import app.dispatch2.NotificationChannelConfig
import app.dispatch2.NotificationChannelFactory
import app.dispatch2.NotificationChannelSetup
import app.inappreview.InAppReviewUiState
import app.order.ui.OrderDetailsUiState
import app.order.ui.OrderDetailsViewModel
import app.order.ui.OrderStatus
import app.order.ui.RatingState
import orderrating.FeedbackViewModel
import payment.view.PaymentMethodPreviewKt
import app.payment.viewmodel.FetchCardUiState
import payment.viewmodel.PaymentViewModel
import app.ui2.LoadingIndicatorKt
import q0.g2_2

/**
 * Holds every input the body needs. $pendingResult, $cardNumberText and $error are MutableState
 * holders that are handed on to the callbacks and never read here.
 */
class OrderDetailsContent(
    val `$orderId`: String?,
    val `$paymentViewModel`: OrderDetailsViewModel,
    val `$cardViewModel`: PaymentViewModel,
    val `$orderViewModelRef`: FeedbackViewModel,
    val `$onRetry`: Function0<Unit>,
    val `$onDismiss`: Function0<Unit>,
    val `$navigator`: AppNavigator?,
    val `$onOpenUrl`: Function1<in String?, Unit>,
    val `onCancelOrder`: Function0<Unit>,
    val `$navController`: g2_2,
    val `$showNotification`: Boolean,
    val `$pendingResult`: MutableState<DownloadResult>,
    val `$cardNumberText`: MutableState<String>,
    val `$error`: MutableState<String?>
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        val bits = p2
        // The whole pass is bypassed only when the low two bits of p2 equal 2 and composer.u()
        // also returns true. Any other p2 runs the full body, including the effect setup and the
        // notification posting.
        if ((bits and 3) == 2 && composer.u()) composer.A() else {
            composer.N(-2065215052)
            val changedViewModel = composer.l(`$paymentViewModel`)
            val changedOrderId = composer.M(`$orderId`)
            val changedCardViewModel = composer.l(`$cardViewModel`)
            var loadEffect = composer.f()
            // Sentinel the composer returns when nothing has been remembered yet
            val empty = Composer.a_2.a
            // Uses non-short-circuit or so that all three change checks run on every pass. A null
            // $orderId reaches the effect below as an empty string.
            if (changedViewModel or changedOrderId or changedCardViewModel || loadEffect == empty) {
                loadEffect = OrderDetailsLoadEffect(`$paymentViewModel`, `$orderId`.orEmpty(), `$cardViewModel`)
                composer.G(loadEffect)
            }
            composer.F()
            // The raw, possibly null $orderId is passed here alongside the effect, which was
            // itself built with $orderId.orEmpty().
            t0.O_2.e(composer, `$orderId`, loadEffect as Function2<*, *, *>)
            // LoadingState and IdleState are given as the initial values for the order state and
            // the card-fetch state.
            val orderDetailsState = Ga.s_2.d(`$paymentViewModel`.uiState, OrderDetailsUiState.LoadingState, null, composer, 0, 2).value
            val fetchState = Ga.s_2.d(`$cardViewModel`.fetchCardUiState, FetchCardUiState.IdleState, null, composer, 0, 2).value
            composer.N(-2065201923)
            var payInstrValue = composer.f()
            // There is no change check here, so the list is created once and survives later passes
            // and card-fetch states. Only a Success replaces it.
            if (payInstrValue == empty) {
                payInstrValue = Ga.s_2.l(emptyList<Any?>(), t0.j1_2.a)
                composer.G(payInstrValue)
            }
            val payInstr = payInstrValue as MutableState<Any?>
            composer.F()
            composer.N(-2065199251)
            // IdleState shows the payment preview and Success stores the fetched instruments.
            // ErrorState keeps the last stored list, so an error that follows a success still
            // shows the earlier instruments. Any other subtype throws
            // NoWhenBranchMatchedException.
            when (fetchState) {
                is FetchCardUiState.IdleState -> PaymentMethodPreviewKt.PaymentMethodPreview(composer, 0)
                is FetchCardUiState.Success -> payInstr.value = fetchState.fetchInstrumentsResponse.paymentInstruments
                is FetchCardUiState.ErrorState -> {}
                else -> throw NoWhenBranchMatchedException()
            }
            composer.F()
            // currency is read on every pass, even in the error and loading states that do not use
            // it. Later it is cast to InAppReviewUiState for the review prompt.
            val currency = I2.b_2.b(`$paymentViewModel`.inAppReviewState, null, composer, 0, 7)
            // The same ctx is used by the navigate callback, the notification code and the error
            // toast.
            val ctx = composer.O(AndroidCompositionLocals_androidKt.b_4) as Context
            when (orderDetailsState) {
                is OrderDetailsUiState.DefaultOrderDetailsUiState -> {
                    composer.N(403980375)
                    val dd = orderDetailsState as OrderDetailsUiState.DefaultOrderDetailsUiState
                    val ratingScopeVm = `$orderViewModelRef`
                    val ratingFlow = Ga.s_2.e(ratingScopeVm.ratingUiState, composer, 0).value
                    // The cast does not check elements. Before any Success arrives, this is the
                    // empty list seeded above.
                    val paymentInstrumentsList = payInstr.value as List<*>
                    composer.N(-2065163969)
                    val navigatorLocal = `$navigator`
                    // or is used without short-circuiting so that both composer.l calls run on
                    // every pass.
                    val changedNavigator = composer.l(navigatorLocal) or composer.l(ctx)
                    var navCbValue = composer.f()
                    if (changedNavigator || navCbValue == empty) {
                        // Rebuilt only when the navigator or context check is true. $pendingResult
                        // is captured but not checked, so a different holder on its own does not
                        // rebuild the callback.
                        navCbValue = OrderDetailsNavigateCallback(navigatorLocal, ctx, `$pendingResult`)
                        composer.G(navCbValue)
                    }
                    val navCb = navCbValue as Function1<String?, Unit>
                    composer.F()
                    val ratingState = ratingFlow as RatingState
                    composer.N(-2065147003)
                    val changedCancel = composer.M(`onCancelOrder`)
                    val changedDetails = composer.l(dd)
                    val changedRatingVm = composer.l(ratingScopeVm)
                    val changedNav2 = composer.l(navigatorLocal)
                    val changedNC = composer.l(`$navController`)
                    var onCancelValue = composer.f()
                    // Five change checks guard this instance. $cardNumberText and $error are
                    // captured but not checked.
                    if (changedCancel or changedDetails or changedRatingVm or changedNav2 or changedNC || onCancelValue == empty) {
                        onCancelValue = OrderDetailsActions(`onCancelOrder`, `$cardNumberText`, dd, `$error`, ratingScopeVm, navigatorLocal, `$navController`)
                        composer.G(onCancelValue)
                    }
                    val onCancelCb = onCancelValue as Function0<Unit>
                    composer.F()
                    // Receives the stored instrument list and both kept callbacks. $onRetry,
                    // $onDismiss and $onOpenUrl are passed through unchanged.
                    OrderDetailsSections.OrderDetailsBody(
                        `$paymentViewModel`,
                        paymentInstrumentsList,
                        dd,
                        `$onRetry`,
                        `$onDismiss`,
                        navCb,
                        `$onOpenUrl`,
                        ratingState,
                        onCancelCb,
                        composer,
                        0
                    )
                    val shouldShowNotif = `$showNotification`
                    val status = dd.orderStatus
                    // Example: $showNotification true with COMPLETED gives true and posts the
                    // notification. With CANCELLED it gives false, so nothing is posted and the
                    // header and prompt both get false.
                    val showNotif = shouldShowNotif && status != OrderStatus.CANCELLED
                    val total = dd.totalAmount
                    if (shouldShowNotif && status != OrderStatus.CANCELLED) {
                        if (Build.VERSION.SDK_INT < 26) {
                            val api = ctx.getSystemService("notification") as NotificationManager
                            val nb = OrderHistoryNotifier.createNotification(ctx, dd.dateOfDelivery, total)
                            // Both API paths use id 1234, so NotificationManager replaces an
                            // earlier notification with that id instead of adding a second one.
                            api.notify(1234, nb)
                        } else {
                            // Android 8.0+ needs the channel registered before notifying
                            val mgr = ctx.getSystemService("notification") as NotificationManager
                            // The channel is prepared, created and configured before
                            // createNotificationChannel registers it.
                            NotificationChannelSetup.prepare()
                            val channel = NotificationChannelFactory.create()
                            NotificationChannelConfig.configure(channel)
                            mgr.createNotificationChannel(channel)
                            val nb = OrderHistoryNotifier.createNotification(ctx, dd.dateOfDelivery, total)
                            mgr.notify(1234, nb)
                        }
                    }
                    // The header and the review prompt get the same condition that decided the
                    // notification, so on any pass they agree with whether it was posted.
                    OrderDetailsSections.ExpandableHeader(showNotif, composer, 0)
                    val inAppReviewState = currency.value
                    OrderDetailsSections.InAppReviewPrompt(shouldShowNotif && status != OrderStatus.CANCELLED, inAppReviewState as InAppReviewUiState, composer, 0)
                    // Only COMPLETED orders set up the rating load. The lambda is built with a
                    // null completion and is rebuilt when the rating view model or the details
                    // object changes.
                    if (status == OrderStatus.COMPLETED) {
                        composer.N(-2065110127)
                        val changedRV = composer.l(ratingScopeVm)
                        val changedDK = composer.l(dd)
                        var loadRating = composer.f()
                        if (changedRV or changedDK || loadRating == empty) {
                            loadRating = OrderDetailsLoadSuspendLambda(ratingScopeVm, dd, null)
                            composer.G(loadRating)
                        }
                        composer.F()
                        t0.O_2.e(composer, true, loadRating as Function2<*, *, *>)
                    }
                    composer.F()
                }
                is OrderDetailsUiState.Error -> {
                    composer.N(406291425)
                    val errState = orderDetailsState as OrderDetailsUiState.Error
                    // The toast and retry run once per error state; the state is remembered so a
                    // recomposition with the same error does not repeat them.
                    val shownErr = composer.f()
                    // The check uses the Error's equals, so an error equal to the stored one
                    // counts as already shown.
                    if (shownErr != errState) {
                        composer.G(errState)
                        android.widget.Toast.makeText(ctx, errState.errorMessage, Toast.LENGTH_SHORT).show()
                        `$onRetry`()
                    }
                    composer.F()
                }
                is OrderDetailsUiState.LoadingState -> {
                    composer.N(406562830)
                    LoadingIndicatorKt.LoadingIndicator(54, composer, androidx.compose.foundation.layout.i_2.c, true)
                    composer.F()
                }
                else -> {
                    // Any other state shows nothing.
                    composer.N(406729827)
                    composer.F()
                }
            }
        }
    }
}
