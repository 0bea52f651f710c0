/*
 * A single-method contract that hands the key back as a plain String.
 */
package encryption

/**
 * Supplies the AES key used to decrypt values kept encrypted in remote config (bazaar.tech.com.key.Keys
 * reads it from the native library).
 */
interface EncryptionKeyProvider {
    fun getAESEncryptionKey(): String
}
