/*
 * Holds typed references to the views of the namaz_fragment layout, including a nested binding for
 * the included namaz_content_scrolling layout. Callers get the views either by inflating
 * namaz_fragment or by binding an existing view from it. All overloads hand this layout's id to
 * the data binding library. The library returns the concrete binding, which fills these fields
 * once through the constructor.
 */
package bazaar.tech.library.namaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import bazaar.tech.library.namaz.R;

public abstract class NamazFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView namazBack;

  @NonNull
  public final ProgressBar namazByProgressBar;

  /**
   * The binding of the included content layout; the scrolling views and the ramadan section are
   * reached through it.
   */
  @NonNull
  public final NamazContentScrollingBinding namazIncludeLayout;

  @NonNull
  public final Toolbar namazToolbar;

  /**
   * Typed only as View, so callers get no view-specific methods on it without a cast.
   */
  @NonNull
  public final View networkErrorLayout;

  /**
   * The outermost view of namaz_fragment.
   */
  @NonNull
  public final RelativeLayout supportLayout;

  @NonNull
  public final TextView txtTitle;

  /**
   * Subclasses supply the seven objects already resolved, in the same order as the fields.
   * namazIncludeLayout must be the child binding, not its root view.
   */
  public NamazFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView namazBack, ProgressBar namazByProgressBar,
      NamazContentScrollingBinding namazIncludeLayout, Toolbar namazToolbar,
      View networkErrorLayout, RelativeLayout supportLayout, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.namazBack = namazBack;
    this.namazByProgressBar = namazByProgressBar;
    this.namazIncludeLayout = namazIncludeLayout;
    this.namazToolbar = namazToolbar;
    this.networkErrorLayout = networkErrorLayout;
    this.supportLayout = supportLayout;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static NamazFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NamazFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates namaz_fragment into root and attaches it only when attachToRoot is true; the result
    // is typed as this class.
    return ViewDataBinding.<NamazFragmentBinding>inflateInternal(inflater, R.layout.namaz_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NamazFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the tree is returned detached and without container layout params.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static NamazFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NamazFragmentBinding>inflateInternal(inflater, R.layout.namaz_fragment, null, false, component);
  }

  /**
   * For a view already inflated from namaz_fragment; no new views are created.
   */
  public static NamazFragmentBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static NamazFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class that matches the view.
    return (NamazFragmentBinding)bind(component, view, R.layout.namaz_fragment);
  }
}
