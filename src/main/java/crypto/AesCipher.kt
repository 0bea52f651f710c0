/*
 * Decrypts Base64 AES text back into UTF-8 strings.
 */
package crypto

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Decrypts values the app keeps AES-encrypted (Base64 text, AES with PKCS5 padding) with a key
 * given as text.
 */
class AesCipher {

    fun decryptAes(value: String, key: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        // The key's UTF-8 bytes must number 16, 24 or 32, or init throws.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
        // A wrong key usually throws here.
        return String(cipher.doFinal(Base64.decode(value, Base64.DEFAULT)), Charsets.UTF_8)
    }
}
