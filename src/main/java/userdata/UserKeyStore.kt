/*
 * Defines reading a stored key synchronously and saving one from a coroutine.
 */
package userdata

interface UserKeyStore {
    fun getEncryptedKey(): String
    suspend fun addEncryptedKey(key: String)
}
