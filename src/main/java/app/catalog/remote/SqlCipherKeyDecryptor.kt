/*
 * Decrypts a Base64 string with an RSA private key from the Android Keystore and returns the
 * plaintext. The keystore is loaded once per instance, and each call looks up the key and builds a
 * new cipher.
 */
package app.catalog.remote

import java.security.KeyStore
import java.security.spec.MGF1ParameterSpec
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

internal class SqlCipherKeyDecryptor {

    val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
        .apply { load(null) }

    @OptIn(ExperimentalEncodingApi::class)
    fun decrypt(value: String): String {
        // A missing alias or a non-private-key entry makes this cast throw.
        val privateKey = (keyStore.getEntry("sqlcipher_key", null) as KeyStore.PrivateKeyEntry).privateKey
        val encryptedBytes = Base64.decode(value)
        val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
        // The OAEP settings (SHA-256 digest, MGF1 over SHA-1) must match the encrypting side, or
        // doFinal throws.
        cipher.init(
            Cipher.DECRYPT_MODE,
            privateKey,
            OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT)
        )
        val decodedBytes = cipher.doFinal(encryptedBytes)
        return String(decodedBytes)
    }
}
