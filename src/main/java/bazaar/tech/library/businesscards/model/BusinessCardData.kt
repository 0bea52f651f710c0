/*
 * Holds the content and settings for a business card screen and flattens them into an Android
 * Parcel. writeToParcel and Creator.createFromParcel walk the constructor fields in one fixed
 * order, putting a presence int before each nullable collection or flag. The three callback
 * properties sit outside the constructor, so they are never parceled.
 */
package bazaar.tech.library.businesscards.model

import android.os.Parcel
import android.os.Parcelable

data class BusinessCardData(
    val title: String = "",
    val userInfo: HashMap<String, String>? = null,
    var placeholders: HashMap<String, String>? = null,
    var shopList:ArrayList<String>? = null,
    var isLocation:Boolean? = null,
    var businessType:String? = null,
    var data: ArrayList<HashMap<String, Any>>? = null,
    var businessCardClient: BusinessCardClient = BusinessCardClient.BAZAAR,
    var logoLight: Int,
    var logoDark: Int,
    var iconBack: Int
) : Parcelable {
    /**
     * These callbacks are declared in the class body, so equals, hashCode and copy ignore them,
     * and a copied or parcel-restored instance gets the empty defaults.
     */
    var action: () -> Unit = {}
    var businessTypeSelectionListener: () -> Unit = {}
    /**
     * Receives a function as its argument; the default ignores it.
     */
    var backPressedAction: (() -> Unit) -> Unit = {}

    override fun describeContents(): Int = 0
    /**
     * Each write here must be matched by createFromParcel in the same order and type; changing one
     * side only shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The block is written as a presence flag, then the size, then the pairs: {"a":"b"} writes
        // 1, 1, "a", "b", while null writes a single 0.
        userInfo?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for ((key, value) in it) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        } ?: parcel.writeInt(0)
        placeholders?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for ((key, value) in it) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        } ?: parcel.writeInt(0)
        shopList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (value in it) {
                parcel.writeString(value)
            }
        } ?: parcel.writeInt(0)
        // Two ints encode three states: null writes 0, true writes 1 then 1, and false writes 1
        // then 0.
        isLocation?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // No flag is written here, since writeString accepts null and readString returns it.
        parcel.writeString(businessType)
        data?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Each inner map has its own size in front; values go through writeValue, so they must
            // be types Parcel can write.
            for (map in it) {
                parcel.writeInt(map.size)
                for ((key, value) in map) {
                    parcel.writeString(key)
                    parcel.writeValue(value)
                }
            }
        } ?: parcel.writeInt(0)
        // The enum is written by constant name, and valueOf on the reading side throws if that
        // name no longer exists.
        parcel.writeString(businessCardClient.name)

        parcel.writeInt(logoLight)
        parcel.writeInt(logoDark)
        parcel.writeInt(iconBack)
    }

    /**
     * Reads fields in exactly writeToParcel's order; a zero presence int makes that field null.
     */
    class Creator : Parcelable.Creator<BusinessCardData> {
        override fun createFromParcel(parcel: Parcel): BusinessCardData {
            val title = parcel.readString()!!
            val userInfo = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                HashMap<String, String>(size).apply {
                    for (i in 0 until size) {
                        this[parcel.readString()!!] = parcel.readString()!!
                    }
                }
            } else null
            val placeholders = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                HashMap<String, String>(size).apply {
                    for (i in 0 until size) {
                        this[parcel.readString()!!] = parcel.readString()!!
                    }
                }
            } else null
            val shopList = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<String>(size).apply {
                    for (i in 0 until size) add(parcel.readString()!!)
                }
            } else null
            // Reads the flag first; only a nonzero flag is followed by a second int holding the
            // Boolean value.
            val isLocation = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val businessType = parcel.readString()
            val data = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<HashMap<String, Any>>(size).apply {
                    for (i in 0 until size) {
                        val innerSize = parcel.readInt()
                        val innerMap = HashMap<String, Any>(innerSize)
                        for (j in 0 until innerSize) {
                            innerMap[parcel.readString()!!] = parcel.readValue(Any::class.java.classLoader)!!
                        }
                        add(innerMap)
                    }
                }
            } else null
            val businessCardClient = BusinessCardClient.valueOf(parcel.readString()!!)
            val logoLight = parcel.readInt()
            val logoDark = parcel.readInt()
            val iconBack = parcel.readInt()

            return BusinessCardData(title, userInfo, placeholders,shopList, isLocation,businessType,data, businessCardClient,logoLight,logoDark,iconBack)
        }

        override fun newArray(size: Int): Array<BusinessCardData?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessCardData> = Creator()
    }

}
