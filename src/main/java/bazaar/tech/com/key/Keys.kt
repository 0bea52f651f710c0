/*
 * Serves key strings from native code through two provider interfaces and three extra accessors.
 */
package bazaar.tech.com.key

import cipher.CipherKeyProvider
import encryption.EncryptionKeyProvider

object Keys : CipherKeyProvider , EncryptionKeyProvider {

    init {
        // Runs once on first access, before any external function can resolve.
        System.loadLibrary("native-lib")
    }

    override external fun cipherKey(): String

    override external fun getAESEncryptionKey(): String

    external fun getBrazeProdKey(): String

    external fun getSingularApiKey(): String

    external fun getSingularSecretKey(): String
}
