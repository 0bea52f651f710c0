/*
 * Runnable that merges a bundle of parameters into each stored raw event of one app. If the bundle
 * is non-empty, it first stores the bundle for the app. It then reads the app's raw_events rows in
 * pages of up to 1000, in ascending rowid order. Each row's proto is parsed back into its name,
 * timestamp and params, the bundle is merged into the params and the parameter count is trimmed.
 * Each rebuilt event is then re-serialized and written back to its row. Only an empty bundle leads
 * to the stored bundle being deleted; the merge path leaves run from inside the loop.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.K1_2;
import com.google.android.gms.internal.measurement.M1_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.s3_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import common.Validator;

public final class RawEventMerger implements Runnable {
    /**
     * All three fields must be set before run, because the class has no constructor and
     * eventParams is dereferenced right away.
     */
    public MeasurementServiceImpl owner;
    public Bundle eventParams;
    public String appId;

    @Override
    public final void run() {
        MeasurementServiceImpl service = owner;
        Bundle bundle = eventParams;
        boolean empty = bundle.isEmpty();
        String s = appId;
        ServiceContext serviceContext = service.serviceContext;
        // A non-empty bundle is stored for the app before any rows are rewritten; an empty one
        // skips straight to the deletion at the end.
        if (!empty) {
            EventSender eventSender = serviceContext.eventSender;
            ServiceContext.ensureInitialized(eventSender);
            eventSender.storeBundle(bundle, s);
            EventSender eventSender1 = serviceContext.eventSender;
            ServiceContext.ensureInitialized(eventSender1);
            eventSender1.checkInitialized();
            eventSender1.checkRegistered();

            // l holds the highest rowid handled so far; starting at -1 lets the first page include
            // any positive rowid.
            long l = -1;
            while (true) {// 不断拿出raw_event，因为每次拿一千个
                ArrayList arrayList = new ArrayList();
                Cursor cursor = null;
                String[] selectionArgs = new String[]{s, String.valueOf(l)};
                try {
                    // Asks for rows of this app with rowid above l, ordered by rowid and limited
                    // to 1000. For example, after a full page ending at rowid 1000, the next query
                    // asks for rowid > 1000.
                    cursor = eventSender1.getDatabase().query("raw_events", new String[]{"rowid", "name", "timestamp", "metadata_fingerprint", "data", "realtime"}, "app_id = ? and rowid > ?", selectionArgs, null, null, "rowid", "1000");
                    if (cursor.moveToFirst()) {
                        do {
                            // Column indexes follow the projection: 0 rowid, 1 name, 2 timestamp,
                            // 3 metadata_fingerprint, 4 data, 5 realtime.
                            long rowId = cursor.getLong(0);  // rowId in sqliteDatabase
                            long fingerprint = cursor.getLong(3);
                            // realtime is stored as an integer, and only the value 1 reads as
                            // true.
                            boolean realtime = cursor.getLong(5) == 1;
                            byte[] blob = cursor.getBlob(4);
                            k3_2.b_2 eventBuilder;
                            try {
                                eventBuilder = (K1_2.a_2) ProtoHelper.parseFrom(K1_2.J(), blob);
                            } catch (IOException e) {
                                // A row whose blob cannot be parsed is logged as data loss and
                                // left unchanged in the table.
                                eventSender1.getLogger().error.logWithArgs(DiagnosticLogger.formatAppId(s), "Data loss. Failed to merge raw event. appId", e);
                                // 跳过无法解析的事件
                                if (rowId > l) {
                                    l = rowId;
                                }
                                // Inside a do-while, continue jumps to moveToNext, so the rest of
                                // the page is still read; because l was advanced, the bad row is
                                // not fetched again.
                                continue;
                            }
                            String string = cursor.getString(1);
                            // A null name is written into the event as an empty string.
                            if (string == null) {
                                string = "";
                            }
                            eventBuilder.k();
                            K1_2.E((K1_2) eventBuilder.b, string);// 设置事件名
                            long timestamp = cursor.getLong(2);
                            eventBuilder.k();
                            K1_2.G(timestamp, (K1_2) eventBuilder.b); //设置事件创立的时间戳。
                            ContinuationCallback collectionController = eventSender1.getSerializer();
                            K1_2 event = (K1_2) eventBuilder.i();
                            Bundle bundle2 = new Bundle();
                            // Each parameter goes into the Bundle under the first branch that
                            // matches, in this order: double, float, long, string, then a
                            // non-empty nested list as a parcelable array. A parameter matching
                            // none of these is logged and left out.
                            Iterator<M1_2> it = event.M().iterator();// 获取参数列表

                            while (it.hasNext()) {
                                M1_2 next = it.next();
                                if (next.P()) {
                                    bundle2.putDouble(next.M(), next.w());
                                } else if (next.Q()) {
                                    bundle2.putFloat(next.M(), next.D());
                                } else if (next.R()) {
                                    bundle2.putLong(next.M(), next.I());
                                } else if (next.T()) {
                                    bundle2.putString(next.M(), next.N());
                                } else if (!next.O().isEmpty()) {
                                    bundle2.putParcelableArray(next.M(), ProtoHelper.toParcelableArray((s3_2) next.O()));
                                } else {
                                    collectionController.getLogger().error.logWithArg(next, "Unexpected parameter type for parameter");
                                }
                            }
                            // "_o" is taken out of the params and passed as SessionData's last
                            // argument, with "" when it is absent.
                            String string2 = bundle2.getString("_o");
                            bundle2.remove("_o");
                            SessionData sessionData = new SessionData(event.I(), bundle2, event.L(), string2 == null ? "" : string2);
                            eventSender1.getEventUtils().mergeParams(sessionData.params, bundle);
                            // The configured parameter limit is clamped to the range 25 to 100;
                            // for example, 10 becomes 25, 500 becomes 100 and 40 stays 40.
                            eventSender1.getEventUtils().trimParams(sessionData, Math.max(Math.min(((AppContextHolder) eventSender1.target).config.getInt(s, FeatureFlags.MAX_EVENT_PARAMS), 100), 25));
                            long durationMillis = ((K1_2) eventBuilder.b).H();
                            // The update pass below reads the rowid back from startTime and the
                            // fingerprint from endTime.
                            arrayList.add(new SessionInfo(rowId, fingerprint, realtime, durationMillis, sessionData));// 不断将obj添加到list中
                        } while (cursor.moveToNext());
                        cursor.close();
                    } else {
                        // 如果一个也没有直接关闭
                        cursor.close();
                        // An empty page ends the whole run here, so the deletion at the end of run
                        // is not reached.
                        return;
                    }
                } catch (SQLiteException e) {
                    // A query failure stops the merge; rows rewritten on earlier pages keep their
                    // new data.
                    eventSender1.getLogger().error.logWithArgs(DiagnosticLogger.formatAppId(s), "Data loss. Error querying raw events. appId", e);
                    if (cursor != null) {
                        cursor.close();
                    }
                    return;
                } catch (Throwable th) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    throw th;
                }
                int size = arrayList.size();

                // Second pass: rewrites each row collected from this page, after its cursor has
                // been closed.
                for (int i = 0; i < size; i++) {// 开始重新存储
                    SessionInfo sessionInfo1 = (SessionInfo) arrayList.get(i);
                    String[] whereArgs = new String[1];
                    SessionData sessionData2 = sessionInfo1.session;
                    long rowId = sessionInfo1.startTime;
                    // Rebuilds an event from the merged data; the app id, name and timestamp are
                    // reused, and the serializer turns it into the new blob.
                    EventRecord eventRecord = new EventRecord((AppContextHolder) eventSender1.target, sessionData2.origin, s, sessionData2.name, sessionData2.timestamp, sessionInfo1.durationMillis, sessionData2.params);
                    eventSender1.checkInitialized();
                    eventSender1.checkRegistered();
                    String str = eventRecord.appId;// appId
                    Validator.checkNotEmpty(str);
                    byte[] data = eventSender1.getSerializer().toProto(eventRecord).j();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("app_id", str);
                    contentValues.put("name", eventRecord.name);
                    contentValues.put("timestamp", Long.valueOf(eventRecord.timestamp));
                    // The fingerprint and realtime flag are copied unchanged from the original
                    // row.
                    contentValues.put("metadata_fingerprint", Long.valueOf(sessionInfo1.endTime));
                    contentValues.put("data", data);
                    contentValues.put("realtime", Integer.valueOf(sessionInfo1.isForeground ? 1 : 0));

                    try {
                        SQLiteDatabase database = eventSender1.getDatabase();
                        whereArgs[0] = String.valueOf(rowId);
                        // Updates by rowid; any affected count other than 1 is logged, and the
                        // loop goes on to the next row.
                        long update = database.update("raw_events", contentValues, "rowid = ?", whereArgs);
                        if (update != 1) {
                            eventSender1.getLogger().error.logWithArgs(DiagnosticLogger.formatAppId(str), "Failed to update raw event. appId, updatedRows", Long.valueOf(update));
                        }
                    } catch (SQLiteException e2) {
                        eventSender1.getLogger().error.logWithArgs(DiagnosticLogger.formatAppId(str), "Error updating raw event. appId", e2);
                    }
                    // 不断更新rowId
                    if (rowId > l) {
                        l = rowId;
                    }
                }
            }
        }
        // Reached only when the bundle was empty.
        EventSender eventSender2 = serviceContext.eventSender;
        ServiceContext.ensureInitialized(eventSender2);
        eventSender2.deleteStoredBundle(s);
    }
}
