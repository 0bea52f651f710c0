package app.bundle2;

import kotlin.Unit;
import database.SqlStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds four parameters in fixed order: brandId, brandName and imageUrl at indices 0–2, then value
 * at index 3. The statement placeholders must follow that order.
 */
public final class BrandRowBinder implements Function1 {
    public final String brandId;
    public final String brandName;
    public final String imageUrl;
    public final long value;

    /**
     * The long comes first in the constructor but is bound last.
     */
    public BrandRowBinder(long j10, String str, String str2, String str3) {
        this.brandId = str;
        this.brandName = str2;
        this.imageUrl = str3;
        this.value = j10;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        SqlStatement $this$execute = (SqlStatement) p0;
        Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
        $this$execute.bindString(0, this.brandId);
        $this$execute.bindString(1, this.brandName);
        $this$execute.bindString(2, this.imageUrl);
        $this$execute.bindLong(3, this.value);
        return Unit.INSTANCE;
    }
}
