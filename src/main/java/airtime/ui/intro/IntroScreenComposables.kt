/*
 * Holds introContent, built once from a_2 with the shared IntroContentLambda instance.
 */
package airtime.ui.intro

import B0.a_2

object IntroScreenComposables {
    @JvmField
    val introContent = a_2(false, 520645833, IntroContentLambda.instance)
}
