/*
 * Checks the home tab's deals carousel, with the remote user_deals flag set before each test and
 * cleared after it. Each test seeds promos for zone z1, signs a customer in and opens the home
 * tab. It then waits until the ItemFragment's ViewModelStore holds a WelvaNixViewModel.
 * ViewModelProvider then returns that same instance, and the assertions read its state flow
 * alongside the carousel's images.
 */
package bazaar.tech.com.catalog.ui.deals.viewmodel

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.navhost.util.CategoriesNavHostFragment
import app.navhost.util.fragmentAt
import app.product2.PromoRepository
import bazaar.tech.com.StartTest
import bazaar.tech.com.R
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.waitFor
import bazaar.tech.com.categories.view.fragment.ItemFragment
import bazaar.tech.com.categories.viewmodel.PromoUIState
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.RemoteConfigComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.koin.core.context.GlobalContext

/**
 * The deals carousel from the start: with the remote "user_deals" flag on, a signed-in customer (store address in
 * zone z1) opens HomeActivity from the launcher intent; the home tab's carousel asks the stand-in for the customer's
 * promos of the city, stores them (the basket reads them by promo id) and shows one deal a kind: Bundles, and Bulk
 * Discount because one promo is volumetric, each with its medium image (two deals). A failed answer hides it.
 */
class DealsCarouselStartTest : StartTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Writes the flag into the default remote-config instance, then fetches and activates so later
     * reads see it; dealsOff passes null for the off state.
     */
    private fun userDeals(on: Boolean?) = FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).get("firebase").apply {
        putRemoteValue("user_deals", on?.toString())
        fetch()
        activate()
    }

    @Before
    fun dealsOn() {
        userDeals(true)
    }

    // The flag is process-wide (the default FirebaseApp stays between tests): off again for the next ones.
    @After
    fun dealsOff() {
        userDeals(null)
    }

    private fun deals(phone: String): WelvaNixViewModel {
        StartTestApplication.signIn(backend, phone)
        val home = StartTestApplication.openTab("home")
        val tab = home.requirePager().fragmentAt(0) as CategoriesNavHostFragment
        val host = tab.childFragmentManager.findFragmentById(R.id.nav_host_frag_categories) as NavHostFragment
        val item = host.childFragmentManager.primaryNavigationFragment as ItemFragment
        // Keys are matched by suffix because ViewModelProvider's default key ends with the class's
        // canonical name; waiting for the key first means the provider below returns the
        // fragment's existing model instead of creating a new one.
        compose.waitFor("the carousel's view model") { item.viewModelStore.keys().any { it.endsWith("WelvaNixViewModel") } }
        return ViewModelProvider(item)[WelvaNixViewModel::class.java]
    }

    /**
     * Counts every node with that description, so two means one image for each deal kind.
     */
    private fun dealImages() = compose.onAllNodesWithContentDescription("User deal image").fetchSemanticsNodes().size

    @Test
    fun theHomeShowsTheCustomersDeals() {
        // A volumetric promo and a dynamic one; the titles below come back as Bundles first and
        // Bulk Discount second.
        backend.promos.addPromo("z1", "VOLUMETRIC", null, "p1", "VOL10", "prod-1", "VOLUMETRIC", 10, 5.0)
        backend.promos.addPromo("z1", "DYNAMIC", null, "p2", "DYN6", "prod-2", "DYNAMIC", 6, 2.0)
        val model = deals("03001234590")

        compose.waitFor("two deals") { dealImages() == 2 }
        // The cast fails the test if the state is anything but Success at this point.
        val shown = (model.state.value as PromoUIState.Success).availableDeals
        assertEquals(listOf("Bundles", "Bulk Discount"), shown.map { it.title })
        assertEquals(listOf("https://cdn.store.example/live/images/category/bundle-medium.png",
            "https://cdn.store.example/live/images/category/bulk-medium.png"), shown.map { it.image.url })
        assertTrue(backend.requests().any { it.startsWith("GET /v1/catalog-bff/promos/z1") })
        // The stored promo, as the basket reads it by its id: its slab.
        val stored = GlobalContext.get().get<PromoRepository>().getPromosByProductId("p1").single()
        // The volumetric promo's last two arguments, 10 and 5.0, come back as its single slab's
        // quantity and discount.
        assertEquals(10L, stored.promoSlabList.single().quantity)
        assertEquals(5.0, stored.promoSlabList.single().discount, 0.0)
    }

    @Test
    fun aFailedPromoAnswerHidesTheCarousel() {
        backend.promos.addPromo("z1", "VOLUMETRIC", null, "p1", "VOL10", "prod-1", "VOLUMETRIC", 10, 5.0)
        // Only the next promos request fails, with 500: the model reaches Error and the carousel
        // draws no images.
        backend.failNext("GET", "/v1/catalog-bff/promos/z1", 1, 500)
        val model = deals("03001234591")

        compose.waitFor("the failed load") { model.state.value == PromoUIState.Error }
        assertEquals(0, dealImages())
    }
}
