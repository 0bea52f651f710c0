/*
 * Marks cash top-up onboarding as done by writing true; it never writes false.
 */
package app.topup.prefs

import android.content.SharedPreferences.Editor

internal class CashTopUpOnBoardingWriter : Function1<Editor, Unit> {
    override fun invoke(it: Editor) {
        it.putBoolean("cash_top_up_on_boarding_status", true)
    }
}
