/*
 * Loads per-event parameter rules from a JSON settings string and says which rule value applies to
 * an event and parameter. loadRules replaces earlier rules, and getMatchedRuleType scans a copy of
 * them. Both do nothing when a_2.b(this) is true, and hand Throwables that are not Exceptions to
 * a_2.a.
 */
package app.analytics.rules

import A9.a_2
import android.util.Log
import com.facebook.c_2
import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONObject
import v9.i_2
import v9.j_2
import v9.u_2

object RuleManager {
    private val TAG: String = RuleManager::class.java.canonicalName
    private val rules = ArrayList<Rule>()
    private val processEventNames = CopyOnWriteArraySet<String>()
    var enabled: Boolean = false

    private class Rule {
        var eventName: String? = null
        var params: HashMap<String, String?>? = null
    }

    fun loadRules() {
        if (a_2.b(this)) {
            return
        }
        try {
            val appSettings: i_2? = j_2.k(c_2.b(), false)
            if (appSettings == null) {
                return
            }
            val rulesJSONStr: kotlin.String? = appSettings.k
            if (rulesJSONStr == null || rulesJSONStr.isEmpty()) {
                return
            }
            val rulesJSON = JSONObject(rulesJSONStr)
            // Cleared only after a non-empty string is read, so a missing or empty setting keeps
            // the previous rules.
            rules.clear()
            processEventNames.clear()
            val keysItr: Iterator<String> = rulesJSON.keys()
            while (keysItr.hasNext()) {
                val key: String = keysItr.next()
                // getJSONObject throws on a non-object value; the catch below then stops loading,
                // keeping rules added so far.
                val ruleJSON: JSONObject? = rulesJSON.getJSONObject(key)
                if (ruleJSON != null) {
                    val restrictiveParamJSON = ruleJSON.optJSONObject("restrictive_param")
                    var rule = Rule()
                    rule.eventName = key
                    rule.params = HashMap<String, String?>()
                    // Only entries with restrictive_param become rules; process_event_name is
                    // tracked on its own, so an entry can do either or both.
                    if (restrictiveParamJSON != null) {
                        rule.params = u_2.g(restrictiveParamJSON)
                        rules.add(rule)
                    }
                    if (ruleJSON.has("process_event_name")) {
                        processEventNames.add(key)
                    }
                }
            }
        } catch (e: Exception) {
            // errors while reading the settings are ignored
        } catch (t: Throwable) {
            a_2.a(t, this)
        }
    }

    fun getMatchedRuleType(eventName: String, paramName: String): String? {
        if (a_2.b(this)) {
            return null
        }
        try {
            try {
                // Scans a copy, so a reload clearing rules after this line doesn't affect the
                // loop.
                val localRules = ArrayList<Rule>(rules)
                for (rule in localRules) {
                    if (rule != null && eventName == rule.eventName) {
                        // Example: a rule for purchase with {email: pii} returns pii for
                        // (purchase, email), and null for any other parameter or event.
                        for (name in rule.params!!.keys) {
                            if (paramName == name) {
                                return rule.params!![name]
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Log.w(TAG, "getMatchedRuleType failed", e)
            }
            return null
        } catch (t: Throwable) {
            a_2.a(t, this)
            return null
        }
    }
}
