/*
 * Handles selection of a top-up option by invoking the dismiss callback, logging a click event
 * with the option type, and then opening the next screen through the navigator. The navigator
 * receives a bundle built from the option and the stored user state. The NavController's context
 * must implement TopUpNavigator, or the cast throws after the event is already logged.
 */
package app.topup.ui3

import android.os.Bundle
import androidx.navigation.NavController
import com.tech.bazaar.topup.ui.topupoptions.bottomsheet.viewmodel.TopUpOptionsViewModel
import com.tech.bazaar.topup.ui.topupoptions.model.TopUpOptionsDetail
import app.topup.options.DismissCallback
import com.tech.bazaar.topup.ui.navigator.TopUpNavigator
import com.tech.bazaar.topup.ui.topupoptions.enums.OptionDetailType
import app.topup.prefs.UserPrefsStore
import java.util.LinkedHashMap

/**
     * Clickhandler for a [TopUpOptionsDetail]
     *
     * Called when an option is selected. it will trigger an action agaist selected option.
     */
    class TopUpOptionClickHandler(
        private val onDismiss: DismissCallback,
        private val viewModel: TopUpOptionsViewModel,
        private val state: UserPrefsStore,
        private val navController: NavController
    ) : (TopUpOptionsDetail) -> Unit {

        override fun invoke(option: TopUpOptionsDetail) {

            // The dismiss callback runs before analytics and navigation, so it has already run if
            // a later step throws.
            onDismiss()

            // Analytics
            val status = state.topUpAvailability?.status

            val properties = LinkedHashMap<String, String>()
            properties["type"] = option.optionDetail.optionName
            // Only Tez Cash clicks carry a status; when availability or its status is missing,
            // toString records the text "null".
            if (option.optionDetail == OptionDetailType.TEZ_CASH) {
                properties["Tez_Cash Status"] = (status?.name ?: null).toString()
            }

            viewModel.topUpEvents.logEvent(
                "topup_type_clicked", HashMap(properties)
            )

            val navigator = navController.context as TopUpNavigator

            // Extract data
            val bundle = Bundle().apply {
                putString("topUpOption", option.optionDetail.name)
                // Defaults to 0.0 when there is no wallet or no available balance.
                putDouble("user_wallet", state.userWallet?.availableBalance ?: 0.0)
                putString("zoneId", state.zoneId)
                putString("phoneNumber", state.phoneNumber)
            }

            // Call our navigator
            navigator.open(bundle)
        }
    }
