/*
 * Exposes namaz timings from the repository held by LibraryModule. Monthly timings are fetched in
 * a coroutine and delivered through namazData. A single-date search returns the repository's
 * LiveData directly.
 */
package bazaar.tech.library.namaz.app.viewmodel.namaz

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import bazaar.tech.library.namaz.app.di.LibraryModule
import bazaar.tech.library.namaz.data.common.ResultState
import bazaar.tech.library.namaz.data.db.namaz.NamazEntity
import bazaar.tech.library.namaz.data.models.namaz.Entity

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NamazViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The module is built once, on first access, from the application context.
     */
    val libraryModule: LibraryModule by lazy { LibraryModule(application) }

    var namazData: MutableLiveData<ResultState<List<Entity.Namaz>>> = MutableLiveData()

    /**
     * Uses postValue, so the result state reaches observers on the main thread. The returned Job
     * lets callers cancel or await the fetch, and viewModelScope cancels it when the ViewModel is
     * cleared.
     */
    fun fetchNamazTiming(month: Int, city: String?, year: Int): Job = viewModelScope.launch {
        val state = libraryModule.namazRepository.getNamazTimings(month, city, year)
        namazData.postValue(state)
    }

    /**
     * This result is not stored in namazData; callers must observe the returned LiveData
     * themselves.
     */
    fun searchNamazTiming(date: String, city: String?): LiveData<ResultState<List<NamazEntity>>> = libraryModule.namazRepository.getNamazTiming(date, city)

}
