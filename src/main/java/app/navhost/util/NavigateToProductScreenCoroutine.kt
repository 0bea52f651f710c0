/*
 * Waits 200 ms, then opens the categorized products screen with the given category id, popping the
 * back stack up to a fixed destination.
 */
package app.navhost.util

import android.os.Bundle
import androidx.navigation.navOptions
import kotlinx.coroutines.delay

suspend fun CategoriesNavHostFragment.navigateToProductScreenCoroutine(categoryId: String) {
    delay(200)
    // If navController is null, the safe call means nothing happens.
    navController?.navigate(R.id.categorizedProducts, Bundle().apply {
        putString("category_id",categoryId)
    }, navOptions {
        popUpTo(2131362113)
    })
}
