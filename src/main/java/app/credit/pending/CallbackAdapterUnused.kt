/*
 * Adapts four unrelated one-argument callbacks to a single Function1. Depending on kind, the value
 * opens a quick-add sheet for a product, is forwarded as a Uri, is turned into a video id read
 * from a Firestore document, or drives a snackbar on a billing screen.
 */
package app.credit.pending

import android.net.Uri
import android.os.Bundle
import app.lending3.StateModel
import app.lending3.Status
import app.product.model.ProductModel
import app.user.IdCardSide
import app.user.VerificationStatus2
import app.util.snackbar.SnackbarHelper
import bazaar.tech.com.basket.view.fragment.BillingFragment
import bazaar.tech.com.product.view.fragment.BannerProductsFragment
import coil.load
import com.google.firebase.firestore.DocumentSnapshot
import com.tech.bazaar.onboarding.model.FenriMexResponse
import unnamed.loadImage
import unnamed.showMessage

// The other kinds of CallbackAdapter (BannerProductsFragment, the uri callback, the video document, BillingFragment),
// moved here verbatim when the FenriMexFragment kind came into the build; their screens do not create this class.
/**
 * The target and the value are cast by kind, so each kind must be paired with the matching target
 * type and value type, or a ClassCastException follows.
 */
class CallbackAdapterUnused(
    val target: Any,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Only kinds 1, 2 and 3 have their own branches. Every other value, including 0, is
        // treated as the BillingFragment case.
        when (kind) {
            1 -> {
                // BannerProductsFragment — QuickAddBottomSheet
                val product = value as ProductModel
                val frag = target as BannerProductsFragment
                // The isAdded check stops a second show of the same sheet instance, which would
                // throw IllegalStateException.
                if (!frag.quickAddBottomSheet.isAdded) {
                    // The arguments are set before show, so the sheet can read variant_id once it
                    // is attached.
                    frag.quickAddBottomSheet.arguments = Bundle().apply {
                        putString("variant_id", product.variantId)
                    }
                    frag.quickAddBottomSheet.show(frag.childFragmentManager, "QuickAddBottomSheet")
                }
            }
            // Function type generics are erased at run time, so the cast below only checks that
            // target is a one-argument function. A wrong parameter type shows up only when the
            // function runs.
            2 -> {
                // Forwards the uri to the wrapped callback
                val url = value as Uri
                (target as (Uri) -> Unit)(url)
            }
            3 -> {
                // Video id from the document's "url" field, with a default
                val documentSnapshot = value as DocumentSnapshot?
                val success = target as (String) -> Unit
                // A missing snapshot, a missing field, or a field that is not a String all fall
                // back to the default id.
                val url = documentSnapshot?.get("url") as? String ?: "T1Xcoxm8Wts"
                // The callback always receives a non-null id, whatever the snapshot held.
                success.invoke(url)
            }
            else -> {
                // BillingFragment — notification dialog click
                val result = value as Boolean
                val frag = target as BillingFragment
                // The boolean goes straight to SnackbarHelper with the coming-soon text. getString
                // reads the fragment's resources, so the fragment must still be attached.
                SnackbarHelper.showSnackbar(frag, result, frag.getString(R.string.bazaar_is_coming_soon))
            }
        }
    }
}
