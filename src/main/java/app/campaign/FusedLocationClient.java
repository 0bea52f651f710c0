/*
 * Subclass of b_2 that passes all five constructor arguments unchanged to its superclass and adds
 * Ga.e_2 to its interfaces, with no members of its own.
 */
package app.campaign;

import android.app.Activity;
import android.content.Context;

public final class FusedLocationClient extends com.google.android.gms.common.api.b_2 implements Ga.e_2 {

  public FusedLocationClient(Context context, Activity activity, com.google.android.gms.common.api.a_2 api,
      com.google.android.gms.common.api.a_2.d_2 playerOptions, com.google.android.gms.common.api.b_2.a_2 settings) {
    super(context, activity, api, playerOptions, settings);
  }

}
