/*
 * Holds a list of city names and the chosen city for a screen, starting empty with no city chosen.
 */
package com.tech.bazaar.airtime.ui.city.viewmodel

import appevent.AppEvent
import android.app.Application
import androidx.lifecycle.AndroidViewModel

class CityViewModel constructor(
    application: Application,
    val appEvent: AppEvent,
) : AndroidViewModel(application) {
    val cities: ArrayList<String> = arrayListOf()
    var selectedCity: String? = null
}
