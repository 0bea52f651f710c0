/*
 * Base fragment that looks up its nav controller on every access and acts as its own click
 * listener, so any view it is set on navigates up when tapped.
 */
package app.fragment.base

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/**
 * Base of the screens shown inside the home tabs' navigation graphs. It hands out the nav
 * controller of the graph the screen sits in, and a tap on a screen's back icon goes up in it.
 */
abstract class HomeFragment : Fragment(), View.OnClickListener {

    /** The controller of the navigation graph hosting this screen. */
    val navController: NavController
        get() = findNavController()

    override fun onClick(view: View?) {
        navController.navigateUp()
    }
}
