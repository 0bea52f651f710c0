package app.security

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

/**
 * Factory for the app's encrypted SharedPreferences.
 */
object EncryptedPrefsFactory {

    /**
     * Creates the "Encrypted" preferences file.
     *
     * For API level 23+ (Marshmallow), uses EncryptedSharedPreferences with a MasterKeys AES256-GCM key.
     * For older versions, falls back to standard SharedPreferences.
     *
     * @param context Context used to open the preferences
     * @return EncryptedSharedPreferences instance (or standard SharedPreferences for API < 23)
     */
    fun createEncryptedPrefs(context: Context): SharedPreferences {
        // The encrypted path runs only on API 23 and up; older devices store values in plain text.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Returns the alias of a single AES256-GCM master key, creating it on first use and
            // reusing it afterwards.
            val masterKeyAlias: String = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

            // Keys are encrypted deterministically with AES256-SIV so lookups still match, and
            // values use AES256-GCM.
            EncryptedSharedPreferences.create(
                "Encrypted",
                masterKeyAlias,
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } else {
            // API < 23: Use standard (unencrypted) SharedPreferences
            context.getSharedPreferences(
                "Encrypted",
                Context.MODE_PRIVATE
            )
        }
    }
}
