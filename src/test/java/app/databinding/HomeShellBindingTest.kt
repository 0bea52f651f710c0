package app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.test.core.app.ApplicationProvider
import bazaar.tech.com.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shell layout gives the home shell's binding every view its code touches. */
@RunWith(RobolectricTestRunner::class)
class HomeShellBindingTest {

    @Test
    fun shellBindingFindsPlaceholderCampaignViewsAndBasketBadge() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_home_nav_host, null, false)
        val binding = ComposePagerBinding(null, root)

        assertNotNull(binding.homePlaceholder)
        assertNotNull(binding.content.milestoneProgressStickyBar)
        assertNotNull(binding.content.campaignNotifyBell)
        assertNotNull(binding.content.campaignNotifyBellBackground)
        // basketCountCoroutine: basket tab -> child 2 (ViewGroup) -> ConstraintLayout -> TextView
        val tab = binding.content.root.findViewById<ViewGroup>(R.id.clBasket)
        val badge = (tab.getChildAt(2) as ViewGroup).getChildAt(0) as ConstraintLayout
        assertNotNull(badge.getChildAt(0) as TextView)
    }
}
