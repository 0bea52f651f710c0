/*
 * Mokkery error whose fixed message says the plugin should have replaced this call and asks for
 * the plugin to be applied correctly.
 */
package dev.mokkery.internal

import dev.mokkery.MokkeryRuntimeException

internal class MokkeryPluginNotAppliedException : MokkeryRuntimeException(
    "This call should be replaced by the Mokkery plugin! Please make sure you applied the plugin correctly!"
)
