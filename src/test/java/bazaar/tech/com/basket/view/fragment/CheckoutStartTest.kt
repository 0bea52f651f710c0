/*
 * Drives the checkout end to end against the test backend, with both tests built on
 * basketWithTwoItems. In that helper a customer with zone z1 adds tea and sugar from the
 * recommendation cards, closing each product sheet, and the test then taps Checkout. In the first
 * test the tax request is made to fail, and the basket must stay open with the toast's message.
 * The second test checks the billing screen's figures, then a placement refused for stock, then a
 * placement that succeeds and moves to the order's details, and finally a tab round trip that
 * finds the basket empty.
 */
package bazaar.tech.com.basket.view.fragment

import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.navhost.util.BasketNavHostFragment
import app.navhost.util.fragmentAt
import bazaar.tech.com.R
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.fingerTap
import bazaar.tech.com.StartTestApplication.Companion.tapTab
import bazaar.tech.com.StartTestApplication.Companion.waitFor
import bazaar.tech.com.StartTestApplication.Companion.waitForText
import bazaar.tech.com.basket.uplift.ui.BasketFragmentV4
import bazaar.tech.com.categories.view.activity.HomeActivity
import bazaar.tech.com.basket.uplift.ui.closeSheet
import bazaar.tech.com.basket.uplift.ui.settle
import bazaar.tech.com.basket.uplift.ui.tapAdd
import bazaar.tech.com.basket.uplift.ui.tapCheckout
import bazaar.tech.com.basket.uplift.ui.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import dates.DateHelper

/**
 * The checkout from the start: a signed-in customer with a delivery zone puts two products in the
 * basket and taps Checkout. Before it opens the billing screen the basket asks for the order
 * configuration and the basket's additional taxes (billing.DefaultBillingGateway); a refused tax
 * request keeps the basket open and shows the answer's message; answered, the billing screen shows the totals
 * and delivery date and places the order.
 */
@Config(qualifiers = "h1000dp") // room for the two item rows and the recommendation cards above the total
class CheckoutStartTest : StartTest() {

    /**
     * An empty rule launches no activity itself. It reads the compositions of the activity that
     * launchHome starts.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Each row lookup stops at the closest card holding one of these titles, so each add button
     * belongs to exactly one product.
     */
    private val titles = listOf("Tea 500g", "Sugar 1kg")

    /**
     * Waits up to 30 s, three times tapAdd's default, for the recommendation card to come under a
     * finger.
     */
    private fun tapAdd(title: String) = compose.tapAdd(titles, title, timeoutMs = 30_000)

    /**
     * A signed-in customer (with [phone]) with a delivery zone opens the basket tab from the launcher intent and
     * adds "Tea 500g" (300) and "Sugar 1kg" (200) from the recommendation cards; returns the basket's host and
     * the customer's id.
     */
    private fun basketWithTwoItems(phone: String, platformFee: Double): Pair<BasketNavHostFragment, String> {
        backend.catalog.addProduct(mapOf("id" to "p-tea", "title" to "Tea 500g", "actualPrice" to 300.0, "availableStock" to 20))
        backend.catalog.addProduct(mapOf("id" to "p-sugar", "title" to "Sugar 1kg", "actualPrice" to 200.0, "availableStock" to 10))
        // Zone z1's order configuration. platformFee is the fourth value, and the billing check
        // expects it back as the Service fee (20 gives "Rs. 20").
        backend.orderConfigurations.set("z1", 400.0, 0.0, platformFee, 1499.0, 100.0)
        // The tax rates and the placed order are both keyed by this user's id.
        val customer = backend.accounts.addUser(phone, "Ali", "secret", null)
        StartTestApplication.signInStore(backend, customer)
        val activity = StartTestApplication.launchHome(StartTestApplication.signedIn).get()
        val home = activity.getHomeNavHostFragment()!!.tapTab("basket")
        // The basket's nav host is page 1 of the home pager.
        val host = home.requirePager().fragmentAt(1) as BasketNavHostFragment
        // The visible basket is the primary navigation fragment of the nav host inside that page.
        val basket = host.childFragmentManager.findFragmentById(R.id.nav_host_frag_basket)!!
            .childFragmentManager.primaryNavigationFragment as BasketFragmentV4
        tapAdd("Tea 500g")
        // Each add opens the product's sheet, and this wait confirms the tap landed. closeSheet
        // then removes the sheet before the next add.
        compose.waitFor("the product's sheet over the basket") { basket.bottomSheetFragment.isAdded }
        closeSheet(basket)
        tapAdd("Sugar 1kg")
        compose.waitFor("the product's sheet over the basket") { basket.bottomSheetFragment.isAdded }
        closeSheet(basket)
        return host to customer.id
    }

    @Test
    fun aRefusedTaxRequestKeepsTheBasketWithItsMessage() {
        // Each test signs in its own phone number. The fee is 0 here because the bill is never
        // reached.
        val (host, _) = basketWithTwoItems("03001234567", 0.0)
        // This is set before the tap, so the tax request sent by the Checkout tap is the one that
        // fails.
        backend.failNext("POST", "/v1/catalog-bff/product/additional-tax", 10, 500)
        compose.tapCheckout()
        // settle never fails by itself, so the assertions below are what report a missing toast.
        settle { ShadowToast.getLatestToast() != null }

        // The basket's toast: the app's own view with the message.
        assertEquals("Injected failure", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text).text.toString())
        // The destination is still the basket, because the refused tax call kept billing from
        // opening.
        assertEquals(R.id.shoppingBasketFragment, host.navController!!.currentDestination!!.id)
        // Shows the tax request was really sent, so the message came from its failure.
        assertTrue(backend.requests().contains("POST /v1/catalog-bff/product/additional-tax"))
    }

    /**
     * With the taxes answered the checkout opens the billing screen: the basket's amounts with the zone's fees,
     * the store's taxes and the city's delivery date. Placing the order while a line is short of stock shows the
     * stand-in's refusal and stays; once the stock is back the same tap places it: the basket's destination
     * moves to the placed order's details (OrderDetailsFragment) with its id, which show the bill's fees,
     * taxes and total, and the order is the customer's open order on the stand-in, which the order history reads.
     * The profile tab and back then show the emptied basket.
     */
    @Test
    fun theBillingScreenPlacesTheOrder() {
        // Delivery days are set before the checkout. Two days here give the date expected below.
        backend.checkout.setDeliveryDays("z1", 2)
        val (host, customerId) = basketWithTwoItems("03007654321", 20.0)
        // Rates are keyed by customer, so they can only be set once the id exists. On the 500
        // subtotal, 0.01 gives Rs. 5 and 0.02 gives Rs. 10.
        backend.checkout.setTaxRates(customerId, 0.01, 0.02)
        compose.tapCheckout()
        settle { host.navController!!.currentDestination!!.id == R.id.billingFragment }
        // The expected date is today in UTC plus two days at 18:00 UTC. It is formatted by the
        // app's own DateHelper from Koin, so it reads as the screen renders it.
        val deliveryTime = LocalDate.now(ZoneOffset.UTC).plusDays(2).atTime(18, 0).toInstant(ZoneOffset.UTC).toEpochMilli()
        val deliveryDate = GlobalContext.get().get<DateHelper>().formatMillis(deliveryTime)
        // Waiting on both texts makes sure the date and the Place Order button are composed before
        // the screen is read.
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            compose.onAllNodes(hasText(deliveryDate), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() &&
                compose.onAllNodes(hasText("Place Order"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
        }
        // An empty substring matches every node that has text. Flattening their texts gives every
        // string on screen, duplicates included, which is enough for membership checks.
        val shown = compose.onAllNodes(hasText("", substring = true), useUnmergedTree = true).fetchSemanticsNodes()
            .flatMap { it.texts() }
        // Total: 500 subtotal + 20 service + 100 delivery + 5 + 10 taxes = 635.
        for (row in listOf("Subtotal", "Rs. 500", "Service fee", "Rs. 20", "Delivery fee", "Rs. 100", "Advance tax", "Rs. 5",
                "Further tax", "Rs. 10", "Total", "Rs. 635", "Cash on delivery")) {
            assertTrue(row, row in shown)
        }

        // A harmless mistake: the sugar sold out meanwhile; the stand-in refuses the order and the screen stays.
        backend.catalog.addProduct(mapOf("id" to "p-sugar", "title" to "Sugar 1kg", "actualPrice" to 200.0, "availableStock" to 0))
        // Taps the first node showing "Place Order".
        compose.onAllNodes(hasText("Place Order"), useUnmergedTree = true)[0].fingerTap()
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            ShadowToast.getTextOfLatestToast() != null
        }
        // The refusal names the product that is short of stock.
        assertEquals("Not enough stock of Sugar 1kg", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.billingFragment, host.navController!!.currentDestination!!.id)
        // No order was recorded, so the refusal came before any order existed.
        assertTrue(backend.checkout.orders.isEmpty())

        // Adding the same id again brings the stock back to 10 for the next tap.
        backend.catalog.addProduct(mapOf("id" to "p-sugar", "title" to "Sugar 1kg", "actualPrice" to 200.0, "availableStock" to 10))
        compose.onAllNodes(hasText("Place Order"), useUnmergedTree = true)[0].fingerTap()
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            host.navController!!.currentDestination!!.id == R.id.orderDetailsFragment
        }
        // single() also fails if the refused attempt had left an order behind.
        val placed = backend.checkout.orders.single()
        val entry = host.navController!!.currentBackStackEntry!!
        assertEquals(R.id.orderDetailsFragment, entry.destination.id)
        // The details screen receives the order's id as order_id, together with the
        // just_placed_order flag.
        assertEquals(placed["orderId"], entry.arguments!!.getString("order_id"))
        assertTrue(entry.arguments!!.getBoolean("just_placed_order"))
        assertEquals(customerId, placed["customerId"])
        // The placed order is also found in the backend's orders by its id, open and holding both
        // lines.
        val order = backend.orders.order(placed["orderId"] as String)!!
        assertEquals("OPEN", order.status)
        assertEquals(2, order.items.size)
        // Back from the order skips the billing screen.
        assertEquals(R.id.shoppingBasketFragment, host.navController!!.previousBackStackEntry!!.destination.id)

        // The placed order's details show the bill's fees, taxes and total, kept on the order by the stand-in.
        compose.waitForText("Order is Confirmed")
        // Collected the same way as the bill, so the details can be compared against it.
        val details = compose.onAllNodes(hasText("", substring = true), useUnmergedTree = true).fetchSemanticsNodes()
            .flatMap { it.texts() }
        for (row in listOf("Rs. 500", "Service fee", "Rs. 20", "Delivery fee", "Rs. 100", "Advance tax", "Rs. 5",
                "Further tax", "Rs. 10", "Rs. 635")) {
            assertTrue(row, row in details)
        }
        // The fees show as amounts, never as "Free".
        assertTrue("Free" !in details)

        // The placed order's Help, under a finger: the bill's loader is gone, the helpline sheet opens.
        compose.onNode(hasText("Help")).fingerTap()
        // The helpline sheet's text confirms that Help answered the tap.
        compose.waitForText("Cancel order")

        // Another tab and back, by finger: the basket tab shows the basket as it now is, empty.
        val tabBar = (host.requireActivity() as HomeActivity).getHomeNavHostFragment()!!.getBottomNav()!!
        // Switches to profile and back to basket, each by finger tap.
        tabBar.findTabView("profile")!!.fingerTap()
        tabBar.findTabView("basket")!!.fingerTap()
        // Looked up again from the nav host after the switch, so the check reads the fragment that
        // is primary now.
        val basket = host.childFragmentManager.findFragmentById(R.id.nav_host_frag_basket)!!
            .childFragmentManager.primaryNavigationFragment as BasketFragmentV4
        // An empty basket shows as its header shown and its footer hidden.
        compose.waitFor("the empty basket") { basket.binding.mHeader.root.isShown && !basket.binding.mFooter.root.isShown }
    }
}
