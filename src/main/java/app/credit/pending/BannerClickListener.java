/*
 * Logs a "banner_clicked" analytics event for the pending credit screen's banner, with the
 * lowercased typeName under the "BCA_type_name" key.
 */
package app.credit.pending;

import android.view.View;

import app.analytics2.BannerAnalytics;
import app.model3.BaseEvent;
import app.search.AnalyticsSender;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Locale;

public final class BannerClickListener implements View.OnClickListener {
    public final CreditDetailPendingFragment host;
    public final String typeName;

    public BannerClickListener(CreditDetailPendingFragment creditDetailPendingFragment, String str) {
        this.host = creditDetailPendingFragment;
        this.typeName = str;
    }

    @Override
    public final void onClick(View view) {
        BannerAnalytics appEvents = this.host.getAppEvents();
        String str = this.typeName;
        Locale locale = Locale.ROOT;
        // Locale.ROOT makes the lowercasing ignore the device language, so a given typeName always
        // gives the same value.
        String lowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("BCA_type_name", lowerCase);
        // The event holds only typeName; the clicked view is not used.
        BaseEvent baseEvent = new BaseEvent("banner_clicked", hashMap);
        ((AnalyticsSender) appEvents.tracker).track(baseEvent);
    }
}
