package callid

import uo.c_2

class CallIdConfig {
    // Providers tried in order until one yields a call id
    val headerNames = ArrayList<suspend (c_2) -> String?>()
    // Applied to the request together with the resolved call id
    val headerValues = ArrayList<(c_2, String) -> Unit>()
    /**
     * A val set to true, so the plugin always prepends its context provider.
     */
    val generateOnMissing: Boolean = true
}
