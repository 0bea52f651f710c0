package boxstore

import android.content.Context
import com.dorbelia.database.entity.MyObjectBox
import io.objectbox.BoxStore

/** Opens the app's ObjectBox store (basket discounts, product promos and cache, campaigns, milestones, brands). */
object BoxStoreFactory {
    /** Each call opens a new store; the application context keeps no screen alive. */
    @JvmStatic
    fun create(context: Context): BoxStore = MyObjectBox.builder().androidContext(context.applicationContext).build()
}
