/*
 * Shows a row of five star images that the user taps to set a rating. Tapping the star at index i
 * assigns ratingCount = i. The setter then repaints the stars, stores i + 1, and publishes that
 * value to ratingLiveData.
 */
package bazaar.tech.com.base.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import bazaar.tech.com.R
import databinding.LayoutRatingViewBinding
import res.Styleables

class RatingView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    companion object {
        const val DEFAULT_RATING = 0
    }

    var binding: LayoutRatingViewBinding
    val ratingLiveData = MutableLiveData<Int>()

    private val ratingViews: ArrayList<ImageView>

    /**
     * The setter takes a zero-based index but stores a one-based count. For example, tapping the
     * third star gives 2, which marks stars 0 to 2 rated and 3 to 4 unrated, then stores and emits
     * 3.
     */
    var ratingCount: Int = DEFAULT_RATING
        set(value) {
            ratingViews.forEachIndexed { index, imageView ->
                if (value < index) {
                    imageView.setImageResource(R.drawable.ic_un_rated)
                } else {
                    imageView.setImageResource(R.drawable.ic_rated)
                }
            }

            field = value + 1

            // Assigning value is a main-thread call, which matches the click listeners.
            ratingLiveData.value = field
        }

    init {
        val mInflater = LayoutInflater.from(context)
        binding = LayoutRatingViewBinding.inflate(mInflater, this, true)

        // List order sets each star's index. The list must be filled after binding exists and
        // before the listeners are attached.
        ratingViews = arrayListOf(
            binding.star1,
            binding.star2,
            binding.star3,
            binding.star4,
            binding.star5
        )

        val a: TypedArray? = context.obtainStyledAttributes(attrs, Styleables.ratingView)
        a?.getString(0)
        a?.recycle()

        ratingViews.forEachIndexed { index, imageView ->
            imageView.setOnClickListener { ratingCount = index }
        }
    }
}
