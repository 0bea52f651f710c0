/*
 * Reacts to a GraphRequest response for a fixed list of SessionRecord entries: when the response's
 * d JSON is present, c is null and d's "success" flag is true, each entry's key is passed to
 * SessionLogger.log. The crash shield turns the callback into a no-op once AnrReportUploader has
 * been reported, and any other throwable is reported under that class.
 */
package app.anr;

import com.facebook.GraphRequest;
import com.facebook.g_2;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;

import app.crashshield.CrashShieldHelper;
import app.instrument.SessionLogger;
import app.instrument.SessionRecord;

public final class DeleteResultCallback implements GraphRequest.b_2 {
    public final List entries;

    public DeleteResultCallback(List entries) {
        this.entries = entries;
    }

    @Override
    public final void b(g_2 response) {
        if(CrashShieldHelper.isReported(AnrReportUploader.class)) return;

        try {
            if(response.c != null || response.d == null) return;
            if(response.d.getBoolean("success")) {
                Iterator iterator = this.entries.iterator();
                while(iterator.hasNext()) {
                    Object entry = iterator.next();
                    SessionLogger.log(((SessionRecord) entry).key);
                }
            }
        } catch(JSONException e) {
            // A missing or non-boolean "success" value ends up here and is ignored, so no entry is
            // logged.
            return;
        } catch (Throwable e) {
            CrashShieldHelper.reportCrash(e, AnrReportUploader.class);
            return;
        }
    }
}
