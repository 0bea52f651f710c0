/*
 * Holds business-card state shared between screens as LiveData fields that observers read.
 * setUserData copies a card's fields, the clicked number and a source string into one reused map
 * and publishes that same map instance. The other two setters publish single integers. Every
 * setter assigns value directly, so callers must be on the main thread.
 */
package bazaar.tech.library.businesscards.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import bazaar.tech.library.businesscards.model.BusinessCard
import bazaar.tech.library.businesscards.utils.SingleLiveData

class BusinessCardSharedViewModel(
    application: Application,
) : AndroidViewModel(application) {
    var cardUserLiveData: MutableLiveData<HashMap<String, String>> = MutableLiveData()

    var cardSwapNumber: MutableLiveData<Int> = MutableLiveData()

    var cardClickedNumber: MutableLiveData<Int> = MutableLiveData()

    var locationAddressLiveData = SingleLiveData<String>()

    var businessTypeLiveData = MutableLiveData<String>()

    val businessCardExceptionLiveDate: SingleLiveData<Exception> = SingleLiveData()

    /**
     * The same map is filled on every setUserData call and published each time, so an observer
     * that keeps a reference sees the next call's entries too.
     */
    private val cardUser: HashMap<String, String> = HashMap()

     fun setUserData(card: BusinessCard, clickedNumber: Int, from: String) {
        cardUser.put("userName", card.userName)
        cardUser.put("company", card.shopName)
        cardUser.put("shopType", card.shopType)
        cardUser.put("phone", card.phoneNumber)
        cardUser.put("address", card.address)
        cardUser.put("cardNumber", clickedNumber.toString())
        cardUser.put("address", card.address)
        cardUser.put("from", from)
       cardUserLiveData.value = cardUser
    }

     fun setCardClickedNumber(cardClickedNumber1: Int) {
        cardClickedNumber.value = cardClickedNumber1
    }

     fun setCardSwapNumber(cardSwapNumber1: Int) {
        cardSwapNumber.value = cardSwapNumber1
    }

}
