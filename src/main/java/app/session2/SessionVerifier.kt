/*
 * Processes the result of an application-key verification request. handleVerifyResponse is the
 * entry point. Unless the shared verify state is 2, it derives a success flag from the response's
 * status or from the verifyLimits check, applies log settings, routes to onSessionVerified or
 * onVerificationFailed, and then handles pending sessions. onSessionVerified copies the response's
 * settings into static SessionConfig fields, builds occlusion rules, keeps a rolling list of
 * recent backend session ids in shared preferences, and notifies listeners. Many steps share the
 * lazily created SdkCore singleton, which is built from the ComponentHolder and ConfigHolder
 * singletons on first need.
 */
package app.session2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.TextUtils
import android.view.accessibility.AccessibilityManager
import app.core.ErrorDialogCompose
import app.map.LifecycleListener
import components.ComponentHolder
import config.ConfigHolder
import files.FileTypes
import occlusion.OcclusionRule
import storage.PendingSessions
import brand.gateway.AppTheme
import window.overlay.ActivityTracker
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.TreeSet
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// Handles the server's session verification response: stores the session data, applies the
// returned settings and notifies the registered listeners.
class SessionVerifier(
    @JvmField val context: Application,
    @JvmField val requestBody: JSONObject,
    @JvmField val verifyState: VerifyState,
    @JvmField val listeners: SessionListenerRegistry,
    @JvmField val storage: VerifyLimits
) {

    /**
     * Called only when handleVerifyResponse decides the status is true. Order matters here:
     * localSessionId is set before the session directory is derived from it. SessionConfig is
     * filled before notifyVerified and the listener loop, so those callbacks run after this
     * response's values are stored.
     */
    fun onSessionVerified(sessionKey: String, responseJson: JSONObject, isOffline: Boolean) {
        try {
            // Lazily builds the SdkCore singleton, creating ComponentHolder and ConfigHolder first
            // when absent. The same block recurs before each SdkCore use below, so whichever runs
            // first creates it. A failure here is only printed and processing continues.
            if (SdkCore.instance == null) {
                if (ComponentHolder.instance == null) {
                    ComponentHolder.instance = ComponentHolder()
                }
                val components = ComponentHolder.instance!!
                if (ConfigHolder.instance == null) {
                    ConfigHolder.instance = ConfigHolder()
                }
                val config = ConfigHolder.instance!!
                SdkCore.instance = SdkCore(components, config)
            }
            val core = SdkCore.instance!!
            core.sessionState().current()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Generate unique session ID
        val uniqueId = "${UUID.randomUUID()}-${sessionKey.hashCode()}"
        // The id joins a random UUID and the sessionKey hash with a dash, and the hash may be
        // negative. The id then names the local session directory used here and for the app icon.
        SessionConfig.localSessionId = uniqueId

        // In offline mode this whole block is skipped, so no backend session id, response or
        // request body is persisted for the session.
        if (!isOffline) {
            val data = responseJson.optJSONObject("data")
            // Requires data.sessionId. getString throws JSONException when the key is missing, and
            // nothing in this method catches it, so no settings would be applied.
            val backendSessionId = data.getString("sessionId")

            val dirName = FileTypes.sessionDir(SessionConfig.localSessionId)
            val dir = File(dirName)
            storage.saveSessionId(dir, backendSessionId)

            // Save verification response to SharedPreferences
            val prefs = context?.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)
            // The response is stored under a key prefixed with verification_response_ plus the
            // backend id, so responses for different sessions sit side by side in one preferences
            // file.
            val key = "verification_response_$backendSessionId"
            val value = responseJson.toString()
            prefs?.edit()?.putString(key, value)?.apply()

            // Save the request body under the backend session id
            val savePrefs = context?.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)
            // The request body uses the bare backend id as its key, next to the prefixed response
            // entry in the same preferences file.
            val requestKey = backendSessionId
            val requestValue = requestBody.toString()
            savePrefs?.edit()?.putString(requestKey, requestValue)?.apply()
        }

        AppTheme.sessionVerified = true
        SessionConfig.isOffline = isOffline

        if (SdkCore.instance == null) {
            if (ComponentHolder.instance == null) {
                ComponentHolder.instance = ComponentHolder()
            }
            val components = ComponentHolder.instance!!
            if (ConfigHolder.instance == null) {
                ConfigHolder.instance = ConfigHolder()
            }
            val config = ConfigHolder.instance!!
            SdkCore.instance = SdkCore(components, config)
        }
        val sdkCore = SdkCore.instance!!
        // Reuses the occlusion parser cached on SdkCore. When none is cached, one is built from
        // the privacy rules and cached, so later calls get the same parser.
        var occlusionParser = sdkCore.occlusionParser
        if (occlusionParser == null) {
            occlusionParser = OcclusionParser(sdkCore.components.privacyRules)
            sdkCore.occlusionParser = occlusionParser
        }
        // The parser's response, context, occlusionParser and listeners are read back from it
        // below instead of from the local values.
        val responseParser = VerifyResponseParser(responseJson, context, occlusionParser, listeners)
        val response = responseParser.response
        val settings = response.optJSONObject("settings") ?: JSONObject()

        val appContext = responseParser.context
        val prefs = appContext?.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)
        // Opt-out defaults to false when no preferences are available.
        val isOptedOut = prefs?.getBoolean("opt_out_of_video_recording", false) ?: false
        val videoRecordingEnabled = response.optBoolean("videoRecording", true)
        // optedOut is set only when the server allows video and the user has opted out. It is
        // never cleared here.
        if (videoRecordingEnabled && isOptedOut) {
            VideoRecordingFlags.optedOut = true
        }

        // --- apply session config ---
        val dataWriteFreqMs = settings.optInt("dataWriteFrequency")
        // A missing key gives 0 from optInt, and zero or negative values leave the existing
        // frequency unchanged.
        if (dataWriteFreqMs > 0) {
            SessionConfig.dataWriteFrequency = dataWriteFreqMs
        }

        // Recording needs server permission (default true) and no local opt-out. For example,
        // videoRecording true with the opt-out set gives false.
        SessionConfig.videoRecordingEnabled = isOptedOut.not() && videoRecordingEnabled

        SessionConfig.sessionLimitReached = settings.optBoolean("subscriptionSessionLimitReached", false)
        val screenActionEnabled = settings.optBoolean("screenAction", true)
        val accessManager = appContext!!.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // Screen actions stay off while touch exploration is enabled, even when the server turns
        // them on.
        SessionConfig.screenActionEnabled = screenActionEnabled and !accessManager.isTouchExplorationEnabled
        SessionConfig.encrypt = settings.optBoolean("encrypt", true)

        if (SdkCore.instance == null) {
            if (ComponentHolder.instance == null) {
                ComponentHolder.instance = ComponentHolder()
            }
            val components = ComponentHolder.instance!!
            if (ConfigHolder.instance == null) {
                ConfigHolder.instance = ConfigHolder()
            }
            val config = ConfigHolder.instance!!
            SdkCore.instance = SdkCore(components, config)
        }
        val settingsCore = SdkCore.instance!!
        settingsCore.fragmentSettings().enabled = settings.optBoolean("isFragmentEnabled", false)

        // On stopRecording, the current app key is saved as killed_app_key and the directory from
        // FileTypes.baseDir(true) goes to ActivityTracker.deleteFile. All the remaining settings
        // are still applied afterwards.
        if (response.optBoolean("stopRecording")) {
            if (SdkCore.instance == null) {
                if (ComponentHolder.instance == null) {
                    ComponentHolder.instance = ComponentHolder()
                }
                val components = ComponentHolder.instance!!
                if (ConfigHolder.instance == null) {
                    ConfigHolder.instance = ConfigHolder()
                }
                val config = ConfigHolder.instance!!
                SdkCore.instance = SdkCore(components, config)
            }
            val core = SdkCore.instance!!
            val killedAppKey = core.sessionState().current().appKey
            prefs?.edit()?.putString("killed_app_key", killedAppKey)?.apply()

            val dir = File(FileTypes.baseDir(true))
            ActivityTracker.deleteFile(dir)
        }

        // Each array is read by position, and missing positions become 0 through optInt. For
        // example, rage [5, 3] gives {5, 3, 0}. An absent array leaves the previous config in
        // place.
        settings.optJSONArray("rage")?.let { arr ->
            SessionConfig.rageConfig = intArrayOf(arr.optInt(0), arr.optInt(1), arr.optInt(2))
        }

        settings.optJSONArray("eventLimit")?.let { arr ->
            SessionConfig.eventLimits = intArrayOf(arr.optInt(0), arr.optInt(1), arr.optInt(2))
        }

        settings.optJSONArray("anr")?.let { arr ->
            SessionConfig.anrConfig = intArrayOf(arr.optInt(0), arr.optInt(1))
        }

        response.optString("domain")
        SessionConfig.deviceUrl = response.optString("deviceUrl")
        SessionConfig.sessionUrl = response.optString("sessionUrl")
        SessionConfig.miscUrl = response.optString("misc")
        // skipAppIcon is the inverse of appIcon, so a missing appIcon means the icon is skipped.
        SessionConfig.skipAppIcon = !response.optBoolean("appIcon", false)

        // A missing s3 object is replaced by an empty one, so s3Config is never null after this.
        val s3Config = response.optJSONObject("s3") ?: JSONObject()
        SessionConfig.s3Config = s3Config

        // Both fields become null when their keys are absent, because optJSONArray returns null
        // for a missing key.
        SessionConfig.dataSessionFilters = settings.optJSONArray("filtersDataSession")
        SessionConfig.filters = settings.optJSONArray("filters")

        settings.optString("url")

        // videoQuality defaults to 2 and is passed to applyVideoQuality together with the device
        // density.
        val videoQuality = settings.optInt("videoQuality", 2)
        val deviceDensity = DeviceInfo.density()
        responseParser.applyVideoQuality(videoQuality, deviceDensity)

        val uploadNetwork = settings.optInt("uploadNetwork", 1)
        // A mobile data limit is kept only when uploadNetwork is 2. Any other value, including the
        // default 1, resets the limit to 0.
        if (uploadNetwork == 2) {
            val mobileLimitBytes = settings.optInt("mobileDataLimit", 0)
            SessionConfig.mobileDataLimit = mobileLimitBytes
        } else {
            SessionConfig.mobileDataLimit = 0
        }

        SessionConfig.mobileDataOnly = settings.optBoolean("mobileDataDataOnly", false)
        SessionConfig.ignoreMobileDataLimitForData = settings.optBoolean("ignoreMobileDataLimitForData", true)

        // A fresh sorted set replaces the old one on each verification, so activities ignored
        // under an earlier response do not carry over. Entries that fail to read are skipped.
        SessionConfig.ignoredActivities = TreeSet()
        val ignoredActivities = settings.optJSONArray("activitiesToIgnore")
        if (ignoredActivities != null) {
            for (i in 0 until ignoredActivities.length()) {
                try {
                    SessionConfig.ignoredActivities.add(ignoredActivities.get(i).toString())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

        // Video privacy and text field privacy are parsed in separate try blocks, so a failure in
        // one still lets the other run.
        responseParser.occlusionParser.let { zoneParser ->
            try {
                val occlusionRules = settings.optJSONArray("videoPrivacy")
                val recordOccluded = settings.optBoolean("recordGestureForOccludedScreen", false)

                // Without a videoPrivacy array, the parser derives its defaults from the whole
                // settings object.
                if (occlusionRules == null) {
                    zoneParser.applyDefaults(settings, recordOccluded)
                } else {
                    zoneParser.applyVideoPrivacy(occlusionRules, recordOccluded)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // return@let leaves only this let block when textFieldPrivacy is absent. The rest
                // of onSessionVerified still runs.
                val textFieldPrivacy = settings.optJSONArray("textFieldPrivacy") ?: return@let

                var defaultRule: JSONObject? = null
                val recordRules = ArrayList<JSONObject>()

                // Each element is reparsed from its string form. The last isDefault entry wins,
                // occludeTextFields rules are added at once, record rules are collected for later,
                // and any other rule type is ignored.
                for (i in 0 until textFieldPrivacy.length()) {
                    val ruleObj = JSONObject(textFieldPrivacy[i].toString())
                    val isDefault = ruleObj.optBoolean("isDefault", false)

                    if (isDefault) {
                        defaultRule = ruleObj
                        continue
                    }

                    val ruleType = ruleObj.optString("rule", "")
                    if (ruleType == "occludeTextFields") {
                        val screens = ArrayList<String>()
                        val screensArr = ruleObj.optJSONArray("screens")
                        if (screensArr != null) {
                            for (j in 0 until screensArr.length()) {
                                try {
                                    screens.add(screensArr.getString(j))
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        // The rule carries only its screen list. A missing or empty screens array
                        // yields a rule with no screens.
                        val rule = OcclusionRule.OcclusionRuleBuilder()
                        rule.screens = screens
                        zoneParser.rules.add(OcclusionRule(rule))
                    } else if (ruleType == "record") {
                        recordRules.add(ruleObj)
                    }
                }

                // The default rule takes effect only when present. With no record rules, its
                // screens become one more occlusion rule. Otherwise the collected record rules go
                // to applyRecordRules, and the default's screens are not used.
                if (defaultRule != null) {
                    if (recordRules.isEmpty()) {
                        val screens = ArrayList<String>()
                        val screensArr = defaultRule.optJSONArray("screens")
                        if (screensArr != null) {
                            for (j in 0 until screensArr.length()) {
                                try {
                                    screens.add(screensArr.getString(j))
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        val rule = OcclusionRule.OcclusionRuleBuilder()
                        rule.screens = screens
                        zoneParser.rules.add(OcclusionRule(rule))
                    } else {
                        zoneParser.applyRecordRules(recordRules)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        settings.optBoolean("upload_crashed_session", true)
        // This sessionId is read from the top level of the response, unlike the data.sessionId
        // persisted earlier.
        val sessionId = response.optString("sessionId")
        SessionConfig.backendSessionId = sessionId
        SessionConfig.recordAppLog = settings.optBoolean("recordAppLog")
        SessionConfig.bundleFiles = settings.optBoolean("bundleFiles")

        // --- last session store ---
        if (LastSessionStore.instance == null) {
            // The store is created once, over the same preferences file used above.
            val storePrefs = appContext.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)
            LastSessionStore.instance = LastSessionStore(storePrefs)
        }
        val lastSessionStore = LastSessionStore.instance!!
        val currentSessionId = SessionConfig.backendSessionId
        // storedIds is a fixed-size array. It is modified in place below and then written back to
        // preferences.
        val storedIds = lastSessionStore.sessionIds

        // previous session id (falls back to the last stored one)
        var lastIndex = storedIds.size - 1
        val previousId: String
        if (currentSessionId == null) {
            previousId = storedIds[lastIndex]
        } else {
            var found = false
            // The loop does not break, so when the id appears more than once, the last match wins.
            for (i in storedIds.indices) {
                if (storedIds[i] == currentSessionId) {
                    lastIndex = i
                    found = true
                }
            }
            // A match at index 0 has no earlier entry and falls back to the last stored one. In
            // every other matched case the previous id is the entry just before the current one.
            previousId = if (found && lastIndex > 0) {
                storedIds[lastIndex - 1]
            } else {
                storedIds[storedIds.size - 1]
            }
        }

        // Only a non-empty current id that is not already stored is added. A known id leaves the
        // array unchanged, but the array is still rewritten to preferences.
        if (currentSessionId != null && currentSessionId.isNotEmpty()) {
            var savedDifferentId = true
            for (j in storedIds.indices) {
                if (currentSessionId == storedIds[j]) {
                    savedDifferentId = false
                    break
                }
            }
            if (savedDifferentId) {
                // shift array and replace last element with currentSessionId
                val lastIdx = storedIds.size - 1
                if (lastIdx - 0 >= 0) {
                    // Shifts every entry one slot left and drops the oldest. For example, [a, b,
                    // c] becomes [b, c, c] and then [b, c, new] after the last slot is replaced.
                    System.arraycopy(storedIds, 1, storedIds, 0, lastIdx - 0)
                }
                storedIds[lastIdx] = ""
                storedIds[storedIds.size - 1] = currentSessionId
            }

            val json = JSONArray()
            for (id in storedIds) {
                json.put(id)
            }

            // commit writes synchronously, unlike the apply calls above, so the list is stored
            // before listeners are notified.
            lastSessionStore.prefs.edit()
                .putString("last_session_id", json.toString())
                .commit()

            json.toString()
        }

        // The completion flag is set before notifyVerified and the lifecycle loop run.
        ErrorDialogCompose.verificationComplete = true
        responseParser.listeners.notifyVerified()

        if (SdkCore.instance == null) {
            if (ComponentHolder.instance == null) {
                ComponentHolder.instance = ComponentHolder()
            }
            val components = ComponentHolder.instance!!
            if (ConfigHolder.instance == null) {
                ConfigHolder.instance = ConfigHolder()
            }
            val config = ConfigHolder.instance!!
            SdkCore.instance = SdkCore(components, config)
        }
        val listenerCore = SdkCore.instance!!
        // Each registered entry is cast to LifecycleListener and receives onStop.
        for (listenerItem in listenerCore.listenerRegistry().listeners as CopyOnWriteArrayList<*>) {
            listenerItem as LifecycleListener
            ActivityTracker.appContext()
            listenerItem.onStop()
        }

        try {
            if (SdkCore.instance == null) {
                if (ComponentHolder.instance == null) {
                    ComponentHolder.instance = ComponentHolder()
                }
                val components = ComponentHolder.instance!!
                if (ConfigHolder.instance == null) {
                    ConfigHolder.instance = ConfigHolder()
                }
                val config = ConfigHolder.instance!!
                SdkCore.instance = SdkCore(components, config)
            }
            val core = SdkCore.instance!!
            // prepare runs before the current activity is attached. If there is no current
            // activity, or if either step throws, the exception is swallowed and processing
            // continues.
            core.prepare()
            val activityRecorder = ActivityTracker.currentActivity() as Activity
            ActivityRecorder.attach(activityRecorder)
        } catch (ignored: Exception) {
        }

        // The icon is produced only when the response has appIcon and its value is true, since
        // skipAppIcon is the inverse of that value.
        if (response.has("appIcon")) {
            if (!SessionConfig.skipAppIcon) {
                val packageManager = appContext!!.packageManager
                val drawable = packageManager.getApplicationIcon(
                    appContext.applicationInfo
                )
                val iconDirPath = FileTypes.sessionDir(SessionConfig.localSessionId)
                val iconFile = File(iconDirPath, "icon.png")

                try {
                    // The drawable is rendered at its intrinsic size onto an ARGB_8888 bitmap and
                    // written as PNG into the session directory. PNG is lossless, so the quality
                    // value of 100 does not change the output.
                    val width = drawable.intrinsicWidth
                    val height = drawable.intrinsicHeight
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    drawable.setBounds(0, 0, width, height)
                    drawable.draw(canvas)
                    val stream = FileOutputStream(iconFile)
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    stream.flush()
                    stream.close()
                } catch (ioEx: IOException) {
                    Logger2.tag("IconSender")
                }

                // The icon file is queued for upload using the application context.
                val uploader = FileUploader()
                uploader.queueUpload(appContext, iconFile)
            }
        }

        try {
            // Adds sessionKey to the pending keys without duplicating it, then saves them as one
            // comma-joined string. For example, [k1] plus k2 gives k1,k2. A failure becomes an
            // analytics event instead of being thrown.
            val keys = PendingSessions.load()
            if (!keys.contains(sessionKey)) {
                keys.add(sessionKey)
            }
            val joined = TextUtils.join(",", keys)
            SessionIdStore.save(joined)
        } catch (e: Exception) {
            val params = HashMap<String, String>()
            // After the placeholder is replaced, the event name is [ EXCEPTION ].
            val eventStr = "[ #event# ]".replace("#event#", "EXCEPTION")
            ErrorReporter.putError(params, "site_of_error", "AppKeyStorage::saveAppKey()", e, "reason")
            Analytics.logEvent(eventStr, params)
        }
    }

    /**
     * Clears the verifying flag, logs the server's reason, sets verifyState.state to 1, and calls
     * onStart on every listener held by verifyState.
     */
    fun onVerificationFailed(response: JSONObject) {
        ErrorDialogCompose.verifying = false
        var reason = ""
        try {
            // The top-level message is preferred, and error.message is the fallback.
            reason = response.optString("message")
            if (reason.isEmpty()) {
                reason = response.optJSONObject("error")?.optString("message") ?: ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val msg = "UXCam 3.6.43[610] : Application Key verification failed. Error : $reason"
        Logger2.root.error(msg)

        try {
            if (SdkCore.instance == null) {
                if (ComponentHolder.instance == null) {
                    ComponentHolder.instance = ComponentHolder()
                }
                val components = ComponentHolder.instance!!
                if (ConfigHolder.instance == null) {
                    ConfigHolder.instance = ConfigHolder()
                }
                val config = ConfigHolder.instance!!
                SdkCore.instance = SdkCore(components, config)
            }
            val core = SdkCore.instance!!
            core.sessionState().current()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // handleVerifyResponse skips its work only when the state is 2, so after this a later
        // response is still processed.
        verifyState.state = 1

        for (listenerObj in verifyState.listeners as CopyOnWriteArrayList<*>) {
            listenerObj as LifecycleListener
            listenerObj.onStart()
        }
    }

    /**
     * Entry point for a verification result. When verifyState.state is 2, the response is ignored,
     * but verifying and inProgress are cleared in every case.
     */
    fun handleVerifyResponse(appKey: String, rawResponse: JSONObject, offline: Boolean) {
        if (verifyState.state != 2) {
            try {
                val apiStatus = rawResponse.optBoolean("status", true)
                if (rawResponse.optBoolean("purge", false)) {
                    com.uxcam.a_2.a_3.d(false)
                }

                val purgeOpts = rawResponse.optJSONObject("verifyLimits")
                // When verifyLimits is present, it overrides the status field, and success means
                // the limits are not reached. Otherwise status decides, defaulting to true.
                val statusValue = if (purgeOpts != null) {
                    !VerifyLimits.isLimitReached(context, purgeOpts)
                } else {
                    apiStatus
                }

                val analyticsProps = HashMap<String, String>()
                analyticsProps["verificationStatus"] = statusValue.toString()
                analyticsProps["offline"] = offline.toString()
                Analytics.logEvent("verificationSuccess", analyticsProps)

                // Either internal logs are cancelled, or the enableDebugLog preference is switched
                // on. A logLevel, when present, is applied and stored independently of this
                // choice.
                if (rawResponse.optBoolean("cancelInternalLogs", false)) {
                    Analytics.cancelInternalLogs(context)
                } else {
                    Analytics.logInternalEvent("enableOrDisableInternalLogs", HashMap<String, String>().also {
                        it["cancelInternalLogs"] = false.toString()
                    })
                    val logPrefs = context.getSharedPreferences("UXCamLog", Context.MODE_PRIVATE)
                    logPrefs.edit().putBoolean("enableDebugLog", true).apply()
                }

                if (rawResponse.has("logLevel")) {
                    val logLevelInt = rawResponse.optInt("logLevel")
                    SessionConfig.logLevel = logLevelInt
                    val logPrefs = context.getSharedPreferences("UXCamLog", Context.MODE_PRIVATE)
                    logPrefs.edit().putInt("logLevel", logLevelInt).apply()
                }

                if (statusValue) {
                    onSessionVerified(appKey, rawResponse, offline)
                } else {
                    onVerificationFailed(rawResponse)
                }

                // This runs after both success and failure. Without verifyLimits, pending sessions
                // are always uploaded. With it, deletePendingSessions (default false) and
                // uploadPendingSessions (default true) each control one step, and both can run.
                if (purgeOpts == null) {
                    SessionUploader(ActivityTracker.appContext()).upload()
                } else {
                    val deletePending = purgeOpts.optBoolean("deletePendingSessions", false)
                    val uploadPending = purgeOpts.optBoolean("uploadPendingSessions", true)

                    if (deletePending) {
                        com.uxcam.a_2.a_3.d(true)
                    }
                    if (uploadPending) {
                        SessionUploader(ActivityTracker.appContext()).upload()
                    }
                }
            } catch (ex: Exception) {
                // Any exception from the steps above is only logged and printed, and the flags
                // below are still reset.
                Logger2.tag("VerificationSuccess")
                Logger2.tag("VerificationSuccess")
                ex.toString()
                ex.printStackTrace()
            }
        }
        // Both flags are reset on every path, including the skipped state 2 case and after an
        // exception.
        ErrorDialogCompose.verifying = false
        verifyState.inProgress = false
    }
}
