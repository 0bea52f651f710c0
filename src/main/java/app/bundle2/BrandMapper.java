/*
 * Turns four untyped arguments into a Brand, casting each one, rejecting null strings through
 * Kotlin's parameter checks, and moving the numeric id to the front of the constructor call.
 */
package app.bundle2;

import app.model.Brand;

public final class BrandMapper implements pp.r_2 {
    @Override
    public final Object invoke(Object brandIdValue, Object brandNameValue, Object imageUrlValue, Object idValue) {
        String brandId = (String) brandIdValue;
        String brandName = (String) brandNameValue;
        String imageUrl = (String) imageUrlValue;
        // The unboxing cast throws if idValue is null or not a Long, before any of the string
        // checks run.
        long id = (Long) idValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brandId, "brandId_");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brandName, "brandName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        return new Brand(id, brandId, brandName, imageUrl);
    }
}
