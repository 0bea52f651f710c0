/*
 * Shows an error message taken from the fragment's arguments in a Compose view. It also replaces
 * the back action with navigation to the categories destination.
 */
package bazaar.tech.com.categories.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import backpress.addBackPressedCallback

import app.banner.ui.ErrorMessage

import categories.FilingStatus

class EmptyCategoriesFragment : FilingStatus() {

    private var message: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.let {
            // If there are no arguments or no "message" key, the message stays empty and
            // ErrorMessage still renders.
            message = it.getString("message", "") ?: ""
        }

        return ComposeView(requireActivity()).apply {
            setContent {
                ErrorMessage(message = message)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handle back button press
        addBackPressedCallback(requireActivity().onBackPressedDispatcher, viewLifecycleOwner) {
            findNavController().navigate(R.id.categories)
        }
    }
}
