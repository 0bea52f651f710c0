/*
 * Works like the platform-fragment variant but for an AndroidX fragment. The listener and a weak
 * reference to the fragment's current view go into the shared MapHolder, replacing any earlier
 * values.
 */
package app.map;

import Ha.g_2;
import Ha.i_2;

import androidx.fragment.app.Fragment;

import app.core.services.AppServices;

import java.lang.ref.WeakReference;

import maps.MapHolder;

public final class SupportMapFragmentListener implements g_2 {
  public final i_2 fragment;

  public SupportMapFragmentListener(i_2 supportMapFragment) {
    this.fragment = supportMapFragment;
  }

  @Override
  public final void a(Ha.b_2 listener) {
    Fragment supportMapFragment = fragment;
    // Creates the shared services instance on first use.
    if (AppServices.instance == null) {
      AppServices.instance = new AppServices();
    }
    AppServices services = AppServices.instance;
    MapHolder mapHolder = services.mapHolder;
    mapHolder.listener = listener;
    // If the fragment has no view yet, the null is stored as-is.
    mapHolder.viewRef = new WeakReference<>(supportMapFragment.getView());
  }
}
