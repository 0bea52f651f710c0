package com.tech.bazaar.billpayment.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.squareup.moshi.Moshi
import com.tech.bazaar.billpayment.domain.common.UserWallet
import com.tech.bazaar.billpayment.ui.common.theme.BillPaymentThemeProvider
import app.ui.hilt.HiltBaseFragment
import preferences.FileProviderPrefWriter
import screen.AppTheme
import app.session.AppPreferences
import session.edit
import theme.ShowBillPaymentTheme

/**
 * Bill Payments Fragment
 */
internal class BillPaymentFragment : HiltBaseFragment() {
    private val moshi = Moshi.Builder().build()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View {

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        val viewModel: BillPaymentSharedViewModel by viewModels()

        // Throws if the "user_wallet" argument is missing or not a String, because the cast is
        // unchecked against null.
        viewModel.updateWallet(moshi.adapter(UserWallet::class.java).fromJson(arguments?.get("user_wallet") as String))

        // A missing or blank argument both fall back to the default provider authority.
        val fileProvider =
            (arguments?.getString("app_file_provider_pref") ?: "").ifBlank {
                "bazaar.tech.com.fileprovider"
            }
        // The same authority goes both to the helper and to user preferences so both readers
        // agree.
        viewModel.billPaymentsSharedHelper.pendingToken = fileProvider
        AppPreferences.userPreferences.edit(
            FileProviderPrefWriter(fileProvider)
        )

        // The hosting activity must implement BillPaymentThemeProvider, otherwise this cast
        // throws.
        val themeProvider = (requireActivity() as BillPaymentThemeProvider)
        return ComposeView(requireActivity()).apply {
            setContent {
                val isDark = themeProvider.getThemeContent()

                ShowBillPaymentTheme(isDark, aTheme = {
                    AppTheme(viewModel)
                }
                )

            }
        }
    }
}
