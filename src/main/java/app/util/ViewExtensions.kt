/*
 * View extensions for visibility and for blocking text selection in an EditText.
 * disableTextSelection combines three measures. It turns off long clicks and selectable text. It
 * adds a watcher that undoes multi-character insertions. It sets an action-mode callback that
 * refuses to open, so no copy or paste toolbar appears.
 */
package app.util

import android.text.Editable
import android.text.TextWatcher
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText

/**
 * GONE, so the view also gives up its layout space.
 */
fun View.hide() { visibility = View.GONE }


fun View.show() { visibility = View.VISIBLE }


/**
 * false maps to GONE, not INVISIBLE.
 */
fun View.setVisible(visible: Boolean) { visibility = if (visible) View.VISIBLE else View.GONE }

fun EditText.disableTextSelection(){
    isLongClickable = false
    setTextIsSelectable(false)

    // Each call adds another watcher.
    addTextChangedListener(object: TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            // Restores the text when more than one character is inserted at once, e.g. by pasting.
            if (after - count > 1){
                setText(s)
                setSelection(s.toString().length)
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }

    })

    customSelectionActionModeCallback = object : ActionMode.Callback{
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {return false}

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {return false}

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {return false}

        override fun onDestroyActionMode(mode: ActionMode?) {}

    }
}
