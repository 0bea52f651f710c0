/*
 * Plays two roles chosen by the constructor. Given a GeofencingRequest and PendingIntent, a()
 * submits them through client.B(). Given a class and a logger, log() prefers a static method found
 * by reflection and falls back to the logger.
 */
package app.campaign;

import android.app.PendingIntent;

import com.google.android.gms.location.GeofencingRequest;

import java.lang.reflect.Method;

import Ca.G_2;
import Ca.h0_2;

public final class GeofencingRequestHolder implements ja.n_2, qo.g_2 {
  public final Object request;
  public final Object pendingIntent;

  public GeofencingRequestHolder(GeofencingRequest geofencingRequest, PendingIntent pendingIntent) {
    this.request = geofencingRequest;
    this.pendingIntent = pendingIntent;
  }

  public GeofencingRequestHolder(Class clazz, Vn.h_2 logger) {
    this.request = logger;
    Method declaredMethod = null;
    try {
      // Any lookup failure leaves the method null, which log() takes as the signal to use the
      // logger.
      declaredMethod = clazz.getDeclaredMethod("i", String.class, String.class);
    } catch (Throwable unused) {
    }
    this.pendingIntent = declaredMethod;
  }

  @Override
  public void a(Object object, Object task) {
    Qa.j_2 taskCompletionSource = (Qa.j_2) task;
    G_2 client = (G_2) object;
    boolean z = client.L(Ga.q_2.d);
    GeofencingRequest geofencingRequest = (GeofencingRequest) request;
    PendingIntent intent = (PendingIntent) pendingIntent;
    // If the client reports support for Ga.q_2.d, the call goes through E with a status callback;
    // otherwise through R0 with a geofence callback.
    if (z) {
      ((h0_2) client.B()).E(geofencingRequest, intent, new StatusCallbackStub(null, taskCompletionSource));
    } else {
      ((h0_2) client.B()).R0(geofencingRequest, intent, new GeofenceCallbackStub(taskCompletionSource));
    }
  }

  @Override
  public void log(String str) {
    Vn.h_2 api = (Vn.h_2) this.request;
    Method method = (Method) this.pendingIntent;
    if (method == null) {
      api.log(str);
      return;
    }
    try {
      // Invoked with a null receiver, as for a static method; any throw sends the message to the
      // logger instead.
      method.invoke(null, "Ktor Client", str);
    } catch (Throwable unused) {
      api.log(str);
    }
  }
}
