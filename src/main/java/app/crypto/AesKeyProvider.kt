/*
 * Declares a contract for supplying an AES encryption key as text.
 */
package app.crypto

interface AesKeyProvider {
    val AESEncryptionKey: String
}
