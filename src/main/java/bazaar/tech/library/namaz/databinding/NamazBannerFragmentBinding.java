/*
 * Holds typed references to the three views of the namaz_banner_fragment layout. Callers get them
 * either by inflating that layout or by attaching to a view already inflated from it. Each inflate
 * and bind overload passes this layout's id to the data binding library, which returns the
 * concrete binding whose constructor fills these final fields.
 */
package bazaar.tech.library.namaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import bazaar.tech.library.namaz.R;

public abstract class NamazBannerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RelativeLayout namazRootLayout;

  @NonNull
  public final TextView namazTime;

  /**
   * Subclasses pass in views they have already located. The superclass keeps the binding
   * component, the root and the count of observed local fields, so these fields are set once and
   * never change.
   */
  public NamazBannerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, RelativeLayout namazRootLayout, TextView namazTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.namazRootLayout = namazRootLayout;
    this.namazTime = namazTime;
  }

  @NonNull
  public static NamazBannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the overload that inflates into an optional parent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NamazBannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates namaz_banner_fragment into root and adds it there only when attachToRoot is true;
    // the library's result is typed as this class.
    return ViewDataBinding.<NamazBannerFragmentBinding>inflateInternal(inflater, R.layout.namaz_banner_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NamazBannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static NamazBannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NamazBannerFragmentBinding>inflateInternal(inflater, R.layout.namaz_banner_fragment, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from namaz_banner_fragment instead of inflating a
   * new one.
   */
  public static NamazBannerFragmentBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static NamazBannerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view to the binding class for this layout before
    // the cast.
    return (NamazBannerFragmentBinding)bind(component, view, R.layout.namaz_banner_fragment);
  }
}
