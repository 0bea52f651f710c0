/*
 * Acts as the dynamic-proxy handler behind a PrintDocumentAdapter.WriteResultCallback and turns
 * callback calls into a boolean result. Only a call named onWriteFinished reports true. Every
 * other method name reports false and logs a layout failure. Each call returns null.
 */
package print.pdf;

import android.util.Log;

import binding.BindingBase;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutFinishHandler implements InvocationHandler {
    public final BindingBase callback;
    public final CampaignStatus outer;

    public LayoutFinishHandler(BindingBase callback, CampaignStatus outer) {
        this.callback = callback;
        this.outer = outer;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object proxy, Method method, Object[] args) {
        BindingBase callback = this.callback;
        CampaignStatus this$0 = this.outer;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The decision rests only on the method name, so arguments such as the written page ranges
        // are never inspected.
        if (Intrinsics.areEqual(method.getName(), "onWriteFinished")) {
            callback.invoke(Boolean.TRUE);
        } else {
            callback.invoke(Boolean.FALSE);
            Log.e("PdfConverter", "Layout failed");
        }
        return null;
    }
}
