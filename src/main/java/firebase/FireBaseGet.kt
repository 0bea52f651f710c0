package firebase

import android.app.Activity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Keeps the app's remote feature flags current. */
class FireBaseGet(private val remoteConfig: FirebaseRemoteConfig) {

    /**
     * Fetches the remote flags and activates them once fetched, while the activity lives; until
     * then, and after a failed fetch, the defaults answer.
     */
    fun fetchConfigFlags(activity: Activity) {
        remoteConfig.fetch().addOnCompleteListener(activity) { remoteConfig.activate() }
    }
}
