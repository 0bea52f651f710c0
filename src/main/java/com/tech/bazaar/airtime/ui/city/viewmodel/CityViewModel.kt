package com.tech.bazaar.airtime.ui.city.viewmodel

import user.UserRepository
import android.app.Application
import androidx.lifecycle.AndroidViewModel

class CityViewModel constructor(
    application: Application,
    val cityRepository: UserRepository,
) : AndroidViewModel(application) {
    /**
     * Filled and read by code outside this class; nothing here keeps it in sync with the selected
     * city.
     */
    val cities: ArrayList<Any> = arrayListOf()
    /**
     * Null until a city is chosen.
     */
    var selectedCity: String? = null
}
