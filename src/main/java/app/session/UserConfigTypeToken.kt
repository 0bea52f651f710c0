/*
 * Captures the Map<String, UserConfig> type so Gson can rebuild the generic map.
 */
package app.session

import com.google.common.reflect.TypeToken
import com.tech.bazaar.common.model.UserConfig

class UserConfigTypeToken : TypeToken<Map<String, UserConfig>>()
