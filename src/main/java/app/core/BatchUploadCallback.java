/*
 * Handles the result of one upload taken from the upload queue. A 200 or 204 with no exception
 * counts as success: if the upload-queue flag is on, the batch's row is deleted. Then the next
 * batch for the same app is uploaded at once when the flag is on, the network is connected and
 * batches remain; otherwise the next upload is scheduled. Any other result is logged, the batch's
 * timestamp is passed to releaseBatch, and a retry is scheduled. On every path the in-progress
 * flag is cleared and endUpload runs.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.google.android.gms.internal.measurement.f6_2;

import java.io.IOException;
import java.util.Map;

public final class BatchUploadCallback implements NetworkCallback {
    public final Object appId;
    public final Object batch;
    public final Object owner;

    public BatchUploadCallback(ServiceContext serviceContext, String appId, EventRecord eventRecord) {
        this.appId = appId;
        this.batch = eventRecord;
        this.owner = serviceContext;
    }

    @Override
    public void onResponse(String url, int code, IOException exception, byte[] extras, Map headers) {
        ServiceContext serviceContext = (ServiceContext) owner;
        serviceContext.getExecutor().checkThread();
        serviceContext.ensureStarted();
        EventRecord eventRecord = (EventRecord) batch;
        String appId = (String) this.appId;
        try {
            if ((code == 200 || code == 204) && exception == null) {
                EventSender sender = serviceContext.sender;
                ServiceContext.checkNotNull(sender);
                // The batch timestamp doubles as the rowid used by the delete below.
                Long lastUploadedTimestamp = eventRecord.timestamp;
                sender.assertMainThread();
                sender.assertOpen();
                f6_2.a();
                if (((AppContextHolder) sender.context).config.isEnabled(null,
                                FeatureFlags.uploadQueueFlag)) {
                    SQLiteDatabase writableDatabase = sender.getWritableDatabase();
                    String[] strArr = new String[]{String.valueOf(lastUploadedTimestamp)};
                    try {
                        // A delete count other than 1 is only logged. An SQLiteException is logged
                        // and rethrown, and the finally block still clears the upload state.
                        if (writableDatabase.delete("upload_queue", "rowid=?", strArr) != 1) {
                            sender.getLogger().info.logMessage(
                                    "Deleted fewer rows from upload_queue than expected");
                        }
                    } catch (SQLiteException e) {
                        sender.getLogger().error.logException(e,
                                "Failed to delete a MeasurementBatch in a upload_queue table");
                        throw e;
                    }
                }
                serviceContext.getLogger().notice.logWithArgs(appId,
                        "Successfully uploaded batch from upload queue. appId, status", Integer.valueOf(code));
                if (serviceContext.getConfig().isEnabled(null, FeatureFlags.uploadQueueFlag)) {
                    ServiceContext.checkNotNull(serviceContext.networkInfo);
                    if (serviceContext.networkInfo.isConnected()) {
                        EventSender pendingSender = serviceContext.sender;
                        ServiceContext.checkNotNull(pendingSender);
                        if (pendingSender.hasBatches(appId)) {
                            // Returns early so scheduleNextUpload is skipped; the finally block
                            // still runs.
                            serviceContext.uploadNext(appId);
                            return;
                        }
                    }
                }
                serviceContext.scheduleNextUpload();
            } else {
                serviceContext.getLogger().notice.logWithArgs(appId,
                        "Network upload failed. Will retry later. appId, status", Integer.valueOf(code));
                EventSender failedSender = serviceContext.sender;
                ServiceContext.checkNotNull(failedSender);
                failedSender.releaseBatch(eventRecord.timestamp);
                serviceContext.scheduleNextUpload();
            }
        } finally {
            // Runs on every path, including a rethrown SQLiteException, so a failed delete does
            // not leave an upload marked in progress.
            serviceContext.uploadInProgress = false;
            serviceContext.endUpload();
        }
    }

    /**
     * Stores unrelated component objects in the same three fields. onResponse casts them to
     * ServiceContext, EventRecord and String, so it works only on instances built with the first
     * constructor.
     */
    public BatchUploadCallback(Q3.m_2 appComponent, Q3.j_2 activityComponent,
            Q3.i_2 fragmentComponent) {
        this.appId = appComponent;
        this.batch = activityComponent;
        this.owner = fragmentComponent;
    }
}
