/*
 * Each call builds a new Moshi. addLast puts the reflective Kotlin factory after any generated
 * adapters, so the generated ones win.
 */
package netutil

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The Moshi instance of the Retrofit converters: generated adapters first, reflection for the
 * other Kotlin classes.
 */
object JsonConfig {
    @JvmStatic
    fun provide(): Moshi = Moshi.Builder()
        .addLast(KotlinJsonAdapterFactory())
        .build()
}
