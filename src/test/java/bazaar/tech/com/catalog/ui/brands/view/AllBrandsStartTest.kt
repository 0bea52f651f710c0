/*
 * Robolectric tests launch HomeActivity as a guest, seed the test backend with brands per city and
 * catalog products, deliver an all-brands or brand deep link to the running activity, and wait
 * until the categories tab's nav host reaches a destination. openAllBrands must run before nodes,
 * shown, search or brandsNotFound, because they read the screen it stores. Those helpers walk this
 * screen's own Compose root, while the brand-products and search checks use the rule's finders.
 * The failure test drains its queued failures before it ends.
 */
package bazaar.tech.com.catalog.ui.brands.view

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import app.di2.AppComponent
import app.model.Brand
import app.navhost.util.CategoriesNavHostFragment
import app.navhost.util.fragmentAt
import bazaar.tech.com.R
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.waitFor
import bazaar.tech.com.categories.view.activity.HomeActivity
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.android.controller.ActivityController
import shared.brand.local.BrandCategoryLocalDataSource

/**
 * All brands from the start: HomeActivity from the launcher intent with a stored guest whose address is in
 * Karachi, then the app's all-brands deep link (the shell's AllBrands route) opens the brands screen on the
 * home tab, which shows the brands the backend stand-in holds for that city and filters them by its search field;
 * a brand's tap shows its products.
 */
class AllBrandsStartTest : StartTest() {

    /**
     * Provides waitFor and the finders that search every Compose root.
     */
    @get:Rule
    val compose = createComposeRule()

    private lateinit var controller: ActivityController<HomeActivity>

    /**
     * Set only by openAllBrands; any helper that calls nodes() before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var screen: AllBrandsFragment
    /**
     * Set by openAllBrands or straight from a brand link; the tests read its currentDestination.
     */
    private lateinit var host: NavHostFragment

    // The semantics of this test's brands screen alone: earlier tests' shells, still open, follow the link too.
    private fun nodes(): List<SemanticsNode> {
        // A grid cell kept for reuse is deactivated: not shown.
        fun walk(node: SemanticsNode): List<SemanticsNode> =
            if (node.layoutInfo.isDeactivated) emptyList() else listOf(node) + node.children.flatMap(::walk)
        // The fragment's first child is cast to Compose's ViewRootForTest, and only its unmerged
        // tree is walked, so text and click actions sit on separate nodes.
        return walk(((screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Text is a list of AnnotatedStrings; a node matches only when one entry equals text exactly,
     * and nodes without Text give an empty list.
     */
    private fun shown(text: String) = nodes().any { text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /**
     * The empty state is found by its content description, compared with a one-element list.
     */
    private fun brandsNotFound() = nodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Brands not found") }

    /** Types [text] into the screen's search field. */
    private fun search(text: String) {
        // Calls the SetText action of the first node that has one, so the field's whole text
        // becomes text.
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    }

    private fun openAllBrands(): HomeActivity {
        controller = StartTestApplication.launchGuest()
        // Waits for the pager so that the link's target tab exists before newIntent.
        StartTestApplication.idleUntil { controller.get().getHomeNavHostFragment()?.pagerAdapter != null }
        // The link a push or a banner carries: bazaar-app://all-brands.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("bazaar-app://all-brands")))
        val activity = controller.get()
        // Page 0 of the home pager is the categories tab, whose nav host the link drives.
        val tab = activity.getHomeNavHostFragment()!!.requirePager().fragmentAt(0) as CategoriesNavHostFragment
        host = tab.childFragmentManager.findFragmentById(R.id.nav_host_frag_categories) as NavHostFragment
        StartTestApplication.idleUntil { host.navController.currentDestination?.id == R.id.all_brands }
        assertEquals(R.id.all_brands, host.navController.currentDestination?.id)
        // The nav host's primary navigation fragment is the current destination, here the brands
        // screen.
        screen = host.childFragmentManager.primaryNavigationFragment as AllBrandsFragment
        return activity
    }

    @Test
    fun theDeepLinkOpensTheCitysBrands() {
        backend.brands.add("khi", "b1", "Acme Foods", "", false)
        backend.brands.add("khi", "b2", "Zeta Oils", "", true)
        // The guest is in Karachi, so this Lahore brand must stay hidden.
        backend.brands.add("lhr", "b3", "Lahore Only", "", false)
        openAllBrands()
        compose.waitFor { shown("All brands") && shown("Acme Foods") && shown("Zeta Oils") }
        assertFalse(shown("Lahore Only"))
        assertTrue(backend.requests().contains("GET /v1/catalog-bff/brands/"))

        // The search field keeps the brands whose name holds the text; a text no brand's name holds shows the empty state.
        search("acme")
        // The lowercase "acme" still keeps "Acme Foods", so the filter ignores case.
        compose.waitFor { shown("Acme Foods") && !shown("Zeta Oils") }
        search("Tapal")
        compose.waitFor { brandsNotFound() }
        assertFalse(shown("Acme Foods"))
    }

    @Test
    fun aBrandsTapShowsItsProducts() {
        backend.brands.add("khi", "b1", "Acme Foods", "", false)
        backend.brands.add("khi", "b2", "Zeta Oils", "", true)
        // All three products share category c1, so only their brand sets them apart.
        for ((id, title, brand) in listOf(Triple("p-ketchup", "Acme Ketchup", "b1"), Triple("p-jam", "Acme Jam", "b1"),
                Triple("p-canola", "Zeta Canola Oil", "b2"))) {
            backend.catalog.addProduct(mapOf("id" to id, "title" to title, "actualPrice" to 100.0, "availableStock" to 10,
                "brandId" to brand, "categoryId" to "c1"))
        }
        openAllBrands()
        compose.waitFor { shown("Acme Foods") }
        val name = nodes().first { "Acme Foods" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        // The text node has no click action, so the sequence climbs parents to the first node with
        // OnClick and calls it directly.
        generateSequence(name) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        StartTestApplication.idleUntil { host.navController.currentDestination?.id == R.id.brandProductsFragment }
        fun onProducts(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
        compose.waitFor { onProducts("Acme Ketchup") && onProducts("Acme Jam") }
        // Zeta Canola Oil belongs to b2, so its absence shows the list is narrowed to the tapped
        // brand.
        assertFalse(onProducts("Zeta Canola Oil"))
        assertTrue(backend.requests().contains("POST /v1/catalog-bff/product/brand/b1"))
        // The brand's search action opens the search.
        compose.onNodeWithContentDescription("Search").performClick()
        StartTestApplication.idleUntil { host.navController.currentDestination?.id == R.id.globalSearchFragment }
        assertEquals(R.id.globalSearchFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun theBrandLinkWithATitleOpensTheBrandsProducts() {
        backend.catalog.addProduct(mapOf("id" to "p-ketchup", "title" to "Acme Ketchup", "actualPrice" to 100.0,
            "availableStock" to 10, "brandId" to "b1", "categoryId" to "c1"))
        controller = StartTestApplication.launchGuest()
        StartTestApplication.idleUntil { controller.get().getHomeNavHostFragment()?.pagerAdapter != null }
        // brand_title is URL-encoded: %20 decodes to the space in "Acme Foods" that the back stack
        // arguments carry.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("bazaar-app://brand?brand_id=b1&brand_title=Acme%20Foods")))
        val tab = controller.get().getHomeNavHostFragment()!!.requirePager().fragmentAt(0) as CategoriesNavHostFragment
        host = tab.childFragmentManager.findFragmentById(R.id.nav_host_frag_categories) as NavHostFragment
        StartTestApplication.idleUntil { host.navController.currentDestination?.id == R.id.brandProductsFragment }
        compose.waitFor { compose.onAllNodes(hasText("Acme Ketchup")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals("Acme Foods", host.navController.currentBackStackEntry!!.arguments!!.getString("brand_title"))
    }

    @Test
    fun twoBrandsWhoseIdsJoinAlikeKeepTheirOwnCategories() {
        // Brand 1 in category 23 and brand 12 in category 3: the two ids joined read "123" for both.
        val koin = GlobalContext.get()
        // Both brands go straight into the local brand table, with ids "1" and "12".
        koin.get<AppComponent>().brandQueries.insert(Brand("1", "One Foods", "", 0))
        koin.get<AppComponent>().brandQueries.insert(Brand("12", "Twelve Oils", "", 0))
        backend.catalog.addProduct(mapOf("id" to "p-one", "title" to "One Ketchup", "actualPrice" to 100.0,
            "availableStock" to 10, "brandId" to "1", "categoryId" to "23"))
        backend.catalog.addProduct(mapOf("id" to "p-twelve", "title" to "Twelve Oil", "actualPrice" to 100.0,
            "availableStock" to 10, "brandId" to "12", "categoryId" to "3"))
        controller = StartTestApplication.launchGuest()
        StartTestApplication.idleUntil { controller.get().getHomeNavHostFragment()?.pagerAdapter != null }
        for ((brand, product) in listOf("1" to "One Ketchup", "12" to "Twelve Oil")) {
            // Waiting for each brand's product before sending the next link lets that brand's
            // categories be stored first.
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("bazaar-app://brand?brand_id=$brand&brand_title=Brand%20$brand")))
            compose.waitFor { compose.onAllNodes(hasText(product)).fetchSemanticsNodes().isNotEmpty() }
        }
        val stored = runBlocking { koin.get<BrandCategoryLocalDataSource>().getByBrandId("12").first() }
        // A single "3" shows that brand 12 kept its own category and did not take brand 1's "23".
        assertEquals(listOf("3"), stored.map { it.categoryId })
    }

    @Test
    fun aFailedBrandAnswerShowsTheNoBrandsState() {
        backend.brands.add("khi", "b1", "Acme Foods", "", false)
        // Earlier tests' shells, still open, follow the link and ask too: every answer fails until the check is done.
        backend.failNext("GET", "/v1/catalog-bff/brands/", 100, 500)
        openAllBrands()
        compose.waitFor { brandsNotFound() }
        // The backend holds Acme Foods, but the failed answer keeps it off the screen.
        assertFalse(shown("Acme Foods"))
        // The failures left over are used up, for the next test.
        while ((URL(backend.baseUrl() + "v1/catalog-bff/brands/").openConnection() as HttpURLConnection)
                .apply { setRequestProperty("cityId", "khi") }.responseCode == 500) Unit
    }
}
