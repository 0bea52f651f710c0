/*
 * Builds a Brand from an id, name and image URL plus a Long. The three strings must be non-null;
 * the Long is passed through unchecked and moves to the constructor's first argument.
 */
package app.bundle2;

import app.model.Brand;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class BrandMapper2 implements Function4 {
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        Intrinsics.checkNotNullParameter((String) p0, "brandId");
        Intrinsics.checkNotNullParameter((String) p1, "brandName");
        Intrinsics.checkNotNullParameter((String) p2, "imageUrl");
        return new Brand((Long) p3, (String) p0, (String) p1, (String) p2);
    }
}
