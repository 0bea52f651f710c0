/*
 * Publishes itself through the companion instance once onCreate runs; before that, instance is
 * null.
 */
package app.sharing

import android.app.Application

open class App : Application() {

    companion object {
        var instance : App? = null
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
