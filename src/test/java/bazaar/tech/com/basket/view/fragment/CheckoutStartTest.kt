package bazaar.tech.com.basket.view.fragment

import address.AddressRepository
import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.api.SessionStore
import app.deeplink.model.User
import app.guest.GuestState
import app.navhost.util.BasketNavHostFragment
import app.navhost.util.fragmentAt
import bazaar.tech.com.R
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.idleUntil
import bazaar.tech.com.basket.uplift.ui.BasketFragmentV4
import bazaar.tech.com.categories.view.activity.HomeActivity
import com.tech.bazaar.shared.address.domain.model.Address
import com.tech.bazaar.shared.address.domain.model.Addresses
import eligibility.data.EligibilityRepository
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import stubs.backend.BackendStub

/**
 * The checkout from the start: a signed-in customer with a delivery zone puts two products in the
 * basket and taps Checkout. Before it opens the billing screen the basket asks for the order
 * configuration and the basket's additional taxes (billing.DefaultBillingGateway); a refused tax
 * request keeps the basket open and shows the answer's message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class CheckoutStartTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val titles = listOf("Tea 500g", "Sugar 1kg")

    @After
    fun stopContainer() = StartTestApplication.stopContainer()

    companion object {
        private lateinit var backend: BackendStub

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendStub.start(0)
            System.setProperty("backend.url", backend.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            System.clearProperty("backend.url")
            backend.stop()
        }
    }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + children.flatMap { it.texts() }

    /** Taps the shown Add button of the card or row that holds [title], once there is one. */
    private fun tapAdd(title: String) {
        val adds = compose.onAllNodes(hasContentDescription("Add"), useUnmergedTree = true)
        fun shown() = adds.fetchSemanticsNodes().indices.firstOrNull { i ->
            var node: SemanticsNode? = adds[i].fetchSemanticsNode()
            while (node != null && node.texts().none { it in titles }) node = node.parent
            node != null && title in node.texts() && adds[i].isDisplayed()
        }
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            shown() != null
        }
        adds[shown()!!].performClick()
    }

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    private fun closeSheet(basket: BasketFragmentV4) {
        basket.bottomSheetFragment.dialog?.takeIf { it.isShowing }?.onBackPressed()
        settle { !basket.bottomSheetFragment.isAdded }
    }

    @Test
    fun aRefusedTaxRequestKeepsTheBasketWithItsMessage() {
        backend.catalog.addProduct(mapOf("id" to "p-tea", "title" to "Tea 500g", "actualPrice" to 300.0, "availableStock" to 20))
        backend.catalog.addProduct(mapOf("id" to "p-sugar", "title" to "Sugar 1kg", "actualPrice" to 200.0, "availableStock" to 10))
        backend.orderConfigurations.set("z1", 400.0, 0.0, 0.0, 1499.0, 100.0)
        val customer = backend.accounts.addUser("03001234567", "Ali", "secret", null)
        val session = backend.accounts.issue(customer.id, customer.phoneNumber, false)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<EligibilityRepository>().submitApplication(session.accessToken, "900", session.refreshToken, customer.phoneNumber)
            koin.get<SessionStore>().loadSession(User(userId = customer.id, firstName = "Ali", phone = "+923001234567",
                company = "Ali General Store", customerChannel = "RETAILER", storeType = "RETAILER", status = "ACTIVE"))
            val zone = Address.Zone("z1", "Zone", "ACTIVE")
            koin.get<AddressRepository>().saveAddresses(Addresses("a1", listOf(Address("a1", "Shop 4", "",
                24.86, 67.0, "STORE_ADDRESS", Address.AddressZone(zone, zone, zone, zone)))))
        }
        StartTestApplication.goOnline()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        val home = activity.getHomeNavHostFragment()!!
        idleUntil { home.eventDispatcher.state.value is GuestState.LoggedIn && home.getBottomNav()?.updateJob != null }
        shadowOf(Looper.getMainLooper()).idle()
        home.getBottomNav()!!.findTabView("basket")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.requirePager().fragmentAt(1) as BasketNavHostFragment
        val basket = host.childFragmentManager.findFragmentById(R.id.nav_host_frag_basket)!!
            .childFragmentManager.primaryNavigationFragment as BasketFragmentV4
        tapAdd("Tea 500g")
        closeSheet(basket)
        tapAdd("Sugar 1kg")
        closeSheet(basket)

        backend.failNext("POST", "/v1/catalog-bff/product/additional-tax", 10, 500)
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            compose.onAllNodes(hasText("Checkout"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onAllNodes(hasText("Checkout"), useUnmergedTree = true)[0].performClick()
        settle { ShadowToast.getLatestToast() != null }

        // The basket's toast: the app's own view with the message.
        assertEquals("Injected failure", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text).text.toString())
        assertEquals(R.id.shoppingBasketFragment, host.navController!!.currentDestination!!.id)
        assertTrue(backend.requests().contains("POST /v1/catalog-bff/product/additional-tax"))
    }
}
