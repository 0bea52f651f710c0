package app.bundle2;

import kotlin.jvm.functions.Function13;

/**
 * Marker type only: the query mappers do nothing with it except null-check the instance.
 */
public final class ProductListCursorMapper implements Function13 {}
