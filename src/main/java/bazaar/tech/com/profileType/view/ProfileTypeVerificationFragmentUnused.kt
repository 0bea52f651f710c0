// Kept out of the build: the back and close actions of ProfileTypeVerificationFragment, verbatim; the
// navigator's navigateTo/navigateBackTo and app.cache2.Screen/Graph are in no file.
package bazaar.tech.com.profileType.view

import app.cache2.Graph

class ProfileTypeVerificationFragmentUnused {
    fun onCreateView() {
                    // Back goes to the home screen. Close returns to the main graph's home
                    // destination without saving state.
                    onBack = {
                        navigator.navigateTo(app.cache2.Screen.Home)
                    },
                    onClose = {
                        navigator.navigateBackTo(
                            graph = Graph.MAIN,
                            destination = Graph.Main.Home,
                            saveState = false,
                        )
                    }
    }
}
