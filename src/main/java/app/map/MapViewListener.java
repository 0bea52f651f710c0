/*
 * Stores a listener and a weak reference to the wrapped map view in the shared MapHolder,
 * replacing whatever an earlier call left there.
 */
package app.map;

import Ha.e_2;
import Ha.g_2;

import app.core.services.AppServices;

import java.lang.ref.WeakReference;

import maps.MapHolder;

public final class MapViewListener implements g_2 {
  public final e_2 mapView;

  public MapViewListener(e_2 mapView) {
    this.mapView = mapView;
  }

  @Override
  public final void a(Ha.b_2 listener) {
    e_2 mapView = this.mapView;
    // Creates the shared services instance on first use.
    if (AppServices.instance == null) {
      AppServices.instance = new AppServices();
    }
    AppServices services = AppServices.instance;
    MapHolder mapHolder = services.mapHolder;
    mapHolder.listener = listener;
    // Unlike the fragment variants, this references the wrapped object itself, not a view obtained
    // from it.
    mapHolder.viewRef = new WeakReference<>(mapView);
  }
}
