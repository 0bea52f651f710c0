/*
 * Holds a kind and two values and defers one of four static calls. Three of them take two strings,
 * and one takes a URL with bitmap decode options.
 */
package app.braze.calls;

import android.graphics.BitmapFactory;

import app.sd_2;

import com.braze.support.BrazeImageUtils;
import com.braze.support.WebContentUtils;

import java.io.Serializable;
import java.net.URL;

import kotlin.jvm.functions.Function0;

public final class UrlBitmapCall implements Function0 {
    public final int kind;
    /**
     * Declared as Serializable so it can hold either a String (kinds 0 to 2) or a URL (any other
     * kind), since both types implement it.
     */
    public final Serializable first;
    public final Object second;

    public UrlBitmapCall(Serializable first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return WebContentUtils.e((String) this.first, (String) this.second);
            case 1:
                return sd_2.c((String) this.first, (String) this.second);
            case 2:
                return bo.app.x_2.b((String) this.first, (String) this.second);
            // Any kind other than 0 to 2 comes here. second must be a BitmapFactory.Options, or
            // this throws ClassCastException.
            default:
                return BrazeImageUtils.t((URL) this.first, (BitmapFactory.Options) this.second);
        }
    }
}
