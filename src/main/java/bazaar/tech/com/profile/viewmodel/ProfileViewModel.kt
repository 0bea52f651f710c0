/*
 * Backs the profile screen by loading business cards and shop types through profileRepository.api
 * inside viewModelScope and publishing the results on LiveData2 fields for observers. Fetched
 * flags on bazaarCardRepository and profileRepository make repeat calls skip the network. After
 * that, business cards emit nothing and shop types re-emit the cached list. buildCardMaps turns
 * cached cards into key-value maps for display, resolving font names through fontTypeOf. Image
 * upload outcomes arrive through the companion's postUploadResult, and construction registers a
 * DayChangeListener with the scheduler.
 */
package bazaar.tech.com.profile.viewmodel

import a9.CachedBusinessCards
import a9.FontStyle
import a9.ProfileUiState
import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import b6.AnalyticsTracker
import bazaar.tech.com.profile.model.ShopType
import bazaar.tech.com.profile.model.UploadImageResponseModel
import c9.DayChangeListener
import c9.ProfileRepository
import cw.AnalyticsEvent
import e7.LiveData2
import kotlinx.coroutines.launch
import org.slf4j.LoggerFactory
import s9.RemoteConfig
import u5.ResponseState
import x7.SettingsRepository
import y5.FirebaseHelper
import y5.PreferenceStore
import y6.DayScheduler
import ac.UserRepository
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class ProfileViewModel(application: Application,
                       val analytics: AnalyticsTracker,
                       val profileRepository: ProfileRepository,
                       val bazaarCardRepository: PreferenceStore,
                       val settingsRepository: SettingsRepository,
                       val userRepository: UserRepository,
                       fireBaseGet: FirebaseHelper,
                       remoteConfig: RemoteConfig ,dayScheduler: DayScheduler):
    AndroidViewModel(application){
        private val logger = LoggerFactory.getLogger(ProfileViewModel::class.java.simpleName)
        var uiState: ProfileUiState? = null
        val shopTypes  = LiveData2<List<ShopType>>()
        val businessCardsData = LiveData2<CachedBusinessCards>()
        val uploadImageResult: LiveData2<UploadImageResponseModel> = LiveData2()
        /**
         * buildCardMaps clears and refills this one list and returns it, so any list it returned
         * earlier changes on the next call.
         */
        val cardItems: ArrayList< HashMap<String,Any>> = arrayListOf()
        val isLoading: LiveData2<Boolean> = LiveData2()
        init {
            // The pattern "dd" always gives two digits with English digits whatever the device
            // locale, so the key reads like "Day 05". It is computed once, at construction.
            val sdf = SimpleDateFormat("dd", Locale.ENGLISH)
            val day = sdf.format(Calendar.getInstance().time)
            dayScheduler.schedule("Day $day", DayChangeListener(this))
        }
        /**
         * The if guards the whole launch, so a request runs only while businessCardsFetched equals
         * false. Once cards arrive, later calls start nothing and emit nothing.
         */
        @SuppressLint("SuspiciousIndentation")
        fun getAndSaveBusinessCardFromNetwork() {
            if(bazaarCardRepository.businessCardsFetched == false)
            viewModelScope.launch {
                try {

                // This suspends inside viewModelScope, so the request is cancelled with the view
                // model.
                val response = profileRepository.api.getBusinessCards()
                if (response.isSuccessful) {
                    val cards = response.body()
                    cards?.let {
                        // The flag is set before saving, and the stored and published copies each
                        // take their own currentTimeMillis stamp.
                        bazaarCardRepository.businessCardsFetched = true
                        bazaarCardRepository.save(CachedBusinessCards(cards,System.currentTimeMillis()))
                        businessCardsData.setValue(CachedBusinessCards(cards,System.currentTimeMillis()))
                    } ?: run {
                        // A null body, a failed response and any exception all publish null, which
                        // observers must treat as failure. The flag stays false, so a later call
                        // retries.
                        businessCardsData.setValue(null)
                    }
                } else {
                    businessCardsData.setValue(null)
                }
                } catch (e: Exception) {
                    businessCardsData.setValue(null)
                }
            }
        }

        fun getShopType(){
            // The flag lives on the repository, so once one fetch succeeds every later call takes
            // the cached branch.
            if(!profileRepository.shopTypesFetched){
                viewModelScope.launch {
                    try {

                        val response = profileRepository.api.getShopTypes()
                        if (response.isSuccessful) {
                            val cards = response.body()
                            // A null body leaves the flag false and emits nothing, so the next
                            // call asks again.
                            if (cards != null) {
                                profileRepository.shopTypesFetched = true
                                profileRepository.shopTypes = cards
                                shopTypes.setValue(profileRepository.shopTypes)
                            }
                        }
                    } catch (e: Exception) {
                        // failures leave the shop types unchanged
                    }
                }
            }else{
                // Cache hit: the stored list is re-emitted at once, with no coroutine.
                shopTypes.setValue(profileRepository.shopTypes)
            }
        }

        /**
         * Adds one map per card in card order. The three font names become Int values through
         * fontTypeOf, which throws if a name is not a FontStyle constant.
         */
        fun buildCardMaps(it: CachedBusinessCards):ArrayList< HashMap<String,Any>>{
         cardItems.clear()
            it.cards.forEach { it1 ->
                cardItems += hashMapOf(
                  "cardDrawable" to  it1.cardDrawable,
                    "cardFont" to  fontTypeOf(it1.cardFont),
                  "cardUpperTextColor" to  it1.cardUpperTextColor,
                  "cardLowerTextColor" to  it1.cardLowerTextColor,
                  "cardCompanyFont" to  fontTypeOf(it1.cardCompanyFont),
                  "cardNameFont" to  fontTypeOf(it1.cardNameFont),
               )
            }
            return cardItems

        }

        /**
         * The event is logged as "social_media_clicked", with the media name under the single key
         * BCA_social_media_name.
         */
        fun trackSocialMediaClick(mediaName:String)  {
            val eventData = HashMap<String, Any?>()
            eventData["BCA_social_media_name"] = mediaName
            analytics.tracker.logEvent(AnalyticsEvent("social_media_clicked", eventData))
        }

        companion object {
            /**
             * valueOf throws IllegalArgumentException for an unknown or differently cased name.
             * Otherwise the matched constant's own fontType is returned, for example "Interbold"
             * gives FontStyle.Interbold.fontType.
             */
            fun fontTypeOf(selected: String): Int {
                return when (FontStyle.valueOf(selected)) {
                    FontStyle.Playfairdisplaybold -> FontStyle.Playfairdisplaybold.fontType
                    FontStyle.Interregular -> FontStyle.Interregular.fontType
                    FontStyle.Intersemibold -> FontStyle.Intersemibold.fontType
                    FontStyle.Interbold -> FontStyle.Interbold.fontType
                    FontStyle.Intermedium -> FontStyle.Intermedium.fontType
                }
            }
            /**
             * Takes the target view model explicitly and posts a fresh UploadImageResponseModel to
             * its uploadImageResult. A caller that passes only a state leaves imageUrl and imageId
             * at their defaults.
             */
            fun postUploadResult(
                model: ProfileViewModel,
                responseState: ResponseState,
                imageUrl: String = "",
                imageId: String = ""
            ) {
                val responseModel = UploadImageResponseModel()
                responseModel.state = responseState
                responseModel.imageId = imageId
                responseModel.imageUrl = imageUrl

                model.uploadImageResult.postValue(responseModel)
            }
        }
}
