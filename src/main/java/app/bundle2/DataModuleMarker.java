package app.bundle2;

import kotlin.jvm.functions.Function7;

/**
 * Marker type: passing one to DataLayerModule selects cursor mapping instead of module setup.
 */
public final class DataModuleMarker implements Function7 {}
