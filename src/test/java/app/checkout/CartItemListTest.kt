/*
 * Renders CartItemList and records its step and remove callbacks in events, so each test can
 * assert which callback a gesture produced and for which row. The row id read back as it.data.id
 * is the one given to the TaggedValue lambda inside BasketItemData.
 */
package app.checkout

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import app.network.Action
import basket.ui.BasketItemData
import basket.ui.BasketItemUiPalette
import basket.ui.BasketItemUiState
import basket.ui.TaggedValue
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A basket row's quick-add stepper: the minus above quantity 1 sends a -1 step, not the removal it sends at 1. */
@RunWith(RobolectricTestRunner::class)
class CartItemListTest {
    @get:Rule
    val compose = createComposeRule()

    private val events = mutableListOf<String>()

    private fun show(quantity: Int) {
        val item = BasketItemUiState.Item(
            BasketItemData("Rice 1kg", "", quantity.toString(), "Rs. 200", "250", false, 5, "", false, false,
                TaggedValue({ "v1" }, 0)),
            BasketItemUiPalette(),
            Action {},
        )
        compose.setContent {
            // The second argument receives a step and the row, and the third receives the row to
            // remove; the last three are not exercised.
            CartItemList(listOf(item), { step, it -> events += "step $step ${it.data.id}" }, { events += "remove ${it.data.id}" },
                {}, {}, { _, _ -> })
        }
    }

    /** The basket start test takes the plus and the minus at 1 (the row's removal); above 1 the minus steps down. */
    @Test
    fun minusAboveOneStepsDown() {
        show(2)
        // The minus button carries the content description Remove even when it steps down.
        compose.onNodeWithContentDescription("Remove").performClick()
        assertEquals(listOf("step -1 v1"), events)
    }

    private fun item(title: String, id: String, quantity: Int) = BasketItemUiState.Item(
        BasketItemData(title, "", quantity.toString(), "Rs. 200", "250", false, 5, "", false, false,
            TaggedValue({ id }, 0)),
        BasketItemUiPalette(),
        Action {},
    )

    /** A row swiped away leaves the list; the row that takes its place is swiped away as itself. */
    @Test
    fun theRowAfterASwipedRowIsSwipedAwayAsItself() {
        val items = mutableStateListOf(item("Rice 1kg", "v1", 1), item("Sugar 1kg", "v2", 1))
        compose.setContent {
            // The remove callback also drops the row from the state list, so the list recomposes
            // and Sugar moves into the first position.
            CartItemList(items, { _, _ -> }, { events += "remove ${it.data.id}"; items.remove(it) }, {}, {}, { _, _ -> })
        }
        compose.onNodeWithText("Rice 1kg").performTouchInput { swipeLeft(centerX, centerX - 300f) }
        // Waiting lets the removal recompose before the next swipe, so the second gesture hits the
        // row now shown first.
        compose.waitForIdle()
        compose.onNodeWithText("Sugar 1kg").performTouchInput { swipeLeft(centerX, centerX - 300f) }
        compose.waitForIdle()
        // The second removal must name v2, the row now in first position, not the already swiped
        // v1.
        assertEquals(listOf("remove v1", "remove v2"), events)
    }
}
