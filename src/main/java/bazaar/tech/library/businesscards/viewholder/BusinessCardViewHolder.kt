/*
 * Shows one BusinessCard in a RecyclerView row and reports clicks on it. bind stores the callback
 * and context, tags the card view with its position, then fills in text, colours, fonts and icons.
 * The card content stays hidden and the card view disabled behind a shimmer until Glide reports
 * the card image ready. The callback gets back the bound card and its position.
 */
package bazaar.tech.library.businesscards.viewholder

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import bazaar.tech.library.businesscards.R
import bazaar.tech.library.businesscards.databinding.FragmentCardBinding
import bazaar.tech.library.businesscards.model.BusinessCard
import bazaar.tech.library.businesscards.model.BusinessCardClient
import bazaar.tech.library.businesscards.utils.setLeftDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import java.util.Locale

class BusinessCardViewHolder(val viewBinding: FragmentCardBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Set by bind before setData runs, because the font and Glide lookups in setData read it; if
     * it is read before that, Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private var onClick: ((BusinessCard, Int) -> Unit)? = null
    /**
     * One shimmer setting shared by every drawable that getShimmer makes: an 1800 ms alpha sweep
     * from left to right that starts by itself.
     */
    private val shimmer = Shimmer.AlphaHighlightBuilder()
        .setDuration(1800)
        .setBaseAlpha(0.9f)
        .setHighlightAlpha(0.7f)
        .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
        .setAutoStart(true)
        .build()

    private fun getShimmer(): ShimmerDrawable {
        return ShimmerDrawable().apply {
            setShimmer(shimmer)
        }
    }

    /**
     * Each bind replaces the previous listener, so a recycled row reports only the card and
     * position from its latest bind; the callback needs a non-null card, which the !! asserts at
     * click time.
     */
    private fun setClickListener(onClick: ((BusinessCard, Int) -> Unit)?, card: BusinessCard?, position: Int) {
        viewBinding.cardView.setOnClickListener {
            onClick?.invoke(card!!, position)
        }
    }

    /**
     * isImageLight picks the logo: true shows logoDark, and false (the default) shows logoLight; a
     * null card leaves imageClient as it was.
     */
    private fun setClientDate(card: BusinessCard?, isImageLight: Boolean = false) {
        if (card != null) {
            // imageClient is hidden for EASY_KHATA cards and shown for all others, so a recycled
            // holder sets it again on each bind.
            viewBinding.imageClient.visibility = if (card.businessCardClient == BusinessCardClient.EASY_KHATA) View.GONE else View.VISIBLE

            when (isImageLight) {
                true -> viewBinding.imageClient.setImageResource(card.logoDark)
                else -> viewBinding.imageClient.setImageResource(card.logoLight)
            }
        }
    }

    /**
     * A null font or colour resource leaves that field's previous look in place, which on a
     * recycled row is what the last bind set. Colour strings go through Color.parseColor, which
     * throws IllegalArgumentException on a string it cannot parse.
     */
    private fun setData(card: BusinessCard?) {
        val fontFace: Typeface? = card?.cardFont?.let {
            ResourcesCompat.getFont(context, it)
        }
        val companyNameFontFace: Typeface? = card?.cardCompanyFont?.let {
            ResourcesCompat.getFont(context, it)
        }
        val nameFontFace: Typeface? = card?.cardNameFont?.let {
            ResourcesCompat.getFont(context, it)
        }
        card?.upperTextColor?.let {
            viewBinding.txtShopName.setTextColor(Color.parseColor(it))
            viewBinding.txtShopType.setTextColor(Color.parseColor(it))
        }

        card?.lowerTextColor?.let {
            viewBinding.txtUserName.setTextColor(Color.parseColor(it))
            viewBinding.txtPhoneNumber.setTextColor(Color.parseColor(it))
            viewBinding.txtAddress.setTextColor(Color.parseColor(it))
            viewBinding.textPoweredBy.setTextColor(Color.parseColor(it))
        }

        companyNameFontFace?.let { viewBinding.txtShopName.typeface = it }
        nameFontFace?.let { viewBinding.txtUserName.typeface = it }
        fontFace?.let {
            viewBinding.txtShopType.typeface = it
            viewBinding.txtPhoneNumber.typeface = it
            viewBinding.txtAddress.typeface = it
        }
        val shopType = card?.shopType.orEmpty()
        viewBinding.txtShopName.text = card?.shopName
        // Any shop type containing "other", in any case, shows as blank; for example "Others"
        // lowercases to "others" and clears the field, while "Grocery" shows unchanged.
        viewBinding.txtShopType.text = if (shopType.lowercase(Locale.getDefault())
                .contains("other")
        ) "" else card?.shopType
        viewBinding.txtUserName.text = card?.userName
        viewBinding.txtPhoneNumber.text = card?.phoneNumber
        viewBinding.txtAddress.text = card?.address

        // Only onResourceReady below undoes these three steps, so the card is shown and becomes
        // clickable only once Glide delivers the image.
        viewBinding.conCard.visibility = View.INVISIBLE
        viewBinding.cardView.isEnabled = false
        viewBinding.shimmerContainer.startShimmer()

        card?.imageDrawable?.let {
            Glide.with(context).load(it).listener( object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves failure handling to Glide; this listener changes no
                    // views on failure.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: com.bumptech.glide.request.target.Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    viewBinding.shimmerContainer.stopShimmer()
                    viewBinding.shimmerContainer.visibility = View.GONE
                    viewBinding.conCard.visibility = View.VISIBLE
                    viewBinding.cardView.isEnabled = true
                    // Returning false lets Glide still put the loaded drawable into imgCard after
                    // these changes.
                    return false
                }

            }).into(viewBinding.imgCard)
        }


        // The match is exact and case-sensitive: "#FFFFFF" picks the white icons and logoLight,
        // while "#ffffff", any other colour or null picks the dark icons and logoDark.
        if (card?.lowerTextColor.equals("#FFFFFF", ignoreCase = false)) {
            viewBinding.txtPhoneNumber.setLeftDrawable(R.drawable.ic_phone_white)
            setClientDate(card)
            viewBinding.imgLocation.setImageResource(R.drawable.ic_location_white)
        } else {
            viewBinding.txtPhoneNumber.setLeftDrawable(R.drawable.ic_phone)
            viewBinding.imgLocation.setImageResource(R.drawable.ic_location)
            setClientDate(card, true)
        }
    }

    /**
     * position defaults to -1 and also becomes the view tag and the transition name, so position 3
     * gives "CardView3".
     */
    fun bind(
        card: BusinessCard?,
        onClick: ((BusinessCard, Int) -> Unit)?,
        position: Int = -1,
        context: Context
    ) {
        this@BusinessCardViewHolder.onClick = onClick
        this@BusinessCardViewHolder.context = context
        viewBinding.cardView.tag = position
        viewBinding.cardView.transitionName = "CardView$position"
        setData(card)
        setClickListener(onClick, card, position)
    }

}
