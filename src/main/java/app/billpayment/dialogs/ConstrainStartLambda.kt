/*
 * Same shape as ConstrainEndLambda, but passes d and c.b instead of f and c.d.
 */
package app.billpayment.dialogs

internal val ConstrainStartLambda: H1.g_2.() -> Unit = {
    H1.F_2.a_2.a(d, c.b, 0.0f, 6)
}
