/*
 * Holds a page of ledger rows for display: a pagination value and a mutable list of LedgerList
 * rows. Each row keeps its amount as a string and carries a serial number and a selection flag.
 * LedgerList implements Parcelable by hand, so a row can be written to a Parcel and rebuilt from
 * it. writeToParcel and the creator must keep the same field order.
 */
package bazaar.tech.com.wallet.model

import android.os.Parcel
import android.os.Parcelable

import bazaar.tech.com.wallet.model.GetLedgerHistoryResponseModel.TransactionType

import d9.Pagination

import com.squareup.moshi.JsonClass

import java.util.ArrayList

@JsonClass(generateAdapter = true)
class LedgerHistoryModel{
    var pagination: Pagination? = null
    var ledgers: ArrayList<LedgerList>? = null

    @JsonClass(generateAdapter = true)
    class LedgerList(
        var selected: Boolean? = false,
        val date: String,
        val amount: String,
        val entryType: String,
        val serial: Int,
        val transactionType: TransactionType?
    ): Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Each nullable value is written as a presence int followed by the value. Example:
            // selected = true writes 1 then 1, while null writes only 0, so the reader knows
            // whether a second int follows.
            if (selected == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (selected!!) 1 else 0)
            }
            parcel.writeString(date)
            parcel.writeString(amount)
            parcel.writeString(entryType)
            parcel.writeInt(serial)
            if (transactionType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(transactionType.name)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LedgerList> = LedgerParcelCreator()
        }


        class LedgerParcelCreator: Parcelable.Creator<LedgerList>{
            override fun createFromParcel(parcel: Parcel): LedgerList {
                // Named arguments are evaluated in written order, so each presence flag is read
                // before the value it guards, matching writeToParcel. valueOf throws for a name
                // that is not a TransactionType constant.
                return LedgerList(
                    selected = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    date = parcel.readString()!!,
                    amount = parcel.readString()!!,
                    entryType = parcel.readString()!!,
                    serial = parcel.readInt(),
                    transactionType = if (parcel.readInt() == 0) null else TransactionType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<LedgerList?> {
                return arrayOfNulls(size)
            }

        }
    }
}
