/*
 * Inflates the account confirmation layout and hands taps on its lottie view to a
 * ConfirmClickListener. The binding is set in onCreateView and read in onViewCreated, so that
 * order must hold.
 */
package bazaar.tech.com.signup.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import base.BaseFragment
import signupui.ConfirmClickListener

import databinding.AccountConfirmationBinding

@Deprecated("")
class AccountConfirmationFragment: BaseFragment() {
    lateinit var binding: AccountConfirmationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AccountConfirmationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is lateinit, so this needs onCreateView to have run first, or it throws.
        binding.lottie.setOnClickListener(ConfirmClickListener())
    }
}
