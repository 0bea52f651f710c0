/*
 * Builds a Brand from values given in the order id, name, image URL, Long. The three strings must
 * be non-null; the unchecked Long becomes the constructor's first argument.
 */
package app.bundle2;

import app.model.Brand;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class BrandUnderscoreIdMapper implements Function4 {
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        Intrinsics.checkNotNullParameter((String) p0, "brandId_");
        Intrinsics.checkNotNullParameter((String) p1, "brandName");
        Intrinsics.checkNotNullParameter((String) p2, "imageUrl");
        return new Brand((Long) p3, (String) p0, (String) p1, (String) p2);
    }
}
