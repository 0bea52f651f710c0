/*
 * One method returns the key, as a String, for opening the database.
 */
package cipher

/**
 * Supplies the key that opens the app's encrypted database (bazaar.tech.com.key.Keys reads it from
 * the native library).
 */
interface CipherKeyProvider {
    fun cipherKey(): String
}
