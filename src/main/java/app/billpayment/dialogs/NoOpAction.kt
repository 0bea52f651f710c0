/*
 * Empty lambda for spots that need a callback but should do nothing.
 */
package app.billpayment.dialogs

internal val NoOpAction: () -> Unit = {}
