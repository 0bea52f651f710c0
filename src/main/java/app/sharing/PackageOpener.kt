/*
 * Function object that passes a package name and the home activity to AppLauncher.launch.
 */
package app.sharing

import bazaar.tech.com.categories.view.activity.HomeActivity
import util.AppLauncher

class PackageOpener (private val activity: HomeActivity) : (String) -> Unit {
    override fun invoke(packageName: String) {
        AppLauncher.launch(activity, packageName)
    }
}
