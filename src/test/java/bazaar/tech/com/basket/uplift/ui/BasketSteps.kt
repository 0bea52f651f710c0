/*
 * Holds the finger-driven steps that the basket and checkout tests share. It finds a product's add
 * button through the row or card that holds its title, taps Checkout, reads a row's texts, and
 * runs the main looper until a condition holds. The row lookup climbs from each button to its
 * closest ancestor that holds any of the given titles, so a button is never matched to a
 * neighbouring card. Every wait moves the paused main looper's clock on in 20 ms steps so that
 * posted work and frames run. settle is bounded by wall time and returns quietly, which leaves the
 * checks to its callers.
 */
package bazaar.tech.com.basket.uplift.ui

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.ComposeTestRule
import bazaar.tech.com.StartTestApplication.Companion.fingerReaches
import bazaar.tech.com.StartTestApplication.Companion.fingerTap
import bazaar.tech.com.StartTestApplication.Companion.waitFor
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// The basket's steps the basket and checkout start tests share.

/** The texts under a node, its own first. */
fun SemanticsNode.texts(): List<String> =
    (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + children.flatMap { it.texts() }

/**
 * Taps, under a finger, the [button] of the card or row that holds [title] (the closest ancestor holding one of the
 * products' [titles]), once a finger reaches one (a card still loading above can leave it under the tab bar), moving
 * the main looper's clock 20 ms a check for at most [timeoutMs].
 */
fun ComposeTestRule.tapAdd(titles: List<String>, title: String, button: String = "Add", timeoutMs: Long = 10_000) {
    // The unmerged tree keeps each button as its own node, so its parents can be walked one at a
    // time.
    val adds = onAllNodes(hasContentDescription(button), useUnmergedTree = true)
    fun shown() = adds.fetchSemanticsNodes().indices.firstOrNull { i ->
        var node: SemanticsNode? = adds[i].fetchSemanticsNode()
        // The climb stops at the closest ancestor holding any title. For "Tea 500g", the Sugar
        // card's button stops at the Sugar card, whose texts lack the tea title, so that button is
        // skipped. A null node means no ancestor held any title.
        while (node != null && node.texts().none { it in titles }) node = node.parent
        node != null && title in node.texts() && adds[i].fingerReaches()
    }
    // Each check first moves the looper's clock on by 20 ms, so loading and layout advance between
    // checks. On timeout, waitUntil throws before the tap is reached.
    waitUntil(timeoutMs) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        shown() != null
    }
    // The index is looked up again at tap time, from the current nodes.
    adds[shown()!!].fingerTap()
}

/** Taps, under a finger, the basket's enabled "Checkout" once a finger reaches one (waiting as [waitFor] does). */
fun ComposeTestRule.tapCheckout() {
    // The merged tree is used here, and only an enabled, clickable "Checkout" counts.
    val checkouts = onAllNodes(hasText("Checkout") and hasClickAction() and isEnabled())
    fun reached() = checkouts.fetchSemanticsNodes().indices.firstOrNull { checkouts[it].fingerReaches() }
    waitFor("\"Checkout\" under a finger") { reached() != null }
    checkouts[reached()!!].fingerTap()
}

/** The texts of the row or card that holds [title] and a [button], found as [tapAdd] finds it; empty when none. */
fun ComposeTestRule.rowTexts(titles: List<String>, title: String, button: String = "Add"): List<String> =
    onAllNodes(hasContentDescription(button), useUnmergedTree = true).fetchSemanticsNodes().firstNotNullOfOrNull { add ->
        generateSequence(add) { it.parent }.firstOrNull { node -> node.texts().any { it in titles } }?.texts()?.takeIf { title in it }
    } ?: emptyList()

/** Runs the main looper, its frames too (the views' layout), until [done] holds, at most 10 s. */
fun settle(done: () -> Boolean) {
    // The deadline is in wall-clock time, because each pass also sleeps for real.
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end && !done()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // The real sleep gives work on other threads time to finish between looper steps.
        Thread.sleep(10)
    }
}

/** The quick-add taps open the product's sheet over the basket; back closes it. */
fun closeSheet(basket: BasketFragmentV4) {
    // Back is sent only to a dialog that is showing. Otherwise this just waits for the fragment to
    // be gone.
    basket.bottomSheetFragment.dialog?.takeIf { it.isShowing }?.onBackPressed()
    // settle may give up with the sheet still added. Nothing fails here.
    settle { !basket.bottomSheetFragment.isAdded }
}
