/*
 * Case 0 passes the fixed name "DailyAvailedProduct" to the emit callback it receives; every other
 * classId draws once on a Canvas DrawScope with a transparent colour and returns Unit.
 */
package app.bundle2;

import androidx.compose.ui.graphics.Colors;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DailyAvailedProductEmitter implements Function1 {
    public final int classId;

    public DailyAvailedProductEmitter(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter((Function1) obj, "emit");
                ((Function1) obj).invoke("DailyAvailedProduct");
                return Unit.INSTANCE;
            default:
                // Only case 0 expects a callback; passing one to any other classId throws
                // ClassCastException at this DrawScope cast.
                Intrinsics.checkNotNullParameter((DrawScope) obj, "$this$Canvas");
                DrawUtils.drawDefault((DrawScope) obj, Colors.transparent, 0.0f, 0L, null, 126);
                return Unit.INSTANCE;
        }
    }
}
