/*
 * Shows the out-of-service layout and wires its two actions: a back callback, added only when the
 * opener asks for it, and the change_location button. Both go through the shared action classes
 * with the code 6.
 */
package bazaar.tech.com.signup.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.bundle2.ActionLambda
import app.compose.content.SwitchedActionFunction
import base.BaseFragment
import bazaar.tech.com.R

/**
 * The guest's out-of-service screen (GuestState.GoToOutOfServiceArea, opened by the shell with
 * "back-enabled" false): back then closes the app; the change of location opens the map pick over
 * the shell.
 */
class OutOfServiceAreaFragment : BaseFragment() {

    val navController: NavController
        get() = findNavController()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_out_of_service_area, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An absent bundle or key gives null or true, so the callback is added only when the
        // argument is false.
        if (arguments?.getBoolean("back-enabled", true) == false) {
            // Because the callback is tied to viewLifecycleOwner, it is removed with the view, so
            // a recreated view adds one again instead of stacking a second.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = ActionLambda(this, 6))
        }
        view.findViewById<View>(R.id.change_location).setOnClickListener { SwitchedActionFunction(this, 6).invoke() }
    }
}
