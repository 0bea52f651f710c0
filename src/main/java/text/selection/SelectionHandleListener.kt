/*
 * Turns drag gestures on one selection handle into updates of a shared TextState. onStart marks
 * which handle moves, sets a drag origin from a point just above the handle and turns selecting
 * on. onDrag adds each delta to a running offset from that origin, moves the cursor and recomputes
 * the selection. onUp and onEnd clear the handle and cursor, then finish the selection. onDrag
 * relies on the origin and offset that onStart sets.
 */
package text.selection

import geometry.Offset
import position.offsetOf
import textinput.DragHandler
import textinput.Handle

class SelectionHandleListener(
    val textState: TextState,
    val isStartHandle: Boolean
) : DragHandler {
    override fun onUp() {
        with(textState) {
            draggingHandle.value = null
            cursorPosition.value = null
            // Passing finish = true marks this as the final update, unlike the false passed while
            // a drag is under way.
            updateSelection(finish = true)
        }
    }

    override fun onCancel() {
    }

    override fun onDown(point: Offset) {
    }

    override fun onEnd() {
        with(textState) {
            draggingHandle.value = null
            cursorPosition.value = null
            updateSelection(finish = true)
        }
    }

    override fun onStart() {
        textState.draggingHandle.value = if (isStartHandle)
            Handle.SelectionStart else Handle.SelectionEnd
        val handlePosition = textState.getHandlePosition(isStartHandle)

        // Point just above the handle position
        val offset = offsetOf(handlePosition.unpackX(), handlePosition.unpackY() - 1f)
        val textLayout = textState.layoutResult?.getTextLayout()
        // With no text layout, onStart returns here with the dragging handle already set and the
        // drag state left as it was.
        textState.dragStart = textLayout?.getOffsetForPosition(offset) ?: return
        textState.cursorPosition.value = textState.dragStart
        // Per-drag state is reset so deltas from an earlier drag do not carry into this one.
        textState.dragOffset = Offset(0L)
        textState.previousOffset = -1
        textState.layoutResult?.isSelecting?.value = true
        textState.updateSelection(finish = false)
    }

    override fun onDrag(delta: Offset) {
        textState.dragOffset =
            textState.dragOffset.add(delta)

        val localPosition = textState.dragStart
            .add(textState.dragOffset)
        textState.cursorPosition.value = localPosition

        val bounds = textState.getTextBounds()

        // The !! throws if no selection position exists, so dragging assumes a selection is
        // present.
        val previousSelectionLayout = textState.getSelectionPosition()!!

        textState.updateDrag(
            bounds,
            previousSelectionLayout,
            false,
            isStartHandle,
            DADController.defaults.dadProps,
            true
        )

        textState.updateSelection(finish = false)
    }
}
