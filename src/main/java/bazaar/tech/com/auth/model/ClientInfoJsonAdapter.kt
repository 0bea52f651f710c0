/*
 * Converts ClientInfo to and from a JSON object whose twenty keys are all required. The adapters
 * for String, Int, Boolean, Long and List<String> are each taken from the Moshi instance once,
 * when the adapter is built, and every field of that type shares them in both directions. Reading
 * fills one nullable local per field while walking the keys in any order, and it builds the
 * ClientInfo only after the closing brace, failing on the first missing key. Writing emits all
 * twenty keys in one fixed order.
 */
package bazaar.tech.com.auth.model

class ClientInfoJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<ClientInfo>() {

    /**
     * Key table for selectName. A key's position here is its branch number in fromJson, so
     * inserting or reordering an entry shifts every later index, and the when below must change to
     * match.
     */
    private val options = com.squareup.moshi.JsonReader.Options.of(
        "deviceId",
        "appVersion",
        "androidVersion",
        "ipAddresses",
        "screenWidth",
        "screenHeight",
        "screenDpi",
        "isWifiEnabled",
        "totalRam",
        "availableRam",
        "totalStorage",
        "availableStorage",
        "deviceBrand",
        "deviceManufacturer",
        "deviceModel",
        "clientTime",
        "clientTimeZone",
        "totalDataUsage",
        "competitorApps",
        "socialMediaApps"
    )

    /**
     * One String adapter serves all thirteen string fields, though it is looked up under the first
     * field's name.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "deviceId")
    /**
     * A primitive Int adapter, shared by appVersion and androidVersion.
     */
    private val intAdapter: com.squareup.moshi.JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, kotlin.collections.emptySet(), "appVersion")
    /**
     * One List<String> adapter, built from a parameterized List type, reads and writes
     * ipAddresses, competitorApps and socialMediaApps. An empty JSON array gives an empty list,
     * which passes the null checks.
     */
    private val listAdapter = moshi.adapter<List<String>>(
        com.squareup.moshi.Types.newParameterizedType(List::class.java, String::class.java),
        kotlin.collections.emptySet(),
        "ipAddresses"
    )
    /**
     * A primitive Boolean adapter, used only for isWifiEnabled.
     */
    private val booleanAdapter: com.squareup.moshi.JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, kotlin.collections.emptySet(), "isWifiEnabled")
    /**
     * A primitive Long adapter, used only for clientTime, so numbers beyond the Int range, such as
     * 3000000000, still fit.
     */
    private val longAdapter: com.squareup.moshi.JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, kotlin.collections.emptySet(), "clientTime")

    /**
     * Builds a ClientInfo from the next JSON object. Keys may come in any order because each value
     * goes into its own local. Nothing is constructed until the whole object has been read, so a
     * bad value anywhere aborts with no partial result.
     */
    override fun fromJson(reader: com.squareup.moshi.JsonReader): ClientInfo {
        // Every local starts as null, and null here also means "not seen yet" for the missing-key
        // checks after the loop.
        var deviceId: String? = null
        var appVersion: Int? = null
        var androidVersion: Int? = null
        var ipAddresses: List<String>? = null
        var screenWidth: String? = null
        var screenHeight: String? = null
        var screenDpi: String? = null
        var isWifiEnabled: Boolean? = null
        var totalRam: String? = null
        var availableRam: String? = null
        var totalStorage: String? = null
        var availableStorage: String? = null
        var deviceBrand: String? = null
        var deviceManufacturer: String? = null
        var deviceModel: String? = null
        var clientTime: Long? = null
        var clientTimeZone: String? = null
        var totalDataUsage: String? = null
        var competitorApps: List<String>? = null
        var socialMediaApps: List<String>? = null

        // Fails if the next token does not start an object, and pairs with endObject below.
        reader.beginObject()

        // Runs once per key and stops at the object's closing brace.
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unknown key; for example,
            // "clientTime" yields 15. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                // For a string field, a JSON null comes back as null and is rejected at once by
                // unexpectedNull, which names both the property and the JSON key.
                0 -> deviceId = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.JsonUtil.unexpectedNull("deviceId", "deviceId", reader)
                1 -> appVersion = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.JsonUtil.unexpectedNull("appVersion", "appVersion", reader)
                2 -> androidVersion = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.JsonUtil.unexpectedNull("androidVersion", "androidVersion", reader)
                // List fields follow the same rule: a null array is rejected, while [] is accepted
                // as an empty list.
                3 -> ipAddresses = listAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.JsonUtil.unexpectedNull("ipAddresses", "ipAddresses", reader)
                4 -> screenWidth = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.JsonUtil.unexpectedNull("screenWidth", "screenWidth", reader)
                5 -> screenHeight = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.JsonUtil.unexpectedNull("screenHeight", "screenHeight", reader)
                6 -> screenDpi = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.JsonUtil.unexpectedNull("screenDpi", "screenDpi", reader)
                // isWifiEnabled is the only field read with the Boolean adapter.
                7 -> isWifiEnabled = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.JsonUtil.unexpectedNull("isWifiEnabled", "isWifiEnabled", reader)
                8 -> totalRam = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.JsonUtil.unexpectedNull("totalRam", "totalRam", reader)
                9 -> availableRam = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.JsonUtil.unexpectedNull("availableRam", "availableRam", reader)
                10 -> totalStorage = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.JsonUtil.unexpectedNull("totalStorage", "totalStorage", reader)
                11 -> availableStorage = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.JsonUtil.unexpectedNull("availableStorage", "availableStorage", reader)
                12 -> deviceBrand = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.JsonUtil.unexpectedNull("deviceBrand", "deviceBrand", reader)
                13 -> deviceManufacturer = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.JsonUtil.unexpectedNull("deviceManufacturer", "deviceManufacturer", reader)
                14 -> deviceModel = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.JsonUtil.unexpectedNull("deviceModel", "deviceModel", reader)
                // clientTime is read with the Long adapter, unlike the two version numbers, which
                // are Ints.
                15 -> clientTime = longAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.JsonUtil.unexpectedNull("clientTime", "clientTime", reader)
                16 -> clientTimeZone = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.JsonUtil.unexpectedNull("clientTimeZone", "clientTimeZone", reader)
                17 -> totalDataUsage = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.JsonUtil.unexpectedNull("totalDataUsage", "totalDataUsage", reader)
                18 -> competitorApps = listAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.JsonUtil.unexpectedNull("competitorApps", "competitorApps", reader)
                19 -> socialMediaApps = listAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.JsonUtil.unexpectedNull("socialMediaApps", "socialMediaApps", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace, leaving the reader just after this object for whatever reads
        // next.
        reader.endObject()

        // Each field is checked again here: a key that never appeared leaves its local null, and
        // missingProperty aborts. For example, an object lacking only socialMediaApps is read to
        // the end and then rejected at the last argument. The checks run in argument order, so the
        // first missing field in declaration order is the one reported.
        return ClientInfo(
            deviceId = deviceId ?: throw com.squareup.moshi.internal.JsonUtil.missingProperty("deviceId", "deviceId", reader),
            appVersion = appVersion ?: throw com.squareup.moshi.internal.JsonUtil.missingProperty("appVersion", "appVersion", reader),
            androidVersion = androidVersion ?: throw com.squareup.moshi.internal.JsonUtil.missingProperty("androidVersion", "androidVersion", reader),
            ipAddresses = ipAddresses ?: throw com.squareup.moshi.internal.JsonUtil.missingProperty("ipAddresses", "ipAddresses", reader),
            screenWidth = screenWidth ?: throw com.squareup.moshi.internal.JsonUtil.missingProperty("screenWidth", "screenWidth", reader),
            screenHeight = screenHeight ?: throw com.squareup.moshi.internal.JsonUtil.missingProperty("screenHeight", "screenHeight", reader),
            screenDpi = screenDpi ?: throw com.squareup.moshi.internal.JsonUtil.missingProperty("screenDpi", "screenDpi", reader),
            isWifiEnabled = isWifiEnabled ?: throw com.squareup.moshi.internal.JsonUtil.missingProperty("isWifiEnabled", "isWifiEnabled", reader),
            totalRam = totalRam ?: throw com.squareup.moshi.internal.JsonUtil.missingProperty("totalRam", "totalRam", reader),
            availableRam = availableRam ?: throw com.squareup.moshi.internal.JsonUtil.missingProperty("availableRam", "availableRam", reader),
            totalStorage = totalStorage ?: throw com.squareup.moshi.internal.JsonUtil.missingProperty("totalStorage", "totalStorage", reader),
            availableStorage = availableStorage ?: throw com.squareup.moshi.internal.JsonUtil.missingProperty("availableStorage", "availableStorage", reader),
            deviceBrand = deviceBrand ?: throw com.squareup.moshi.internal.JsonUtil.missingProperty("deviceBrand", "deviceBrand", reader),
            deviceManufacturer = deviceManufacturer ?: throw com.squareup.moshi.internal.JsonUtil.missingProperty("deviceManufacturer", "deviceManufacturer", reader),
            deviceModel = deviceModel ?: throw com.squareup.moshi.internal.JsonUtil.missingProperty("deviceModel", "deviceModel", reader),
            clientTime = clientTime ?: throw com.squareup.moshi.internal.JsonUtil.missingProperty("clientTime", "clientTime", reader),
            clientTimeZone = clientTimeZone ?: throw com.squareup.moshi.internal.JsonUtil.missingProperty("clientTimeZone", "clientTimeZone", reader),
            totalDataUsage = totalDataUsage ?: throw com.squareup.moshi.internal.JsonUtil.missingProperty("totalDataUsage", "totalDataUsage", reader),
            competitorApps = competitorApps ?: throw com.squareup.moshi.internal.JsonUtil.missingProperty("competitorApps", "competitorApps", reader),
            socialMediaApps = socialMediaApps ?: throw com.squareup.moshi.internal.JsonUtil.missingProperty("socialMediaApps", "socialMediaApps", reader)
        )
    }

    /**
     * Writes all twenty keys in the fixed order below, whatever the key order of any JSON read
     * earlier.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: ClientInfo?) {
        // A null value throws instead of being written as JSON null; writing nullable values needs
        // this adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each name written below is followed by exactly one value, which the writer needs in
        // order to accept the next name.
        writer.beginObject()
        writer.name("deviceId")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("appVersion")
        intAdapter.toJson(writer, value.appVersion)
        writer.name("androidVersion")
        intAdapter.toJson(writer, value.androidVersion)
        writer.name("ipAddresses")
        // List fields are written through the shared List adapter as JSON arrays, with an empty
        // list written as [].
        listAdapter.toJson(writer, value.ipAddresses)
        writer.name("screenWidth")
        stringAdapter.toJson(writer, value.screenWidth)
        writer.name("screenHeight")
        stringAdapter.toJson(writer, value.screenHeight)
        writer.name("screenDpi")
        stringAdapter.toJson(writer, value.screenDpi)
        writer.name("isWifiEnabled")
        // isWifiEnabled is written as a JSON true or false.
        booleanAdapter.toJson(writer, value.isWifiEnabled)
        writer.name("totalRam")
        stringAdapter.toJson(writer, value.totalRam)
        writer.name("availableRam")
        stringAdapter.toJson(writer, value.availableRam)
        writer.name("totalStorage")
        stringAdapter.toJson(writer, value.totalStorage)
        writer.name("availableStorage")
        stringAdapter.toJson(writer, value.availableStorage)
        writer.name("deviceBrand")
        stringAdapter.toJson(writer, value.deviceBrand)
        writer.name("deviceManufacturer")
        stringAdapter.toJson(writer, value.deviceManufacturer)
        writer.name("deviceModel")
        stringAdapter.toJson(writer, value.deviceModel)
        writer.name("clientTime")
        // clientTime is written as a Long number, with no conversion.
        longAdapter.toJson(writer, value.clientTime)
        writer.name("clientTimeZone")
        stringAdapter.toJson(writer, value.clientTimeZone)
        writer.name("totalDataUsage")
        stringAdapter.toJson(writer, value.totalDataUsage)
        writer.name("competitorApps")
        listAdapter.toJson(writer, value.competitorApps)
        writer.name("socialMediaApps")
        listAdapter.toJson(writer, value.socialMediaApps)
        // Closes the object opened at the top, after all twenty name and value pairs.
        writer.endObject()
    }

    /**
     * The label shown when this adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ClientInfo)"
}
