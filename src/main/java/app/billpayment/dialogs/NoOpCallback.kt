/*
 * Empty lambda that DialogContentLambda passes as the disabled overlay's click handler.
 */
package app.billpayment.dialogs

internal val NoOpCallback: () -> Unit = {}
