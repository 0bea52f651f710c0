package bazaar.tech.library.namaz.app.common

import android.view.View

/*
Extensions related to Views
 */
fun View.hide() {
    // GONE also frees the view's layout space.
    this.visibility = View.GONE
}

fun View.show() {
    this.visibility = View.VISIBLE
}
