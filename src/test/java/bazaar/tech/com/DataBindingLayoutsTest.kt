package bazaar.tech.com

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import bazaar.tech.library.businesscards.R as CardsR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Every layout the app's data-binding mappers register (the app's and the business-card library's)
 * inflates, in the app theme, into its binding class; the binding's
 * constructor casts each view it binds, so a missing or wrong view fails here.
 */
@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {

    private fun failures(layoutIds: List<Int>): List<String> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val inflater = LayoutInflater.from(activity)
        return layoutIds.mapNotNull { layoutId ->
            val name = runCatching { activity.resources.getResourceEntryName(layoutId) }.getOrDefault("$layoutId")
            runCatching { DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, FrameLayout(activity), false) }
                .fold({ if (it == null) "$name: no binding" else null }, { "$name: $it" })
        }
    }

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        val layouts = DataBinderMapperImpl.layoutIdToCode
        // The categories and profile tabs' hosts start their graphs' Hilt screens, which need the app's
        // activity: HomeTabStartTest and ProfileTabStartTest inflate them in HomeActivity.
        assertEquals(emptyList<String>(), failures((0 until layouts.size()).map { layouts.keyAt(it) }
            .filter { it != R.layout.fragment_nav_host_categories && it != R.layout.fragment_nav_host_profile }))
    }

    @Test
    fun theBasketBindsItsIncludedLayoutsInOnePass() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity), R.layout.basket_not_empty_layout,
            FrameLayout(activity), false)
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }

    @Test
    fun businessCardLayoutsInflateIntoTheirBindings() {
        val layouts = listOf(CardsR.layout.business_card_layout, CardsR.layout.fragment_bottom_list, CardsR.layout.fragment_business_card,
            CardsR.layout.fragment_card, CardsR.layout.fragment_view_card, CardsR.layout.vh_shop_type)
        assertEquals(emptyList<String>(), failures(layouts))
    }
}
