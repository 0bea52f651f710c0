/*
 * One class serves several roles through a single delegate field whose type depends on the
 * constructor used. It can be a ServiceContext that receives forwarded network responses, or a
 * File holding cached Crashlytics settings that are read as JSON. It can also be a ReentrantLock
 * behind lock and unlock, or an ArrayList of V.H_2 elements served by get. Each method casts
 * delegate to the type its role needs, so calling it on an instance built for another role throws
 * ClassCastException.
 */
package app.core;

import android.util.Log;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;

public class SettingsCache implements NetworkCallback, V.v_2, vq.k {

  public final Object delegate;

  public SettingsCache(Object delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onResponse(String url, int responseCode, IOException exception, byte[] body, Map headers) {
    ((ServiceContext) delegate).handleResponse(url, responseCode, exception, body, headers);
  }

  public SettingsCache(qc.g_2 files) {
    // Settings are kept in a file named com.crashlytics.settings.json inside the directory
    // files.c.
    delegate = new File(files.c, "com.crashlytics.settings.json");
  }

  /**
   * Load cached settings from disk. Will return null if an error occurs.
   */
  public JSONObject readCachedSettings() {
    FileInputStream fis = null;
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
    }

    JSONObject settingsJson = null;
    try {
      final File settingsFile = (File) delegate;
      // A missing file is not an error: it is logged at verbose level and null is returned.
      if (settingsFile.exists()) {
        fis = new FileInputStream(settingsFile);

        final String utf8Json = lc.g_2.i(fis);
        settingsJson = new JSONObject(utf8Json);
      } else {
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
          Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
        }
      }
    } catch (Exception e) {
      // Any failure, including malformed JSON, is logged and swallowed so the method returns null.
      Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
    } finally {
      // Closes the stream in every case; fis is still null when the file did not exist.
      lc.g_2.b(fis, "Error while closing settings cache file.");
    }
    return settingsJson;
  }

  @Override
  public V.G_2 get(int i) {
    return (V.H_2) ((java.util.ArrayList) delegate).get(i);
  }

  @Override
  public void lock() {
    ((java.util.concurrent.locks.Lock) delegate).lock();
  }

  @Override
  public void unlock() {
    ((java.util.concurrent.locks.Lock) delegate).unlock();
  }

    /**
     * The lockType argument is ignored; every instance gets its own new ReentrantLock.
     */
    public SettingsCache(int lockType) {
      java.util.concurrent.locks.ReentrantLock lock = new java.util.concurrent.locks.ReentrantLock();
      delegate = lock;
  }

  /**
   * Builds one V.H_2 for each index in the range wp.j_2.u(0, provider.b()). Each element shares
   * windowSize and samplesPerSecond and takes provider.a(i). The list capacity comes from
   * bp.p_2.z(range, 10).
   */
  public SettingsCache(float windowSize, float samplesPerSecond, V.u_2 provider) {
    wp.g_2 intRange = wp.j_2.u(0, provider.b());
    java.util.ArrayList elements = new java.util.ArrayList(bp.p_2.z(intRange, 10));
    wp.h_2 it = intRange.iterator();
    while (it.c) {
      int i = it.c();
      elements.add(new V.H_2(windowSize, samplesPerSecond, provider.a(i)));
    }
    delegate = elements;
  }
}
