/*
 * Adapts a four-argument function call into a write to a BrazeLogger2 debug log. When debugging is
 * enabled, it formats one line, groups its pieces into chunks sized by the configured payload
 * limit, appends each chunk to the logger, and then starts a FlushLogsSuspend for that logger.
 */
package app;

import kotlin.Unit;

import com.braze.coroutine.BrazeCoroutineScope;
import com.braze.support.BrazeLogger;

import java.util.List;

import C4.a_2;
import Hq.r_2;
import qp.j_2;
import kotlin.jvm.internal.Intrinsics;

public final class BrazeLogFunction extends j_2 implements pp.r_2 {
    public BrazeLogFunction(Object obj) {
        // invoke later casts this.receiver to BrazeLogger2, so the bound object must be one.
        super(4, obj, BrazeLogger2.class, "log", "log$android_sdk_base_release(Ljava/lang/String;Lcom/braze/support/BrazeLogger$Priority;Ljava/lang/String;Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        BrazeLogger.Priority priority = (BrazeLogger.Priority) obj2;
        String str2 = (String) obj3;
        Object th = (Throwable) obj4;
        Intrinsics.checkNotNullParameter(str, "p0");
        Intrinsics.checkNotNullParameter(priority, "p1");
        Intrinsics.checkNotNullParameter(str2, "p2");
        BrazeLogger2 brazeLogger2 = (BrazeLogger2) this.receiver;
        brazeLogger2.getClass();
        // Nothing is recorded when the debugger config is disabled or when r_2.C matches the
        // message against the version string.
        if (!brazeLogger2.config.isEnabled || r_2.C(str2, "Braze v33.1.0 .", false)) {
            return Unit.INSTANCE;
        }
        // Builds "priority tag: message " followed by the throwable; for priority I, tag T,
        // message m and no throwable this gives "I T: m ".
        StringBuilder sbX = new StringBuilder().append(priority).append(' ').append(str).append(": ").append(str2);
        sbX.append(' ');
        StringBuilder sb = new StringBuilder();
        if (th == null) {
            // A missing throwable becomes an empty string, so the text "null" is never appended.
            th = "";
        }
        sb.append(th);
        sbX.append(sb.toString());
        String string = sbX.toString();
        String str3 = "";
        for (String str4 : (List<String>) r_2.Y(string, new String[]{"\n"}, 0, 6)) {
            // Pieces are joined until the next one would pass the limit. With limit 10 and pieces
            // abcd, efgh and ij, the first chunk is "\nabcd\nefgh" (length 10), it is appended
            // with the priority prefix, and ij starts the next chunk.
            if (str3.length() + str4.length() > brazeLogger2.config.sdkDebuggerMaxPayloadBytes) {
                brazeLogger2.appendLog(priority + ": " + str3);
                str3 = str4;
            } else {
                str3 = str3 + "\n" + str4;
            }
        }
        // Appends whatever the loop left unflushed, but only if it is non-empty.
        if (str3.length() > 0) {
            brazeLogger2.appendLog(str3);
        }
        a_2.e(BrazeCoroutineScope.INSTANCE, null, null, new FlushLogsSuspend(brazeLogger2, null), 3);
        return Unit.INSTANCE;
    }
}
