/*
 * Hands the IStatusCallback descriptor to its superclass and keeps a Boolean result, which may be
 * null as GeofencingRequestHolder passes it, along with a Qa.j_2 callback.
 */
package app.campaign;

public final class StatusCallbackStub extends ja.e_2 {

  public final Boolean result;
  public final Qa.j_2 callback;

  public StatusCallbackStub(Boolean result, Qa.j_2 taskCompletionSource) {
    super("com.google.android.gms.common.api.internal.IStatusCallback");
    this.result = result;
    this.callback = taskCompletionSource;
  }

}
