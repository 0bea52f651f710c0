package bazaar.tech.com.webview

import android.content.Context
import android.os.Looper
import android.webkit.WebView
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import bazaar.tech.library.businesscards.model.BusinessCardClient
import bazaar.tech.library.businesscards.model.BusinessCardData
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.deeplink.model.User
import app.guest.GuestState
import app.navhost.util.ProfileNavHostFragment
import app.navhost.util.fragmentAt
import bazaar.tech.com.BackendRule
import bazaar.tech.com.R
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.idleUntil
import bazaar.tech.com.categories.view.activity.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL
import org.junit.ClassRule

/**
 * The profile tab's pages from the start: HomeActivity from the launcher intent with a signed-in
 * store, the profile tab tapped in the shell's tab bar, then the page the profile screen opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class ProfilePagesStartTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        @JvmField @ClassRule val backendRule = BackendRule()
        val backend get() = backendRule.stub
    }

    private lateinit var navHost: ProfileNavHostFragment

    @After
    fun stopContainer() = StartTestApplication.stopContainer()

    // A signed-in store with a delivery address, on the profile tab; answers the tab's controller.
    private fun openProfileTab(): Pair<HomeActivity, NavController> {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val koin = GlobalContext.get()
        val customer = backend.accounts.addUser("03001234567", "Ali", "secret", null)
        val session = backend.accounts.issue(customer.id, customer.phoneNumber, false)
        StartTestApplication.storeSignedIn(session, customer.phoneNumber, User(userId = customer.id, firstName = "Ali", lastName = "Khan",
                phone = "+923001234567", company = "Ali General Store", customerChannel = "RETAILER",
                storeType = "RETAILER", status = "ACTIVE", incomeTaxStatus = "INACTIVE_FILER"))
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val home = activity.getHomeNavHostFragment()!!
        idleUntil { home.eventDispatcher.state.value is GuestState.LoggedIn && home.getBottomNav()?.updateJob != null }
        shadowOf(Looper.getMainLooper()).idle()
        home.getBottomNav()!!.findTabView("profile")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.requirePager().fragmentAt(3) as ProfileNavHostFragment
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Ali General Store").fetchSemanticsNodes().isNotEmpty() }
        navHost = host
        return activity to host.navController!!
    }

    @Test
    fun termsRowOpensTheTermsPageFromTheBackend() {
        backend.pages.put("/terms-conditions", "<html><body><h1>Terms of sale</h1></body></html>")
        val (activity, nav) = openProfileTab()

        compose.onNodeWithText("Terms and conditions").performScrollTo().performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.termsConditionFragment, nav.currentDestination!!.id)
        val webView = activity.findViewById<WebView>(R.id.web_view_view_4)
        val url = shadowOf(webView).lastLoadedUrl
        assertEquals(backend.baseUrl() + "terms-conditions", url)
        // Robolectric's web view loads nothing itself: the page at that address is the stand-in's.
        assertEquals("<html><body><h1>Terms of sale</h1></body></html>", URL(url).readText())
    }

    @Test
    fun businessCardShowsTheStoreAndSharesTheChosenDesign() {
        val (activity, nav) = openProfileTab()
        // The arguments ProfileFragment.openBusinessCards hands the screen: the store's profile and
        // two card designs.
        val profile = hashMapOf("firstName" to "Ali", "lastName" to "Khan", "phone" to "03001234567",
            "company" to "Ali General Store", "address" to "Shop 4", "shopType" to "Kiryana")
        val designs = arrayListOf<HashMap<String, Any>>(
            hashMapOf("cardDrawable" to R.drawable.ic_bazaar_logo_black, "cardUpperTextColor" to "#000000", "cardLowerTextColor" to "#000000"),
            hashMapOf("cardDrawable" to R.drawable.ic_bazaar_logo_white, "cardUpperTextColor" to "#FFFFFF", "cardLowerTextColor" to "#FFFFFF"))
        nav.navigate(R.id.action_profileFragment_to_businessCardFragment, bundleOf("userInfo" to BusinessCardData(
            activity.getString(R.string.business_cards), profile, null, arrayListOf(), false, null, designs,
            BusinessCardClient.BAZAAR, R.drawable.ic_bazaar_logo_black, R.drawable.ic_bazaar_logo_white, R.drawable.ic_back_icon)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.businessCardFragment, nav.currentDestination!!.id)
        val screen = navHost.childFragmentManager.findFragmentById(R.id.nav_host_frag_profile)!!
            .childFragmentManager.primaryNavigationFragment!!.requireView()
        val pager = screen.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(2, pager.adapter!!.itemCount)

        // The second design: the store's name and phone on it, once its image has loaded.
        pager.currentItem = 1
        idleUntil { pager.findViewWithTag<View>(1)?.isEnabled == true }
        val card = pager.findViewWithTag<View>(1)
        assertEquals("Ali General Store", card.findViewById<TextView>(R.id.txtShopName).text.toString())
        assertEquals("03001234567", card.findViewById<TextView>(R.id.txtPhoneNumber).text.toString())
        assertEquals(android.graphics.Color.WHITE, card.findViewById<TextView>(R.id.txtShopName).currentTextColor)

        // An empty phone is refused: its error shows and nothing is shared (the start's permission
        // requests are taken off the started intents first).
        while (shadowOf(activity).nextStartedActivity != null) Unit
        val phone = screen.findViewById<EditText>(R.id.phoneNumberInput)
        phone.setText("")
        screen.findViewById<View>(R.id.buttonWhatsApp).performClick()
        assertEquals(activity.getString(R.string.phone_number_error), screen.findViewById<TextInputLayout>(R.id.phoneNumber).helperText)
        assertNull(shadowOf(activity).nextStartedActivity)

        phone.setText("03001234567")
        screen.findViewById<View>(R.id.buttonWhatsApp).performClick()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("com.whatsapp", share.`package`)
        assertEquals("image/jpeg", share.type)
        val image = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("example.shop.fileprovider", image.authority)
        // The shared image is the card drawn into the external cache, which the provider hands out.
        assertTrue(java.io.File(activity.externalCacheDir, image.lastPathSegment!!).length() > 0)
    }
}
