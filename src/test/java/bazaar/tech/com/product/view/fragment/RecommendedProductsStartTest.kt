package bazaar.tech.com.product.view.fragment

import address.AddressRepository
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.api.SessionStore
import app.deeplink.model.User
import app.navhost.util.CategoriesNavHostFragment
import app.navhost.util.fragmentAt
import bazaar.tech.com.R
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.categories.view.activity.HomeActivity
import com.tech.bazaar.shared.address.domain.model.Address
import com.tech.bazaar.shared.address.domain.model.Addresses
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendStub

/**
 * The recommended products from the start: HomeActivity from the launcher intent with a stored guest in
 * Karachi; the recommendation link (bazaar-app://recommendation, the shell's ProductsByRecommendations
 * route) opens RecommendedProductsFragment on the home tab under the link's title, which shows the
 * stand-in's recommended products of that type.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class RecommendedProductsStartTest {

    @get:Rule
    val compose = createComposeRule()

    @After
    fun stopContainer() = StartTestApplication.stopContainer()

    companion object {
        lateinit var backend: BackendStub

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendStub.start(0)
            System.setProperty("backend.url", backend.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            System.clearProperty("backend.url")
            backend.stop()
        }
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theRecommendationLinkShowsTheRecommendedProducts() {
        backend.catalog.addProduct(mapOf("id" to "p-tea", "title" to "Tapal Tea 950g", "actualPrice" to 1600.0,
            "availableStock" to 10))
        backend.catalog.addProduct(mapOf("id" to "p-oil", "title" to "Canola Oil 5L", "actualPrice" to 2600.0,
            "availableStock" to 10))
        val app = ApplicationProvider.getApplicationContext<Context>()
        StartTestApplication.goOnline()
        runBlocking {
            val koin = GlobalContext.get()
            koin.get<SessionStore>().loadSession(User(userId = "guest-1", firstName = "Guest User",
                customerChannel = "CONSUMER", storeType = "HOUSEHOLD", status = "GUEST"))
            val city = Address.Zone("khi", "Karachi", "ACTIVE")
            val zone = Address.Zone("z1", "Zone", "ACTIVE")
            koin.get<AddressRepository>().saveAddresses(Addresses("a1", listOf(Address("a1", "Shop 4", "",
                24.86, 67.0, "STORE_ADDRESS", Address.AddressZone(city, zone, zone, zone)))))
        }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(HomeActivity::class.java, launch).setup()
        StartTestApplication.idleUntil { controller.get().getHomeNavHostFragment()?.pagerAdapter != null }
        controller.newIntent(Intent(Intent.ACTION_VIEW,
            Uri.parse("bazaar-app://recommendation?recommendation_type=POPULAR_ITEMS&recommendation_title=Popular%20items")))
        val tab = controller.get().getHomeNavHostFragment()!!.requirePager().fragmentAt(0) as CategoriesNavHostFragment
        val host = tab.childFragmentManager.findFragmentById(R.id.nav_host_frag_categories) as NavHostFragment
        StartTestApplication.idleUntil { host.navController.currentDestination?.id == R.id.recommendedProductsFragment }

        assertEquals(R.id.recommendedProductsFragment, host.navController.currentDestination?.id)
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            shown("Popular items") && shown("Tapal Tea 950g") && shown("Canola Oil 5L")
        }
        assertTrue(backend.requests().contains("POST /v1/catalog-bff/product/recommendations"))
    }
}
