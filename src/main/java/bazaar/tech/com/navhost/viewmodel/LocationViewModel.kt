/*
 * Holds a constructor-given client and a mutable callback, initially null.
 */
package bazaar.tech.com.navhost.viewmodel

import androidx.lifecycle.ViewModel
import com.google.gson.internal.h_2
import vh.a_2

class LocationViewModel(val client:h_2) : ViewModel() {
    var callback: a_2? = null
}
