/*
 * Captures the two strings for an AddressCityHeader call. invoke passes first and second in that
 * order with the Composer, and ignores the value of its second argument.
 */
package address.view;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringPairContent implements Function2 {
    public final String first;
    public final String second;
    public final int changedFlags;

    public StringPairContent(String first, String second, int changedFlags) {
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored changedFlags gets bit 0 set here, so 2 becomes 3.
        int flags = B1.m_2.n(this.changedFlags | 1);
        ModifyAddressViewKt.AddressCityHeader(this.first, this.second, composer, flags);
        return Unit.INSTANCE;
    }
}
