package app.sheet

import android.content.Context
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.analytics6.ProductSource
import app.product.model.BrandEltebexBazaarModel
import app.product.model.DiscountUnit
import app.product.model.ProductModel
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.categories.view.activity.HomeActivity
import basket.usecase.ProductUpdateListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The product quick-add sheet as the basket opens it in the home shell: the product is handed on
 * first (what the basket's view model does before it navigates), then the sheet is shown in
 * HomeActivity, whose component the sheet's Hilt base takes. A guest with a delivery zone is stored
 * before the launch, as after the first start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class BottomSheetComposeFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stopContainer() = StartTestApplication.stopContainer()

    @Test
    fun sheetOpensExpandedAndHostsTheHandedOnProductsDetails() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val koin = GlobalContext.get()
        StartTestApplication.storeGuest()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        koin.get<ProductUpdateListener>().onProductUpdated(
            ProductModel(
                id = "p-1", title = "Tea 500g", imageUrl = "", description = "", actualPrice = 100.0,
                discountedPrice = 90.0, retailPrice = 100.0, variantId = "v-1", tag = "", vendor = "",
                availableStock = 5, uomSale = null, salesTaxId = "", purchaseTaxId = "", categoryName = "",
                categoryId = "c-1", brandId = "", productPromoEntity = null, cartonSize = null,
                productSource = ProductSource.NORMAL, promoId = null,
                brand = BrandEltebexBazaarModel("", "", false, 0.0, 0.0, 0.0, DiscountUnit.AMOUNT, ""),
                tierGroupId = "t", pricingTiers = emptyList(),
            )
        )

        val sheet = BottomSheetComposeFragment()
        sheet.arguments = bundleOf("variant_id" to "v-1")
        sheet.show(activity.supportFragmentManager, "QuickAddBottomSheet")
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = sheet.requireDialog() as BottomSheetDialog
        assertTrue(dialog.isShowing)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, dialog.behavior.state)
        assertTrue((sheet.requireView() as ComposeView).hasComposition)
        // The basket row is read on the IO dispatcher, so the product arrives after the first frame.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Tea 500g").fetchSemanticsNodes().isNotEmpty() }
    }
}
