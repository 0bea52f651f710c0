/*
 * Kotlin zero-argument lambda that builds the log file writer. It takes the app's files directory
 * from ActivityTracker's context, appends a fixed relative log path, and wraps that File in a
 * LogFileWriter; SdkCore passes INSTANCE to a lazy, so this runs once.
 */
package app.session2;

import android.content.Context;
import app.text.TextJoiner;
import java.io.File;
import kotlin.jvm.functions.Function0;
import window.overlay.ActivityTracker;

public final class LogFileFactory extends kotlin.jvm.internal.Lambda implements Function0 {
 public static final LogFileFactory INSTANCE = new LogFileFactory(0);

 public LogFileFactory(int arity) { super(arity); }

 @Override
 public Object invoke() {
  StringBuilder buffer = new StringBuilder();
  Context context = ActivityTracker.getContext();
  File filesDir = context.getFilesDir();
  String dirPath;
  try {
   dirPath = filesDir.getPath();
  } catch (Exception exception) {
   exception.printStackTrace();
   dirPath = null;
  }
  String logPath = TextJoiner.join(buffer, dirPath, "/UXCam-log/UXCamDebugLog.log");
  File file = new File(logPath);
  Rq.c_2 dispatcher = Kq.U_2.a;
  Rq.b_2 sharingStarted = Rq.b_2.b;
  return new LogFileWriter(file, dispatcher);
 }
}
