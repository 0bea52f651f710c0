/*
 * Declares the typed view handles for the business_card_layout layout and the static ways to
 * obtain them. The abstract class holds one final field per id'd view, and the concrete subclass
 * resolves the views and passes them to the constructor. The inflate overloads inflate
 * R.layout.business_card_layout through ViewDataBinding.inflateInternal. The bind overloads wrap
 * an already inflated view by layout id. Both families take their component from
 * DataBindingUtil.getDefaultComponent() unless one is given.
 */
package bazaar.tech.library.businesscards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import bazaar.tech.library.businesscards.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Callers reach views through these fields instead of findViewById; each is assigned once in the
 * constructor and never reassigned.
 */
public abstract class BusinessCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout address;

  /**
   * Typed as a plain EditText, unlike the other input fields, which are TextInputEditText.
   */
  @NonNull
  public final EditText addressInput;

  @NonNull
  public final AppCompatButton btnSubmitCard;

  @NonNull
  public final TextInputLayout businessType;

  @NonNull
  public final View businessTypeView;

  @NonNull
  public final LinearLayout buttonDownload;

  @NonNull
  public final LinearLayout buttonWhatsApp;

  @NonNull
  public final TextInputLayout fullName;

  @NonNull
  public final TextInputEditText fullNameInput;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextInputLayout phoneNumber;

  @NonNull
  public final TextInputEditText phoneNumberInput;

  @NonNull
  public final TextInputLayout shopType;

  @NonNull
  public final TextInputEditText shopTypeInput;

  @NonNull
  public final TextInputLayout storeName;

  @NonNull
  public final TextInputEditText storeNameInput;

  /**
   * Typed as EditText despite its name, so code using it gets EditText members.
   */
  @NonNull
  public final EditText textViewBusinessType;

  @NonNull
  public final TextView textViewWhatsApp;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters arrive in alphabetical field order, not layout order. The subclass must pass each
   * view in the matching position, since same-typed neighbours such as the TextInputLayouts would
   * accept a swapped argument without any type error.
   */
  public BusinessCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout address, EditText addressInput, AppCompatButton btnSubmitCard,
      TextInputLayout businessType, View businessTypeView, LinearLayout buttonDownload,
      LinearLayout buttonWhatsApp, TextInputLayout fullName, TextInputEditText fullNameInput,
      Guideline guidelineEnd, Guideline guidelineStart, TextInputLayout phoneNumber,
      TextInputEditText phoneNumberInput, TextInputLayout shopType,
      TextInputEditText shopTypeInput, TextInputLayout storeName, TextInputEditText storeNameInput,
      EditText textViewBusinessType, TextView textViewWhatsApp, ViewPager2 viewPager) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressInput = addressInput;
    this.btnSubmitCard = btnSubmitCard;
    this.businessType = businessType;
    this.businessTypeView = businessTypeView;
    this.buttonDownload = buttonDownload;
    this.buttonWhatsApp = buttonWhatsApp;
    this.fullName = fullName;
    this.fullNameInput = fullNameInput;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.phoneNumber = phoneNumber;
    this.phoneNumberInput = phoneNumberInput;
    this.shopType = shopType;
    this.shopTypeInput = shopTypeInput;
    this.storeName = storeName;
    this.storeNameInput = storeNameInput;
    this.textViewBusinessType = textViewBusinessType;
    this.textViewWhatsApp = textViewWhatsApp;
    this.viewPager = viewPager;
  }

  @NonNull
  public static BusinessCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default binding component and delegates to the
    // four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.business_card_layout, attaching it to root only when
    // attachToRoot is true, and returns the binding for the inflated view.
    return ViewDataBinding.<BusinessCardLayoutBinding>inflateInternal(inflater, R.layout.business_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and no
    // parent layout params are applied.
    return ViewDataBinding.<BusinessCardLayoutBinding>inflateInternal(inflater, R.layout.business_card_layout, null, false, component);
  }

  public static BusinessCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the data binding mapper for R.layout.business_card_layout. In
    // DataBinderMapperImpl an untagged view throws RuntimeException, and a view whose tag is not
    // "layout/business_card_layout_0" throws IllegalArgumentException.
    return (BusinessCardLayoutBinding)bind(component, view, R.layout.business_card_layout);
  }
}
