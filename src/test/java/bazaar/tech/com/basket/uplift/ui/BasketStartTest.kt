package bazaar.tech.com.basket.uplift.ui

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import app.api.SessionStore
import app.basket.repository.BasketRepository
import app.guest.GuestState
import app.navhost.util.BasketNavHostFragment
import app.navhost.util.fragmentAt
import basket.ui.BasketItemUiState
import basket.ui.BasketUiState
import bazaar.tech.com.R
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.fingerReaches
import bazaar.tech.com.StartTestApplication.Companion.fingerTap
import bazaar.tech.com.StartTestApplication.Companion.waitFor
import bazaar.tech.com.StartTestApplication.Companion.waitForText
import bazaar.tech.com.StartTestApplication.Companion.idleUntil
import bazaar.tech.com.categories.view.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.annotation.Config

/**
 * The basket from the start: a stored guest with a delivery zone, the backend stand-in holding two
 * products and the zone's order configuration. The basket tab's empty basket shows the stand-in's
 * products in its recommendation rows; one is added from its card, the basket's own rows then offer
 * the other, which is added too; the stepper raises the first one's quantity. The basket shows both
 * items, the total and the way to free delivery, and a price changed on the stand-in shows once the
 * basket is opened again from another tab (the screen refreshes its prices on every visit), where its
 * rows still step. The stepper's minus at quantity 1 takes an item out; the recommended product's card
 * then opens its details.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the bundles (the stand-in is the class's) are seeded in the last tests
class BasketStartTest : StartTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val titles = listOf("Tea 500g", "Sugar 1kg")

    @Before
    fun seed() {
        backend.catalog.addProduct(mapOf("id" to "p-tea", "title" to "Tea 500g", "actualPrice" to 300.0, "availableStock" to 20))
        backend.catalog.addProduct(mapOf("id" to "p-sugar", "title" to "Sugar 1kg", "actualPrice" to 200.0,
            "discountedPrice" to 180.0, "availableStock" to 10))
        // Orders up to 1499 pay a delivery fee: free delivery from 1500.
        backend.orderConfigurations.set("z1", 500.0, 0.0, 0.0, 1499.0, 100.0)
    }

    private fun tapAdd(title: String, button: String = "Add") = compose.tapAdd(titles, title, button)

    @Test
    @Config(qualifiers = "h1000dp") // room for the item rows and the recommendation cards below them
    fun recommendedProductsAddedAndStepped() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val koin = GlobalContext.get()
        StartTestApplication.storeGuest()
        StartTestApplication.goOnline()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        val home = activity.getHomeNavHostFragment()!!
        idleUntil { home.guestViewModel.state.value == GuestState.Guest }
        // The session store answers the stored guest at once: the basket's recommendations and fee bar ask it as they start.
        assertEquals("guest-1", koin.get<SessionStore>().get()?.userId)
        val tabBar = home.getBottomNav()!!

        tabBar.findTabView("basket")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val basket = (home.requirePager().fragmentAt(1) as BasketNavHostFragment).childFragmentManager
            .findFragmentById(R.id.nav_host_frag_basket)!!.childFragmentManager.primaryNavigationFragment as BasketFragmentV4
        // The empty basket's rows show the stand-in's products.
        tapAdd("Tea 500g")
        // The basket's rows, asked with what the basket holds, offer the other product.
        settle { (basket.viewModel.summaryFlow.value as? BasketUiState.SuccessState)?.basketItemsUiState?.size == 1 &&
            basket.binding.mFooter.basketItemsView.width > 0 }
        closeSheet(basket)
        tapAdd("Sugar 1kg")
        settle { (basket.viewModel.summaryFlow.value as? BasketUiState.SuccessState)?.basketItemsUiState?.size == 2 }
        closeSheet(basket)
        tapAdd("Tea 500g")
        // 2 x 300 + 1 x 180, 1500 for free delivery
        compose.waitForText("Rs. 780", substring = true, useUnmergedTree = true)
        compose.waitForText("You are Rs. 720 away from free delivery", substring = true, useUnmergedTree = true)
        // The refresh that the basket's changes start ends once the stored basket matches the answer.
        fun refreshesAfterASecond(): Int {
            val end = System.currentTimeMillis() + 1_000
            settle { System.currentTimeMillis() > end }
            return backend.requests().count { it == "POST /v1/catalog-bff/product/refresh" }
        }
        assertEquals(refreshesAfterASecond(), refreshesAfterASecond())

        // A new price on the stand-in shows when the basket is opened again: the sheet closed, the profile tab and
        // back by finger (the basket's page leaves the window and comes back).
        backend.catalog.setPrice("p-tea", 320.0, 0.0)
        closeSheet(basket)
        tabBar.findTabView("profile")!!.fingerTap()
        tabBar.findTabView("basket")!!.fingerTap()
        // 2 x 320 + 1 x 180
        compose.waitForText("Rs. 820", substring = true, useUnmergedTree = true)
        compose.waitForText("You are Rs. 680 away from free delivery", substring = true, useUnmergedTree = true)
        // The rows still follow the basket: the tea's "+" and then its "-", by finger, show in its row and the total.
        tapAdd("Tea 500g")
        // The sheet opens over the basket and adds the product: the main looper runs half a second for it first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        compose.waitFor("the tea's row at 3") { compose.rowTexts(titles, "Tea 500g").containsAll(listOf("3", "Rs. 960")) }
        compose.waitForText("Rs. 1,140", useUnmergedTree = true)
        closeSheet(basket)
        tapAdd("Tea 500g", "Remove")
        compose.waitFor("the tea's row at 2") { compose.rowTexts(titles, "Tea 500g").containsAll(listOf("2", "Rs. 640")) }
        compose.waitForText("You are Rs. 680 away from free delivery", substring = true, useUnmergedTree = true)
        assertTrue(backend.requests().containsAll(listOf("GET /v1/customer/configuration/order",
            "POST /v1/catalog-bff/product/recommendations")))

        // The stepper's minus at quantity 1 takes the item out.
        closeSheet(basket)
        tapAdd("Sugar 1kg", "Remove")
        settle { (basket.viewModel.summaryFlow.value as? BasketUiState.SuccessState)?.basketItemsUiState?.size == 1 }
        compose.waitForText("You are Rs. 860 away from free delivery", substring = true, useUnmergedTree = true)

        // The card of the product the rows (asked again on the next visit) offer opens its details in the basket's tab.
        closeSheet(basket)
        tabBar.findTabView("home")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tabBar.findTabView("basket")!!.performClick()
        tapShown("Sugar 1kg")
        compose.waitFor { basket.findNavController().currentDestination?.id == R.id.fragment_product_details &&
            compose.onAllNodesWithText("Add to basket").fetchSemanticsNodes().isNotEmpty() }
        compose.waitForText("Sugar 1kg")
    }

    /**
     * A recommended bundle's card opens the bundle screen in the basket's tab; its add puts the bundle in the basket
     * beside the loose tea: the basket lists the tea and the bundle (its products under its "View More"), the total
     * and the tab's badge count the bundle once.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    fun theRecommendedBundleOpensAndItsAddPutsItInTheBasket() {
        backend.catalog.addBundle(mapOf("id" to "b-tea", "title" to "Tea Time Bundle", "actualPrice" to 500.0,
            "discountedPrice" to 400.0, "availableStock" to 5, "products" to listOf("p-tea", "p-sugar")))
        StartTestApplication.storeGuest()
        val home = StartTestApplication.openTab("basket")
        val basket = (home.requirePager().fragmentAt(1) as BasketNavHostFragment)
            .childFragmentManager.findFragmentById(R.id.nav_host_frag_basket)!!.childFragmentManager.primaryNavigationFragment as BasketFragmentV4
        // The rows under the basket's items (the empty basket's rows open nothing) show the bundle's card first; the tea's
        // card adds the tea.
        compose.tapAdd(titles + "Tea Time Bundle", "Tea 500g")
        settle { (basket.viewModel.summaryFlow.value as? BasketUiState.SuccessState)?.basketItemsUiState?.size == 1 &&
            basket.binding.mFooter.basketItemsView.width > 0 }
        closeSheet(basket)
        tapShown("Tea Time Bundle")
        compose.waitFor { basket.findNavController().currentDestination?.id == R.id.fragment_product_details }
        tapShown("Add to basket")
        val repository = GlobalContext.get().get<BasketRepository>()
        compose.waitFor { runBlocking { repository.getBundleModelFlow("b-tea").firstOrNull() } != null }

        basket.requireActivity().onBackPressedDispatcher.onBackPressed()
        tapShown("View More")
        compose.waitForText("Qty 1", substring = true, useUnmergedTree = true)
        val rows = (basket.viewModel.summaryFlow.value as BasketUiState.SuccessState).basketItemsUiState
        assertEquals(listOf("Tea Time Bundle", "Tea 500g"), rows.map { it.data.title })
        assertEquals(listOf("Tea 500g", "Sugar 1kg"), (rows[0] as BasketItemUiState.Bundle).bundleItems.map { it.title })
        // 300 for the tea and 400 for the bundle: 700, 800 short of free delivery.
        compose.waitForText("You are Rs. 800 away from free delivery", substring = true, useUnmergedTree = true)
        val badge = ((home.getBottomNav()!!.findTabView("basket")!!.getChildAt(2) as ViewGroup).getChildAt(0) as ViewGroup)
            .getChildAt(0) as TextView
        settle { badge.text.toString() == "2" }
        assertEquals("2", badge.text.toString())
    }

    /** A row of more than 16 cards (two bundles and a page of 15 products) keeps its first cards: the bundles come first. */
    @Test
    @Config(qualifiers = "h1000dp")
    fun theRowsOfMoreThanSixteenCardsKeepTheirBundles() {
        (1..13).forEach { backend.catalog.addProduct(mapOf("id" to "p-$it", "title" to "Rice $it", "actualPrice" to 100.0, "availableStock" to 10)) }
        for (id in listOf("b-breakfast", "b-baking")) {
            backend.catalog.addBundle(mapOf("id" to id, "title" to "Bundle $id", "actualPrice" to 500.0, "availableStock" to 5,
                "products" to listOf("p-tea", "p-sugar")))
        }
        StartTestApplication.storeGuest()
        StartTestApplication.openTab("basket")
        compose.waitForText("Bundle b-breakfast", useUnmergedTree = true)
    }

    /** Taps, under a finger, the first node with [text] that a finger reaches, once there is one. */
    private fun tapShown(text: String) {
        val nodes = compose.onAllNodesWithText(text, useUnmergedTree = true)
        fun shown() = nodes.fetchSemanticsNodes().indices.firstOrNull { nodes[it].fingerReaches() }
        compose.waitFor("\"$text\" shown") { shown() != null }
        nodes[shown()!!].fingerTap()
    }
}
