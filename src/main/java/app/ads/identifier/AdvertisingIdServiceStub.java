/*
 * Abstract Binder that also implements the identifier interface; its only member is a zero
 * constant.
 */
package app.ads.identifier;

import android.os.Binder;
import android.os.IInterface;

public abstract class AdvertisingIdServiceStub extends Binder implements AdvertisingIdService, IInterface {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }
}
