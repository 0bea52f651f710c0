/*
 * Builds the SQLDelight driver for an SQLCipher-encrypted database whose passphrase is kept as a
 * value RSA-wrapped with a key pair in the Android key store. On first use a random passphrase is
 * generated, wrapped with the pair's public key and saved through the key provider; every launch
 * hands the stored value to the helper's decrypt. If any step fails, a fixed passphrase is used
 * instead. A probe query then checks that the file opens, and on failure the driver is closed, the
 * file may be deleted, and the error is rethrown.
 */
package local.encryption

import android.database.sqlite.SQLiteException
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Log
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.catalog.remote.SqlCipherKeyDecryptor
import app.device.ConfigSource
import bazaar.tech.com.AppApplication
import app.di2.AppComponent
import app.db.schema
import kotlinx.coroutines.runBlocking
import net.sqlcipher.database.SupportFactory
import org.kotlincrypto.SecRandomCopyException
import org.kotlincrypto.SecureRandom
import userdata.UserKeyStore
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.spec.MGF1ParameterSpec
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

class EncryptedDatabaseDriverFactory(
    private val app: AppApplication,
    private val keyProvider: UserKeyStore,
    private val localStore: ConfigSource
) : DatabaseDriverFactory {
    /**
     * Provides the key store used for the alias lookups below, and decrypt, which turns the stored
     * Base64 value into the passphrase.
     */
    private val keyStoreHelper = SqlCipherKeyDecryptor()

    @OptIn(ExperimentalEncodingApi::class)
    override fun createDriver(): AndroidSqliteDriver {
        Log.i(this::class.simpleName, "Creating encrypted database driver.")
        // Set only when obtaining the passphrase threw, and read only when the open check fails.
        var keyUnavailable = false
        // KeyGenParameterSpec and the AndroidKeyStore RSA path need API 23, so older devices
        // always use the fixed passphrase.
        val sqlCipherKey = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // runBlocking lets this non-suspending factory call the suspending key provider,
                // blocking the calling thread until the value is read or created.
                keyStoreHelper.decrypt(runBlocking {
                    var key = keyProvider.getEncryptedKey()
                    // An empty stored value means no passphrase exists yet, so one is generated,
                    // wrapped and saved before the decrypt step.
                    if (key.isEmpty()) {
                        val rc = SecureRandom()
                        val secretString: String = try {
                            // 32 random bytes Base64-encode to a 44-character string, and that
                            // string's bytes are what gets wrapped.
                            val rndBytes = ByteArray(32)
                            rc.nextBytes(rndBytes)
                            val secret = Base64.Default.encode(rndBytes)
                            secret
                        } catch (e: SecRandomCopyException) {
                            println(e.message)
                            ""
                        }
                        val userKeyStore = keyStoreHelper.keyStore
                        // The pair is generated only when the alias is absent, so an existing pair
                        // keeps earlier wrapped values decryptable.
                        if (!(userKeyStore.containsAlias(
                                "sqlcipher_key"
                            ) ||
                                    userKeyStore.containsAlias(
                                        "sqlcipher_key"
                                    ))
                        ) {
                            val keyPairGenerator =
                                KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
                            val parameterSpec = KeyGenParameterSpec.Builder(
                                "sqlcipher_key",
                                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                            )
                                .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                                .setDigests(KeyProperties.DIGEST_SHA256)
                                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                                .build()
                            keyPairGenerator.initialize(parameterSpec)
                            keyPairGenerator.generateKeyPair()
                        }
                        // Any exception from here on, including a failed cast when the entry is
                        // not a private key entry, is caught below and leads to the fixed
                        // passphrase.
                        val privateKeyEntry =
                            userKeyStore.getEntry("sqlcipher_key", null) as KeyStore.PrivateKeyEntry
                        val publicKey = privateKeyEntry.certificate.publicKey
                        // Get the cipher instance for input data type
                        val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
                        // OAEP with SHA-256 as the main digest and SHA-1 for MGF1; unwrapping the
                        // saved value needs these same parameters.
                        val spec = OAEPParameterSpec(
                            KeyProperties.DIGEST_SHA256,
                            "MGF1",
                            MGF1ParameterSpec.SHA1,
                            PSource.PSpecified.DEFAULT
                        )
                        cipher.init(Cipher.ENCRYPT_MODE, publicKey, spec)
                        val bytes = cipher.doFinal(secretString.encodeToByteArray())
                        key = Base64.Default.encode(bytes)
                        // Once saved, later launches skip generation and reuse this passphrase.
                        keyProvider.addEncryptedKey(key)
                    }
                    key
                })
            } catch (exc: Exception) {
                // Only while the key pair is still in the key store can a later launch decrypt
                // the stored passphrase; without it the file can never be opened again.
                keyUnavailable = runCatching { keyStoreHelper.keyStore.containsAlias("sqlcipher_key") }.getOrDefault(true)
                "DEFAULT_DB_KEY_PLACEHOLDER"
            }
        } else {
            "DEFAULT_DB_KEY_PLACEHOLDER"
        }
        val factory = SupportFactory(sqlCipherKey.toByteArray())

        val driver: AndroidSqliteDriver =
            AndroidSqliteDriver(AppComponent::class.schema, app, "BZDatabase.db", factory)
        // Check that the database opens. It may be corrupted or have an unsupported cipher version.
        try {
            // Reading sqlite_master forces the file to be opened and decrypted with the key; the
            // mapper discards the rows and no arguments are bound.
            driver.executeQuery(
                -12345,
                "select count(*) from sqlite_master;",
                { QueryResult.Unit },
                0,
                null
            )
        } catch (exception: SQLiteException) {
            Log.e(this::class.simpleName, "Failed to access the database.", exception)
            // Closed first so the file is no longer held open when it is deleted.
            driver.close()
            // When the stored passphrase could not be obtained while its key pair remains, the
            // file is kept so that a later launch can open it with the right key.
            if (!keyUnavailable) {
                // Deleting the file lets a later call recreate the database from the schema with
                // whatever passphrase it obtains.
                app.deleteDatabase("BZDatabase.db")
            }
            // Rethrown in both cases, so a caller never receives a driver from a failed open.
            throw exception
        }
        return driver
    }
}
