/*
 * Holds UI events that screens share through a common ViewModel: a map of audio and share click
 * flags, and a toggle flag. Each setter replaces the LiveData value on the calling thread.
 */
package bazaar.tech.library.namaz.app.viewmodel.namaz

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class NamazSharedViewModel(application: Application) : AndroidViewModel(application) {

    var ramadanClicks = MutableLiveData<HashMap<String, Boolean>>()
    var toggleLiveData = MutableLiveData<Boolean>()

    /**
     * Each call publishes a new map with both keys present. For example,
     * setRamadanClicks(shareClick = true) gives NAMAZ_AUDIO_CLICK false and NAMAZ_SHARE_CLICK
     * true.
     */
    fun setRamadanClicks(audioClick: Boolean = false, shareClick: Boolean = false) {
        val hashMap = HashMap<String, Boolean>()
        hashMap["NAMAZ_AUDIO_CLICK"] = audioClick
        hashMap["NAMAZ_SHARE_CLICK"] = shareClick
        ramadanClicks.value = hashMap
    }

    fun setToggle(toggle: Boolean) {
        toggleLiveData.value = toggle
    }
}
