/*
 * Loads the native library on first access to Keys and exposes cipherKey from it.
 */
package com.tech.bazaar.billpayment.utils

object Keys {
    init {
        System.loadLibrary("billpayment-native-lib")
    }
    external fun cipherKey(): String
}
