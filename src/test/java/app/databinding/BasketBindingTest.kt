package app.databinding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import bazaar.tech.com.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The basket screen's binding (fragment_basket, as BasketFragmentV4 inflates it) binds every view
 * the basket state renderer fills: the progress bar, the empty-basket ComposeViews and the filled
 * basket's items, proceed and review-alert views.
 */
@RunWith(RobolectricTestRunner::class)
class BasketBindingTest {

    @Test
    fun basketLayoutBindsTheViewsTheRendererFills() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val binding = ProgressRelativeBinding.inflate(LayoutInflater.from(controller.setup().get()), null, false)
        val header = binding.mHeader
        val footer = binding.mFooter
        listOf(binding.basketProgress, header.placeholder, header.footer, header.popularItems, header.madeInPakistan,
            footer.basketItemsView, footer.proceedView, footer.reviewAlertContent, footer.reviewAlertTitle,
            footer.reviewAlertView).forEach { assertNotNull(it) }
    }
}
