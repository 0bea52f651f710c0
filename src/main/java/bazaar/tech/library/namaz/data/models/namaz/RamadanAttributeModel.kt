package bazaar.tech.library.namaz.data.models.namaz

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the host passes under `NamazFragment.PARAM_RAMADAN_MODEL`: the hadees image or the dua audio. */
@Parcelize
data class RamadanAttributeModel(val ramadanUI: String, val imageUrl: String, val audioUrl: String) : Parcelable
