/*
 * Mutable holder pairing a State with a list of Plans; both start null.
 */
package app.cnic.state

import bazaar.tech.com.base.model.State
import com.tech.bazaar.shared.common.domain.model.Plans
import java.util.ArrayList

class PlansState() {

    var state: State? = null
    var plans: ArrayList<Plans>? = null
}
