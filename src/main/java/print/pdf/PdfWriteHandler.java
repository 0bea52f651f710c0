/*
 * Acts as the dynamic-proxy handler for the layout stage of a PDF export through a
 * PrintDocumentAdapter. When a method named onLayoutFinished arrives, it builds a second proxy
 * implementing WriteResultCallback, backed by LayoutFinishHandler, and routes the final result to
 * the same ConversionCallback through BindingBase. It then creates the target file under fileDir,
 * opens a descriptor and asks the adapter to write all pages into it. Any other method name ends
 * the chain at once by reporting false. The order matters: layout must finish before onWrite is
 * called, and the write proxy must exist first so onWrite has a callback.
 */
package print.pdf;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.util.Log;

import binding.BindingBase;

import callbacks.ConversionCallback;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

import proxy.DynamicProxyBuilder;

public final class PdfWriteHandler implements InvocationHandler {
    public final CampaignStatus outer;
    public final PrintDocumentAdapter printAdapter;
    public final File fileDir;
    public final String name;
    public final String fullPath;
    public final ConversionCallback callback;

    public PdfWriteHandler(CampaignStatus outer, PrintDocumentAdapter printAdapter, File fileDir, String name, String fullPath, ConversionCallback callback) {
        this.outer = outer;
        this.printAdapter = printAdapter;
        this.fileDir = fileDir;
        this.name = name;
        this.fullPath = fullPath;
        this.callback = callback;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object proxy, Method method, Object[] args) {
        CampaignStatus this$0 = this.outer;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PrintDocumentAdapter printAdapter = this.printAdapter;
        File fileDir = this.fileDir;
        String name = this.name;
        Intrinsics.checkNotNullParameter(name, "$name");
        String fullPath = this.fullPath;
        ConversionCallback callback = this.callback;
        if (Intrinsics.areEqual(method.getName(), "onLayoutFinished")) {
            BindingBase resultCallback = new BindingBase(callback);
            LayoutFinishHandler writeHandler = new LayoutFinishHandler(resultCallback, this$0);
            // fullPath is used only as the parent of the generated proxy's cache directory, not as
            // the PDF location.
            File cacheParent = new File(fullPath);
            DynamicProxyBuilder proxyBuilder = new DynamicProxyBuilder<>(PrintDocumentAdapter.WriteResultCallback.class);
            // Versioned cache directory for the generated proxy class
            (proxyBuilder.cacheDir = new File(cacheParent, "v" + Integer.toString(1))).mkdir();
            proxyBuilder.handler = writeHandler;
            PrintDocumentAdapter.WriteResultCallback writeResultCallback = (PrintDocumentAdapter.WriteResultCallback) proxyBuilder.build();
            PageRange[] pageRanges = {PageRange.ALL_PAGES};
            // mkdirs also creates any missing parent directories of fileDir.
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            File file = new File(fileDir, name);
            // If creating or opening the file throws, the error is logged and descriptor stays
            // null, yet onWrite below is still called with it.
            ParcelFileDescriptor descriptor = null;
            try {
                file.createNewFile();
                descriptor = ParcelFileDescriptor.open(file, 805306368);
            } catch (Exception e) {
                Log.e("PdfConverter", "Failed to open ParcelFileDescriptor", e);
            }
            CancellationSignal cancellationSignal = new CancellationSignal();
            printAdapter.onWrite(pageRanges, descriptor, cancellationSignal, writeResultCallback);
        } else {
            // Any non-layout-finished callback, such as layout failure or cancellation, reports
            // false without writing anything.
            callback.invoke(Boolean.FALSE);
        }
        return null;
    }
}
