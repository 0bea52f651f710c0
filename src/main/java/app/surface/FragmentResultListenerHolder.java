/*
 * Holds one value cast per callback: a surface implementation whose next-frame completer is
 * stored, a two-argument callback that receives the key and bundle in swapped order, or a file key
 * used to write an error report.
 */
package app.surface;

import android.os.Bundle;

import features.FeatureGate;
import functions.TwoArgCallback;
import futures.FutureAdapter;
import reports.ErrorReport;
import storage.ReportFiles;

public final class FragmentResultListenerHolder implements FutureAdapter.FutureResolver, FeatureGate.Callback {
    public final Object value;

    public FragmentResultListenerHolder(Object obj) {
        this.value = obj;
    }

    @Override // futures.FutureAdapter.FutureResolver
    public Object attachCompleter(FutureAdapter.FutureCompleter completer) {
        ((AddressSelectCallbacks) this.value).nextFrameCompleter.set(completer);
        return "textureViewImpl_waitForNextFrame";
    }

    public void invokeCallback(Bundle bundle, String str) {
        ((TwoArgCallback) this.value).invoke(str, bundle);
    }

    @Override // features.FeatureGate.Callback
    public void onCompleted(boolean z) {
        String fileKey = (String) this.value;
        if (z) {
            // Nothing is written when the gate reports false, when the report lacks a message or
            // time, or when anything throws, since exceptions are swallowed.
            try {
                ErrorReport report = new ErrorReport(fileKey);
                if (report.message == null || report.time == null) {
                    return;
                }
                ReportFiles.write(report.fileName, report.toString());
            } catch (Exception unused) {
            }
        }
    }
}
