package bazaar.tech.com.useraddress

import android.content.Context
import android.location.Geocoder
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.api.SessionStore
import app.deeplink.model.User
import app.guest.GuestState
import app.navhost.util.CategoriesNavHostFragment
import app.navhost.util.fragmentAt
import address2.StoreAddressState
import address2.UpdateAddressViewModel
import bazaar.tech.com.R
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.waitForText
import bazaar.tech.com.StartTestApplication.Companion.idleUntil
import bazaar.tech.com.categories.view.activity.HomeActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import customer.profile.FetchProfileUseCase
import eligibility.data.EligibilityRepository
import geocoder.DefaultPlatformGeocoder
import geocoder.PlatformGeocoder
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/**
 * The addresses from the start: a signed-in customer whose store address the profile fetch took from
 * the stand-in. The home header's address opens the address sheet, which lists it; its edit opens the
 * edit screen. Markup in the additional info is refused without a request; the map moved to another
 * place gives the geocoder's address, and Confirm stores it through the stand-in: back home, the header
 * and the sheet show the new address. A place outside every zone is refused: the form stays with the
 * app's error toast.
 */
class AddressStartTest : StartTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun mapView(view: View): MapView? = view as? MapView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { mapView(group.getChildAt(it)) } }

    /**
     * The customer of [phone] signed in, the app started, the header's address tapped and the sheet's
     * pencil: the edit screen is open. Returns the home tab's nav host.
     */
    private fun openEditScreen(phone: String): NavHostFragment {
        fun level(id: String, name: String) = mapOf("id" to id, "name" to name, "status" to "ACTIVE")
        backend.zones.add(mapOf("id" to "z-clifton", "name" to "Clifton", "city" to level("c-khi", "Karachi"),
            "town" to level("t-saddar", "Saddar"), "uc" to level("uc-9", "UC 9"),
            "polygon" to listOf(listOf(24.80, 66.98), listOf(24.80, 67.06), listOf(24.85, 67.06), listOf(24.85, 66.98))))
        backend.checkout.setDeliveryDays("c-khi", 1)
        val customer = backend.accounts.addUser(phone, "Ali", "secret", null)
        backend.profiles.addStore(phone, mapOf("name" to "Ali General Store", "storeType" to "RETAILER", "customerChannel" to "RETAILER",
            "status" to "ACTIVE", "address" to mapOf("id" to "addr-1", "address" to "Shop 4, Saddar", "latitude" to 24.82,
                "longitude" to 67.02, "zoneId" to "z-clifton", "storeAddressType" to "STORE_ADDRESS")))
        val session = backend.accounts.issue(customer.id, customer.phoneNumber, false)
        val app = ApplicationProvider.getApplicationContext<Context>()
        val koin = GlobalContext.get()
        StartTestApplication.goOnline()
        runBlocking {
            koin.get<EligibilityRepository>().submitApplication(session.accessToken, "900", session.refreshToken, customer.phoneNumber)
            koin.get<SessionStore>().loadSession(User(userId = customer.id, firstName = "Ali", phone = "+923001234567",
                company = "Ali General Store", customerChannel = "RETAILER", storeType = "RETAILER", status = "ACTIVE"))
            // The sign-in's profile fetch stores the stand-in's store address as the selected one.
            koin.get<FetchProfileUseCase>()()
        }
        // The device's geocoder (Robolectric's shadow) knows the place the map is moved to.
        val geocoder = DefaultPlatformGeocoder::class.java.getDeclaredField("geocoder")
            .apply { isAccessible = true }.get(koin.get<PlatformGeocoder>()) as Geocoder
        shadowOf(geocoder).setFromLocation(listOf(android.location.Address(Locale.US).apply {
            setAddressLine(0, "Plot 12, Clifton Block 5"); locality = "Karachi"; subAdminArea = "Karachi Division"
            latitude = 24.83; longitude = 67.03
        }))

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val home = activity.getHomeNavHostFragment()!!
        idleUntil { home.guestViewModel.state.value is GuestState.LoggedIn && home.getBottomNav()?.updateJob != null }
        shadowOf(Looper.getMainLooper()).idle()
        val tab = home.requirePager().fragmentAt(0) as CategoriesNavHostFragment
        val host = tab.childFragmentManager.findFragmentById(R.id.nav_host_frag_categories) as NavHostFragment

        // The home header: the delivery date of the address's city, and the address, whose tap opens the
        // sheet with the stored address and its city.
        compose.waitForText("Shop 4, Saddar", useUnmergedTree = true)
        compose.waitForText("Delivering tomorrow to", useUnmergedTree = true)
        compose.onAllNodesWithText("Shop 4, Saddar", useUnmergedTree = true).onFirst().performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Edit address").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(2, compose.onAllNodesWithText("Shop 4, Saddar", useUnmergedTree = true).fetchSemanticsNodes().size)
        assertTrue(compose.onAllNodesWithText("Karachi", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty())
        compose.onAllNodesWithContentDescription("Edit address").onFirst().performClick()
        idleUntil { host.navController.currentDestination?.id == R.id.modifyDeliveryAddressFragment }
        assertEquals(R.id.modifyDeliveryAddressFragment, host.navController.currentDestination!!.id)
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        return host
    }

    /** Moves the edit screen's map (the stand-in), as a user's drag would. */
    private fun moveMap(host: NavHostFragment, to: LatLng) {
        val screen = host.childFragmentManager.primaryNavigationFragment!!
        mapView(screen.requireView())!!.getMapAsync { it.moveCamera(CameraUpdateFactory.newLatLng(to)) }
    }

    @Test
    fun anAddressMovedOnTheMapIsStoredAndListed() {
        val phone = "03001234567"
        val host = openEditScreen(phone)

        // Markup in the additional info is refused: its message, Confirm off, no request.
        fun updates() = backend.requests().count { it.contains("update-address") }
        val sent = updates()
        compose.onNode(hasSetTextAction()).performTextReplacement("<b>Gate 2</b>")
        compose.waitForText("Invalid characters in address", useUnmergedTree = true)
        compose.onNodeWithText("Confirm").assertIsNotEnabled()
        assertEquals(sent, updates())

        // The map moved to another place: the geocoder's address; then the info and Confirm.
        moveMap(host, LatLng(24.83, 67.03))
        compose.waitForText("Plot 12, Clifton Block 5", useUnmergedTree = true)
        compose.onNode(hasSetTextAction()).performTextReplacement("Near Gate 2")
        compose.onNodeWithText("Confirm").performScrollTo().performClick()
        idleUntil { host.navController.currentDestination?.id == R.id.categoriesFragment }
        assertEquals(R.id.categoriesFragment, host.navController.currentDestination!!.id)
        assertEquals(sent + 1, updates())
        @Suppress("UNCHECKED_CAST")
        val stored = backend.profiles.store(phone)["address"] as Map<String, Any>
        assertEquals(listOf("Plot 12, Clifton Block 5", "Near Gate 2", 24.83), listOf(stored["address"], stored["additionalInfo"], stored["latitude"]))

        // Back home the header shows the new address, and so does the sheet's list.
        compose.waitForText("Plot 12, Clifton Block 5", useUnmergedTree = true)
        compose.onAllNodesWithText("Plot 12, Clifton Block 5", useUnmergedTree = true).onFirst().performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Edit address").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(2, compose.onAllNodesWithText("Plot 12, Clifton Block 5", useUnmergedTree = true).fetchSemanticsNodes().size)
        assertEquals(0, compose.onAllNodesWithText("Shop 4, Saddar", useUnmergedTree = true).fetchSemanticsNodes().size)
    }

    @Test
    fun additionalInfoSubmittedToTheUpdateViewModelIsStored() {
        val phone = "03001234569"
        openEditScreen(phone)
        val viewModel = GlobalContext.get().get<UpdateAddressViewModel>()
        // The view model reads the selected address (loaded off the main thread) when the text arrives.
        val selected = UpdateAddressViewModel::class.java.getDeclaredField("addressState").apply { isAccessible = true }.get(viewModel) as StateFlow<*>
        idleUntil { selected.value != null }
        viewModel.updateAddress("Back door")
        idleUntil { viewModel.updateState.value is StoreAddressState.Success }
        @Suppress("UNCHECKED_CAST")
        assertEquals("Back door", (backend.profiles.store(phone)["address"] as Map<String, Any>)["additionalInfo"])
    }

    @Test
    fun anAddressOutsideEveryZoneIsRefusedAndTheFormStays() {
        val phone = "03001234568"
        val host = openEditScreen(phone)
        moveMap(host, LatLng(25.40, 68.35))
        compose.waitForText("Plot 12, Clifton Block 5", useUnmergedTree = true)
        compose.onNodeWithText("Confirm").performScrollTo().performClick()
        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals("Error updating address message", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.modifyDeliveryAddressFragment, host.navController.currentDestination!!.id)
        @Suppress("UNCHECKED_CAST")
        val stored = backend.profiles.store(phone)["address"] as Map<String, Any>
        assertEquals("Shop 4, Saddar", stored["address"])
    }
}
