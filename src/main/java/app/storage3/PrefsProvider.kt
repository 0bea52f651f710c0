/*
 * Supplies the "wallet" SharedPreferences, encrypted with an AES-256 master key from API 23 on and
 * plain private preferences below it.
 */
package app.storage3

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

class PrefsProvider {

    companion object {

        fun getWalletPreferences(application: Application): SharedPreferences {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // getOrCreate reuses the master key kept in the Android Keystore, so later calls
                // open the same encrypted file.
                val mainKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
                EncryptedSharedPreferences.create(
                    "wallet", mainKey,
                    application.applicationContext, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
            } else {
                // Older devices keep keys and values unencrypted under the same file name.
                application.applicationContext.getSharedPreferences("wallet", Context.MODE_PRIVATE)
            }
        }
    }
}
