/*
 * Android view model that holds a RatingRepository, a FireBaseGet and a DataSource, and exposes
 * three LiveEvent holders: whether a rating was saved, a save request model and a rating value.
 */
package bazaar.tech.com.orderrating.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import bazaar.tech.com.rating.model.SaveRatingRequestModel
import event.LiveEvent
import user.repository.FireBaseGet
import repository.RatingRepository
import source.DataSource

class OrderRatingViewModel(
    application: Application,
    private val ratingRepository: RatingRepository,
    private val fireBaseGet: FireBaseGet,
    private val dataSource: DataSource
) : AndroidViewModel(application) {

    val isRatingSaved = LiveEvent<Boolean>()
    val saveRatingRequest = LiveEvent<SaveRatingRequestModel>()
    val ratingValue = LiveEvent<Int>()

}
