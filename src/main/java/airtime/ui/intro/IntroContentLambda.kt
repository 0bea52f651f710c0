/*
 * Provides a composable body, shared through one instance, that renders HelplineScreen.Content.
 */
package airtime.ui.intro

import androidx.compose.runtime.Composer
import app.airtime.banner.HelplineScreen
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class IntroContentLambda(arity: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val flags = (p2 as Number).toInt()

        // The body is skipped through composer.A() only when the flags masked by 0b1011 equal
        // 0b0010 and composer.u() is true. For example, flags 0 mask to 0 and always render.
        if ((flags and 0b1011) != 0b0010 || !composer.u()) {
            HelplineScreen.Content(composer, 0)
        } else composer.A()

        return Unit
    }

    companion object {
        @JvmField
        val instance = IntroContentLambda(2)
    }
}
