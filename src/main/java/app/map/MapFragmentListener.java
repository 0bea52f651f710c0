/*
 * Hands a listener to the shared MapHolder and records the fragment's view through a weak
 * reference. Because one holder is shared, each call replaces whatever listener and view an
 * earlier call stored.
 */
package app.map;

import Ha.d_2;
import Ha.g_2;

import android.app.Fragment;

import app.core.services.AppServices;

import java.lang.ref.WeakReference;

import maps.MapHolder;

public final class MapFragmentListener implements g_2 {
  public final d_2 fragment;

  public MapFragmentListener(d_2 mapFragment) {
    this.fragment = mapFragment;
  }

  @Override
  public final void a(Ha.b_2 listener) {
    Fragment mapFragment = fragment;
    // Creates the shared services instance on first use.
    if (AppServices.instance == null) {
      AppServices.instance = new AppServices();
    }
    AppServices services = AppServices.instance;
    MapHolder mapHolder = services.mapHolder;
    mapHolder.listener = listener;
    // getView() is null until the fragment has created its view, and the weak reference lets that
    // view be collected while the holder still keeps the reference.
    mapHolder.viewRef = new WeakReference<>(mapFragment.getView());
  }
}
