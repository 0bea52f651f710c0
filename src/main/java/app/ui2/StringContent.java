/*
 * Chooses one of three composables by classId. With 0, title is cast to String for
 * SeeMoreHeaderKt.HeadingText. With 1, it is cast to String for
 * DeliveryTimeSection.showDeliveryDate. Any other value casts it to androidx.compose.ui.e_2 for
 * WalletTitle. Each call gets the Composer from the first argument and changed with its lowest bit
 * set.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.address.ui.DeliveryTimeSection;
import app.compose.content.WalletTitleKt;

public final class StringContent implements kotlin.jvm.functions.Function2 {
    /**
     * Typed Object because the default branch expects androidx.compose.ui.e_2 rather than a
     * String; the cast in invoke fails if the value does not match classId.
     */
    public final Object title;
    public final int classId;
    public final int changed;

    /**
     * changed is the first constructor argument and classId the second.
     */
    public StringContent(int changed, int classId, Object title) {
        this.classId = classId;
        this.title = title;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.classId;
        Composer composer = (Composer) p1;
        switch (i) {
            case 0:
                SeeMoreHeaderKt.HeadingText((String) this.title, composer, B1.m_2.n(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                DeliveryTimeSection.showDeliveryDate((String) this.title, composer, B1.m_2.n(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                WalletTitleKt.WalletTitle((androidx.compose.ui.e_2) this.title, composer, B1.m_2.n(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
