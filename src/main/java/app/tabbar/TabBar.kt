/*
 * Highlights the selected bottom tab. Callers pass a tab tag to updateUI, which emits it on a
 * shared flow, and a collector on the main dispatcher resets all four tabs to their inactive look
 * before marking the matching tab active. The collector belongs to the current root view: it
 * starts at construction, when the root is replaced and when the root is attached, and it is
 * cancelled on detach. Each tab container needs an indicator as child 0 and an ImageView icon as
 * child 1.
 */
package app.tabbar

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.di10.SessionProvider
import user.repository.AppStorage

import dagger.hilt.android.EntryPointAccessors

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TabBar(
    tabBarRoot: ConstraintLayout,
    private val prefsHelper: AppStorage
) {

    // The collector runs while the current root is in a window; a detached root cancels it.
    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            if (v === this@TabBar.tabBarRoot) startTabsUiCollector()
        }

        override fun onViewDetachedFromWindow(v: View) {
            if (v === this@TabBar.tabBarRoot) {
                collectorJob?.cancel()
                collectorJob = null
            }
        }
    }

    /** Rebound to a new view's root when the shell's view is made again; the collector starts again for it. */
    var tabBarRoot: ConstraintLayout = tabBarRoot
        set(value) {
            // Moves the listener off the old root, so that detaching the old root no longer
            // cancels the collector that serves the new one.
            field.removeOnAttachStateChangeListener(attachListener)
            field = value
            value.addOnAttachStateChangeListener(attachListener)
            // Started directly because the new root may already be attached, in which case no
            // attach callback fires. The active-job check prevents a second collector from
            // starting.
            startTabsUiCollector()
        }

    /**
     * Receives the tag of a tapped tab ("home", "basket", "wallet", "profile"); the tab click
     * listeners do nothing while it is null.
     */
    @JvmField
    var updateJob: ((String) -> Any?)? = null

    /**
     * Has no replay and no buffer. emit suspends until the collector takes each tag, and a tag
     * emitted while no collector runs is dropped.
     */
    private val tabUpdates = MutableSharedFlow<String>()

    private var collectorJob: Job? = null

    enum class Tab {
        COINS, BATWA, MUBARAK
    }

    companion object {
        @JvmField
        val defaultTab = Tab.COINS
        /**
         * Lives in the companion, so the value is shared by every TabBar instance.
         */
        @JvmField
        var selectedTab: Tab? = defaultTab
    }

    init {
        val appContext = tabBarRoot.context.applicationContext
        val sessionProvider = EntryPointAccessors.fromApplication(
            appContext,
            SessionProvider::class.java
        )
        sessionProvider.getSession()

        // Runs before the listener is added. If the root attaches later, the attach callback finds
        // this job active and returns.
        startTabsUiCollector()
        this.tabBarRoot.addOnAttachStateChangeListener(attachListener)
    }

    private fun startTabsUiCollector() {
        // Returns while a collector is still running, so repeated attach events and root swaps do
        // not start duplicates. A cancelled or finished job lets a new collector start.
        if (collectorJob?.isActive == true) return
        // Launched in GlobalScope, so only the detach listener's cancel ends it. It runs on Main
        // because the collector changes views.
        collectorJob = GlobalScope.launch(Dispatchers.Main) {
            initUpdateTabsUiFlow()
        }
    }

    /**
     * Looks up ids under the current root, so a rebound root is used automatically. An unknown
     * tag, or an id missing from this root, gives null, and callers skip that tab through safe
     * calls.
     */
    fun findTabView(tabId: String): RelativeLayout? {
        return when (tabId) {
            "home" -> tabBarRoot.findViewById(R.id.clHome)
            "basket" -> tabBarRoot.findViewById(R.id.clBasket)
            "profile" -> tabBarRoot.findViewById(R.id.clProfile)
            "wallet" -> tabBarRoot.findViewById(R.id.clWallet)
            else -> null
        }
    }

    fun updateUI(value: String) {
        // Emits in its own coroutine because emit can suspend until the collector receives the
        // tag.
        GlobalScope.launch(Dispatchers.Main) {
            tabUpdates.emit(value)
        }
    }

    @OptIn(FlowPreview::class)
    private suspend fun initUpdateTabsUiFlow() {
        // All view work happens in onEach, upstream of debounce. Every tag is therefore applied at
        // once, and debounce only filters what reaches the empty collect.
        tabUpdates
            .onEach {
                // Colors are read on each tag from the current root's context.
                val inactiveTabColor = ContextCompat.getColorStateList(tabBarRoot.context, R.color.inactive_tab)
                val activeTabColor = ContextCompat.getColorStateList(tabBarRoot.context, R.color.active_tab)
                val inactiveTabLabelColor = ContextCompat.getColor(tabBarRoot.context, R.color.inactive_tab)
                val activeTabLabelColor = ContextCompat.getColor(tabBarRoot.context, R.color.active_tab)

                val homeView = findTabView("home")
                val basketView = findTabView("basket")
                val profileView = findTabView("profile")
                val walletView = findTabView("wallet")

                // Reset every tab to its inactive look before highlighting the selected one
                homeView?.getChildAt(0)?.visibility = View.GONE
                basketView?.getChildAt(0)?.visibility = View.GONE
                profileView?.getChildAt(0)?.visibility = View.GONE
                walletView?.getChildAt(0)?.visibility = View.GONE

                (homeView?.getChildAt(1) as ImageView?)?.imageTintList = inactiveTabColor
                (basketView?.getChildAt(1) as ImageView?)?.imageTintList = inactiveTabColor
                (profileView?.getChildAt(1) as ImageView?)?.imageTintList = inactiveTabColor
                (walletView?.getChildAt(1) as ImageView?)?.imageTintList = inactiveTabColor

                homeView?.findViewById<TextView>(R.id.tvHome)?.setTextColor(inactiveTabLabelColor)
                basketView?.findViewById<TextView>(R.id.tvBasket)?.setTextColor(inactiveTabLabelColor)
                profileView?.findViewById<TextView>(R.id.tvProfile)?.setTextColor(inactiveTabLabelColor)
                walletView?.findViewById<TextView>(R.id.tvWallet)?.setTextColor(inactiveTabLabelColor)

                // Example: "basket" first hides all four indicators and tints every icon and label
                // inactive, then shows the basket indicator and tints its icon and label active.
                // An unknown tag leaves all tabs inactive.
                when (it) {
                    "home" -> {
                        val tabView = findTabView("home")
                        val tabLabel = tabView?.findViewById<TextView>(R.id.tvHome)
                        val tabIndicator = tabView?.getChildAt(0)
                        // The cast gives null when the tab view is missing. It throws
                        // ClassCastException if child 1 is not an ImageView.
                        val tabIcon = tabView?.getChildAt(1) as ImageView?

                        tabIndicator?.visibility = View.VISIBLE
                        tabIcon?.imageTintList = activeTabColor
                        tabLabel?.setTextColor(activeTabLabelColor)
                    }

                    "basket" -> {
                        val tabView = findTabView("basket")
                        val tabLabel = tabView?.findViewById<TextView>(R.id.tvBasket)
                        val tabIndicator = tabView?.getChildAt(0)
                        val tabIcon = tabView?.getChildAt(1) as ImageView?

                        tabIndicator?.visibility = View.VISIBLE
                        tabIcon?.imageTintList = activeTabColor
                        tabLabel?.setTextColor(activeTabLabelColor)
                    }

                    "wallet" -> {
                        val tabView = findTabView("wallet")
                        val tabLabel = tabView?.findViewById<TextView>(R.id.tvWallet)
                        val tabIndicator = tabView?.getChildAt(0)
                        val tabIcon = tabView?.getChildAt(1) as ImageView?

                        tabIndicator?.visibility = View.VISIBLE
                        tabIcon?.imageTintList = activeTabColor
                        tabLabel?.setTextColor(activeTabLabelColor)
                    }

                    "profile" -> {
                        val tabView = findTabView("profile")
                        val tabLabel = tabView?.findViewById<TextView>(R.id.tvProfile)
                        val tabIndicator = tabView?.getChildAt(0)
                        val tabIcon = tabView?.getChildAt(1) as ImageView?

                        tabIndicator?.visibility = View.VISIBLE
                        tabIcon?.imageTintList = activeTabColor
                        tabLabel?.setTextColor(activeTabLabelColor)
                    }
                }
                val dotView = findTabView("profile")?.findViewById<ImageView>(R.id.imgDot)
            }
            .debounce(350L)
            .collect()
    }
}
