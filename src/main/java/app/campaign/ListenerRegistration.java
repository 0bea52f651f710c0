/*
 * Holds a listener holder that zza returns and a Qa.j_2 that zzc completes with null; b always
 * throws IllegalStateException.
 */
package app.campaign;

import Ca.B_2;

public final class ListenerRegistration implements B_2 {

  public final Object holder;
  public final Object callback;

  public ListenerRegistration(Object object, Object callback) {
    this.holder = object;
    this.callback = callback;
  }

  @Override
  public void zzc() {
    ((Qa.j_2) this.callback).d(null);
  }

  @Override
  public void b(ja.h_2 listenerHolder) {
    throw new IllegalStateException();
  }

  @Override
  public ja.h_2 zza() {
    return (ja.h_2) this.holder;
  }
}
