/*
 * Binds one captured string either into a SQL statement or into a user-attribute call, chosen by
 * switching_field at construction.
 */
package app.bundle2;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;
import kotlin.Unit;
import database.SqlStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BrandIdBinder implements Function1 {
    public final int switching_field;
    public final String value;

    public BrandIdBinder(String str, int i10) {
        this.switching_field = i10;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // 0 binds value as the only parameter, at index 0, and returns Unit. Any other value
        // passes value and the argument to UserJavascriptInterfaceBase.b and returns that call's
        // result, so the argument must then be a BrazeUser.
        switch (this.switching_field) {
            case 0:
                SqlStatement $this$execute = (SqlStatement) p0;
                Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
                $this$execute.bindString(0, this.value);
                return Unit.INSTANCE;
            default:
                return UserJavascriptInterfaceBase.b(this.value, (BrazeUser) p0);
        }
    }
}
