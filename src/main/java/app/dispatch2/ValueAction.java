/*
 * A Function0 that applies one of several actions to a stored argument, selected by classId. Cases
 * 0 to 2 cast arg to Intent, Exception or Activity respectively and return the result of a call.
 */
package app.dispatch2;

import android.app.Activity;
import android.content.Intent;

import app.l5;

import buffer.DataBuffer;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.push.BrazePushReceiver;

import kotlin.jvm.functions.Function0;

public final class ValueAction implements Function0 {
    public final Object arg;
    /** Selects which action {@link #invoke()} runs. */
    public final int classId;

    public ValueAction(Object obj, int classId) {
        this.classId = classId;
        this.arg = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.arg;
        switch (this.classId) {
            case 0: {
                Intent intent = (Intent) obj;
                return BrazePushReceiver.Companion.s(intent);
            }
            case 1: {
                return l5.a((Exception) obj);
            }
            case 2: {
                return BrazeActivityLifecycleCallbackListener.d((Activity) obj);
            }
        }
        // Any other classId treats arg as a byte array and writes all of it, from offset 0 for
        // bytes.length bytes, into a new DataBuffer. An empty array writes zero bytes, and a null
        // arg throws NullPointerException at bytes.length.
        byte[] bytes = (byte[]) obj;
        DataBuffer dataBuffer = new DataBuffer();
        dataBuffer.write(bytes, 0, bytes.length);
        return dataBuffer;
    }
}
