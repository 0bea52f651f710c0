/*
 * Reads the session settings once, at construction, into fields on this instance. The three
 * backing preference stores are kept in companion fields, so code without an instance can reach
 * them. The stored user is read from encrypted preferences first. When it is absent there, a copy
 * left in the plain "User" preferences is moved across by migrateUser and then read back.
 */
package app.session

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.model3.BazaarKhaataUser
import app.security.EncryptedPrefsFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.tech.bazaar.common.model.UserConfig
import com.tech.bazaar.common.utils.DateDeserializer
import java.util.Date

open class AppPreferences(application: Application, encryptedPrefs: EncryptedPrefsFactory) {

    companion object {
        /**
         * These are assigned in init, and reading any of them before the first AppPreferences is
         * built throws UninitializedPropertyAccessException.
         */
        lateinit var userPreferences: SharedPreferences
        lateinit var oneTimePreferences: SharedPreferences
        lateinit var securePreference: SharedPreferences

        // Moves the stored user from the plain preferences into the secure ones
        fun migrateUser(userPreference:SharedPreferences,securedPreference:SharedPreferences) {
            // A missing key yields an empty string, and that empty string is still written to the
            // secure store.
            val savedUser = userPreference.getString("bazaarKhaataUser", "")

            val secureEditor = securedPreference.edit()
            secureEditor.putString("bazaarKhaataUser", savedUser)
            secureEditor.apply()
            // commit writes synchronously, so the secure copy is on disk before the plain copy is
            // removed below.
            secureEditor.commit()

            userPreference.edit().remove("bazaarKhaataUser").apply()

            println("userPreference.getString(SharedConstants.KHAATA_USER_KEY)")
            println(userPreference.getString("bazaarKhaataUser", ""))
        }
    }
    @JvmField
    val gson: Gson

    /**
     * This is fixed at construction, and it is null when neither store holds a user or when
     * reading or parsing fails.
     */
    val user: BazaarKhaataUser?

    var isFingerPrintEnable:Boolean

    var userPin:String?

    var whatsAppTooltip:Boolean

    var baseUrl:String?

    var fintechBaseUrl:String?

    var isBillCertPinningInitial:Boolean

    val userConfigs: Map<String, UserConfig>

        /**
         * userPreferences must be assigned before any PreferenceHolder call below, because those
         * calls read that field.
         */
        init {
        val application = application.applicationContext as Application
        userPreferences = application.applicationContext.getSharedPreferences("User", Context.MODE_PRIVATE)
        val khaataPreference = application.applicationContext.getSharedPreferences("Khaata", Context.MODE_PRIVATE)
        oneTimePreferences = application.applicationContext.getSharedPreferences("OneTimePreference", Context.MODE_PRIVATE)
            securePreference =EncryptedPrefsFactory.createEncryptedPrefs(application)

            val isStoreExist = PreferenceHolder.getUserPreferences().getBoolean("is_store_exist",false)

        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(Date::class.java, DateDeserializer())
        gson = gsonBuilder.create()


        // Any Throwable, such as malformed JSON or a failing encrypted-store read, leaves the user
        // null instead of failing construction.
        val decryptedUser: BazaarKhaataUser? = try {

            val raw = securePreference.getString(
                "bazaarKhaataUser",
                ""
            ).orEmpty()

            if (raw.isNotEmpty()) {
                Gson().fromJson(raw, BazaarKhaataUser::class.java)

            } else {
                // No decrypted user yet, check for legacy user to migrate
                val legacyRaw = PreferenceHolder.getUserPreferences().getString("bazaarKhaataUser", "").orEmpty()
                if (legacyRaw.isNotEmpty()) {
                    // Migrate to encrypted storage
                    migrateUser(
                        PreferenceHolder.getUserPreferences(),
                        securePreference
                    )
                    // Read from encrypted prefs after migration
                    val migrated = securePreference.getString(
                        "bazaarKhaataUser",
                        ""
                    ).orEmpty()
                    Gson().fromJson(migrated, BazaarKhaataUser::class.java)
                } else {
                    null
                }
            }
        } catch (e: Throwable) {
            null
        }

            user = decryptedUser

        userPin = securePreference.getString("UserPin", null)

        isFingerPrintEnable = PreferenceHolder.getUserPreferences().getBoolean("UserFingerPrint", false)

        whatsAppTooltip = PreferenceHolder.getUserPreferences().getBoolean("whatsappTooltip", false)

        // This defaults to true when the key has never been written.
        isBillCertPinningInitial =oneTimePreferences.getBoolean("certTransKey", true)


            baseUrl = PreferenceHolder.getUserPreferences().getString("baseUrl", "https://api.storefront.example")
            fintechBaseUrl =  PreferenceHolder.getUserPreferences().getString("fintechBaseUrl", "https://api.fintech.example")


        // The type token keeps the Map<String, UserConfig> generic type for Gson. With no stored
        // config, the default JSON yields one KHATA_MART entry with enabled set to false. Parse
        // errors here are not caught and propagate out of the constructor.
        userConfigs = Gson().fromJson<Map<String, UserConfig>>(
           PreferenceHolder.getUserPreferences().getString("currentUserConfig","{\n    \"KHATA_MART\": {\n        \"enabled\": false\n    }\n}"),
            UserConfigTypeToken().type
        )


    }


    /**
     * Gives static access to the plain user preferences, which is valid only after an
     * AppPreferences has been constructed.
     */
    object PreferenceHolder {
        fun getUserPreferences(): SharedPreferences {
            return userPreferences
        }
    }

}
