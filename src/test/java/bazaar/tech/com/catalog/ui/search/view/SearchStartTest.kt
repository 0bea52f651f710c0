package bazaar.tech.com.catalog.ui.search.view

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.sheet.BottomSheetComposeFragment
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.categories.view.activity.HomeActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The search from the start: HomeActivity from the launcher intent with a stored guest in Karachi;
 * the home screen's search bar opens the search, which shows the city's popular searches; typing
 * shows the stand-in's suggestions, and "Search for" shows the matching products, with a chip for each
 * of their categories that narrows them to it. The searched keyword is then a recent search, and a
 * keyword that matches nothing shows the empty state.
 */
class SearchStartTest : StartTest() {

    @get:Rule
    val compose = createComposeRule()

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun launchHome(): HomeActivity {
        return StartTestApplication.launchGuest().get()
    }

    private fun product(id: String, title: String, category: String) = backend.catalog.addProduct(mapOf(
        "id" to id, "title" to title, "actualPrice" to 250.0, "availableStock" to 10, "category" to category))

    @Test
    fun searchShowsTheMatchingProductsRemembersTheKeywordAndSaysWhenNothingMatches() {
        product("p1", "Basmati Rice 5kg", "Rice")
        product("p2", "Sella Rice 1kg", "Rice")
        product("p3", "Sugar 1kg", "Baking")
        product("p4", "Rice Flour 1kg", "Flour")
        product("p5", "Rice Crackers", "Snacks")
        backend.search.addSearch("khi", "Sugar")
        launchHome()

        compose.waitUntil(10_000) { shown("Search") }
        compose.onNodeWithText("Search").performClick()
        compose.waitUntil(10_000) { shown("Popular searches") && shown("sugar") }

        compose.onNode(hasSetTextAction()).performTextInput("rice")
        compose.waitUntil(10_000) { shown("Search for \"rice\"") && shown("Basmati Rice 5kg") && shown("Sella Rice 1kg") }
        compose.onNodeWithText("Search for \"rice\"").performClick()
        compose.waitUntil(10_000) { shown("Showing results for 'rice'") && shown("Basmati Rice 5kg") && shown("Sella Rice 1kg") }
        assertFalse(shown("Sugar 1kg"))
        assertTrue(backend.requests().contains("POST /v1/catalog-bff/search/products"))

        // The matches span three categories: a category's chip shows only its products.
        compose.waitUntil(10_000) { shown("Rice") && shown("Flour") && shown("Snacks") }
        compose.onNodeWithText("Flour").performClick()
        compose.waitUntil(10_000) { shown("Rice Flour 1kg") && !shown("Basmati Rice 5kg") }

        // The back icon clears the text: the searches screen now lists the keyword as a recent search.
        compose.onNodeWithContentDescription("back").performClick()
        compose.waitUntil(10_000) { shown("Recent searches") && shown("rice") }
        // The recent search shows its products again, and a chip narrows that keyword's products (the text is empty).
        compose.onAllNodesWithText("rice")[0].performClick()
        compose.waitUntil(10_000) { shown("Showing results for 'rice'") && shown("Basmati Rice 5kg") && shown("Flour") }
        compose.onNodeWithText("Flour").performClick()
        compose.waitUntil(10_000) { shown("Rice Flour 1kg") && !shown("Basmati Rice 5kg") }

        compose.onNode(hasSetTextAction()).performTextInput("lentils")
        compose.waitUntil(10_000) { shown("Search for \"lentils\"") }
        compose.onNodeWithText("Search for \"lentils\"").performClick()
        compose.waitUntil(10_000) { shown("Sorry! We couldn’t find that") }
    }

    @Test
    fun recentSearchesKeepEachSearchedKeyword() {
        product("p1", "Basmati Rice 5kg", "Rice")
        launchHome()
        compose.waitUntil(10_000) { shown("Search") }
        compose.onNodeWithText("Search").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("rice")
        compose.waitUntil(10_000) { shown("Search for \"rice\"") }
        compose.onNodeWithText("Search for \"rice\"").performClick()
        compose.waitUntil(10_000) { shown("Showing results for 'rice'") }
        compose.onNodeWithContentDescription("back").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("lentils")
        compose.waitUntil(10_000) { shown("Search for \"lentils\"") }
        compose.onNodeWithText("Search for \"lentils\"").performClick()
        compose.waitUntil(10_000) { shown("Sorry! We couldn’t find that") }

        // Back on the searches screen, both keywords are recent searches.
        compose.onNodeWithContentDescription("back").performClick()
        compose.waitUntil(10_000) { shown("Recent searches") && shown("lentils") }
        assertTrue(shown("rice"))
    }

    @Test
    fun aResultCardsTapOpensTheProductsQuickAddSheet() {
        product("p1", "Basmati Rice 5kg", "Rice")
        product("p2", "Sella Rice 1kg", "Rice")
        val activity = launchHome()
        compose.waitUntil(10_000) { shown("Search") }
        compose.onNodeWithText("Search").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("rice")
        compose.waitUntil(10_000) { shown("Search for \"rice\"") }
        compose.onNodeWithText("Search for \"rice\"").performClick()
        compose.waitUntil(10_000) { shown("Showing results for 'rice'") && shown("Sella Rice 1kg") }

        compose.onNodeWithText("Sella Rice 1kg").performClick()
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            activity.supportFragmentManager.findFragmentByTag("QuickAddBottomSheet") != null
        }
        val sheet = activity.supportFragmentManager.findFragmentByTag("QuickAddBottomSheet") as BottomSheetComposeFragment
        assertEquals("p2", sheet.requireArguments().getString("variant_id"))
        // It opens expanded, on the tapped product's details.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); shown("Add to basket") }
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, (sheet.requireDialog() as BottomSheetDialog).behavior.state)
    }
}
