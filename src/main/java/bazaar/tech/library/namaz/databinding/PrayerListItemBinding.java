/*
 * Holds typed references to the five views of one prayer_list_item row. Callers get them either by
 * inflating that layout or by attaching to a row view already inflated from it. Every overload
 * passes this layout's id to the data binding library. The library returns the concrete binding
 * that fills these final fields through the constructor.
 */
package bazaar.tech.library.namaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bazaar.tech.library.namaz.R;

public abstract class PrayerListItemBinding extends ViewDataBinding {
  /**
   * A plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView indicator;

  /**
   * A RelativeLayout inside the row, not the row's outermost view.
   */
  @NonNull
  public final RelativeLayout prayerItemBg;

  @NonNull
  public final TextView prayerName;

  @NonNull
  public final TextView prayerTime;

  /**
   * Receives the five views a subclass has already found, in the same order as the fields; the
   * superclass keeps the component, root and observed field count.
   */
  public PrayerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView indicator, RelativeLayout prayerItemBg, TextView prayerName,
      TextView prayerTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.indicator = indicator;
    this.prayerItemBg = prayerItemBg;
    this.prayerName = prayerName;
    this.prayerTime = prayerTime;
  }

  @NonNull
  public static PrayerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the overload that inflates into an optional parent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PrayerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates prayer_list_item into root, attaching only when attachToRoot is true. Passing the
    // parent with false keeps its layout params without adding the row.
    return ViewDataBinding.<PrayerListItemBinding>inflateInternal(inflater, R.layout.prayer_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PrayerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is returned detached and gets no layout params from a container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PrayerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrayerListItemBinding>inflateInternal(inflater, R.layout.prayer_list_item, null, false, component);
  }

  /**
   * Use this form for a row view that already exists; nothing is inflated.
   */
  public static PrayerListItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static PrayerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view to this binding class before the cast.
    return (PrayerListItemBinding)bind(component, view, R.layout.prayer_list_item);
  }
}
