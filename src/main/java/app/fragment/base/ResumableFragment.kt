/*
 * Adds onBackPress, which navigates up the same controller HomeFragment's click handler uses, so
 * code can go back without a view click.
 */
package app.fragment.base

/**
 * Base of the home screens that are re-entered from other screens of their graph (billing,
 * address editing, campaign details, referrals).
 */
abstract class ResumableFragment : HomeFragment() {
    /** A screen's own back action (the ladder game's): up in its graph. */
    fun onBackPress() {
        navController.navigateUp()
    }
}
