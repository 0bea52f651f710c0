/*
 * Holds a receiver lambda that calls H1.F_2.a_2.a with f, c.d, 0.0f and 6.
 */
package app.billpayment.dialogs

internal val ConstrainEndLambda: H1.g_2.() -> Unit = {
    H1.F_2.a_2.a(f, c.d, 0.0f, 6)
}
