/*
 * Declares the card row's views as final fields and provides the static entry points that create a
 * binding for fragment_card. Inflating or binding goes through DataBindingUtil's default
 * component, which returns the generated FragmentCardBindingImpl. The Impl casts the views it
 * finds and passes them to this constructor. Callers hold the abstract type and reach the views
 * through the fields.
 */
package bazaar.tech.library.businesscards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import bindings.NoVariablesBinding;

import bazaar.tech.library.businesscards.R;

/**
 * Binding of a business-card row (fragment_card): the card image with its shimmer, the shop and
 * owner texts drawn over it, and the client logo.
 */
public abstract class FragmentCardBinding extends NoVariablesBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout conCard;

  @NonNull
  public final ImageView imageClient;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final TextView textPoweredBy;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtShopName;

  @NonNull
  public final TextView txtShopType;

  @NonNull
  public final TextView txtUserName;

  /**
   * The views come in the order of the Impl's slots, 1 to 12. The local field count is 0 because
   * no observable is watched.
   */
  public FragmentCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ConstraintLayout conCard, ImageView imageClient, ImageView imgCard, ImageView imgLocation, ShimmerFrameLayout shimmerContainer, TextView textPoweredBy, TextView txtAddress, TextView txtPhoneNumber, TextView txtShopName, TextView txtShopType, TextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.conCard = conCard;
    this.imageClient = imageClient;
    this.imgCard = imgCard;
    this.imgLocation = imgLocation;
    this.shimmerContainer = shimmerContainer;
    this.textPoweredBy = textPoweredBy;
    this.txtAddress = txtAddress;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtShopName = txtShopName;
    this.txtShopType = txtShopType;
    this.txtUserName = txtUserName;
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned binding's root itself.
    return ViewDataBinding.<FragmentCardBinding>inflateInternal(inflater, R.layout.fragment_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root gets default layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  public static FragmentCardBinding bind(@NonNull View view) {
    // Works on a view already inflated from fragment_card, and the result is cast to this type.
    return (FragmentCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_card);
  }
}
