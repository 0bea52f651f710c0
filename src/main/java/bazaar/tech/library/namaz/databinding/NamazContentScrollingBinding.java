/*
 * Holds typed references to the views of the namaz_content_scrolling layout, plus the binding of
 * the ramadan_layout it includes. Callers get the views either by inflating the layout or by
 * binding a view already inflated from it. Every overload ends in the data binding library with
 * this layout's id. The library returns the concrete binding that supplies these fields through
 * the constructor.
 */
package bazaar.tech.library.namaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bazaar.tech.library.namaz.R;

public abstract class NamazContentScrollingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView illustration;

  @NonNull
  public final TextView namazAlertDesc;

  @NonNull
  public final AppCompatToggleButton namazAlertToggle;

  @NonNull
  public final TextView namazAlerts;

  @NonNull
  public final RecyclerView namazRecyclerview;

  @NonNull
  public final Group ramadanGroup;

  /**
   * A nested binding rather than a view. The views of the included ramadan_layout are reached
   * through its own fields.
   */
  @NonNull
  public final RamadanLayoutBinding ramadanLayout;

  /**
   * The layout's inner ConstraintLayout, not the outermost view of the layout.
   */
  @NonNull
  public final ConstraintLayout scrollingRoot;

  @NonNull
  public final TextView txtNamazTimings;

  /**
   * Receives nine objects already resolved by a subclass, in the same order as the fields.
   * ramadanLayout must be the child binding object, not its root view.
   */
  public NamazContentScrollingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView illustration, TextView namazAlertDesc, AppCompatToggleButton namazAlertToggle,
      TextView namazAlerts, RecyclerView namazRecyclerview, Group ramadanGroup,
      RamadanLayoutBinding ramadanLayout, ConstraintLayout scrollingRoot, TextView txtNamazTimings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustration = illustration;
    this.namazAlertDesc = namazAlertDesc;
    this.namazAlertToggle = namazAlertToggle;
    this.namazAlerts = namazAlerts;
    this.namazRecyclerview = namazRecyclerview;
    this.ramadanGroup = ramadanGroup;
    this.ramadanLayout = ramadanLayout;
    this.scrollingRoot = scrollingRoot;
    this.txtNamazTimings = txtNamazTimings;
  }

  @NonNull
  public static NamazContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NamazContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates namaz_content_scrolling into root, attaching only when attachToRoot is true, and
    // types the library's result as this class.
    return ViewDataBinding.<NamazContentScrollingBinding>inflateInternal(inflater, R.layout.namaz_content_scrolling, root, attachToRoot, component);
  }

  @NonNull
  public static NamazContentScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned tree is detached and has no container layout
    // params.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static NamazContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NamazContentScrollingBinding>inflateInternal(inflater, R.layout.namaz_content_scrolling, null, false, component);
  }

  /**
   * Use this form when the view tree already exists, for example when an enclosing binding has
   * inflated this layout.
   */
  public static NamazContentScrollingBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static NamazContentScrollingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (NamazContentScrollingBinding)bind(component, view, R.layout.namaz_content_scrolling);
  }
}
