/*
 * Holds one brand row and binds it into a SQL statement's parameters when invoked.
 */
package app.bundle2;

import kotlin.Unit;
import database.SqlStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BrandRowBinder implements Function1 {
    public final String brandId;
    public final String brandName;
    public final String imageUrl;
    public final long value;

    public BrandRowBinder(long value, String brandId, String brandName, String imageUrl) {
        this.brandId = brandId;
        this.brandName = brandName;
        this.imageUrl = imageUrl;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object statementArg) {
        SqlStatement statement = (SqlStatement) statementArg;
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        // Indices are zero-based and follow the statement's placeholder order: id at 0, name at 1,
        // image URL at 2 and the long value at 3. Reordering these binds writes values into the
        // wrong columns.
        statement.bindString(0, this.brandId);
        statement.bindString(1, this.brandName);
        statement.bindString(2, this.imageUrl);
        statement.bindLong(3, this.value);
        return Unit.INSTANCE;
    }
}
