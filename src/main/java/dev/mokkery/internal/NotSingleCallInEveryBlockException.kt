/*
 * Mokkery error whose fixed message requires exactly one mock call per every block.
 */
package dev.mokkery.internal

import dev.mokkery.MokkeryRuntimeException

internal class NotSingleCallInEveryBlockException : MokkeryRuntimeException("Each 'every' block requires single mock call!")
