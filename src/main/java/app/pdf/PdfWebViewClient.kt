/*
 * Prints the page loaded in PdfGenerator's WebView to an A4 PDF in the app's external documents
 * folder. In the save callback it stores the folder and file name on the generator, then resumes
 * the waiting coroutine with the write result. If anything throws, it reports to the listener and
 * resumes with false.
 */
package app.pdf

import android.os.Environment
import android.print.PrintAttributes
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.CancellableContinuation
import print.pdf.PdfPrinter
import java.io.File
import kotlin.coroutines.resume

internal class PdfWebViewClient(private val generator: PdfGenerator, private val continuation: CancellableContinuation<Boolean>) : WebViewClient() {

    override fun onPageFinished(webView: WebView, str: String) {
        Log.i("ContentValues", "page finished loading $str")
        val context = generator.context
        try {
            // Resolution falls back to 600 per axis when the generator has no Resolution or either
            // of its axes is null.
            val attr = PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(
                    PrintAttributes.Resolution(
                        "application/pdf",
                        "application/pdf",
                        generator.resolution?.horizontal ?: 600,
                        generator.resolution?.vertical ?: 600
                    )
                )
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build()
            val path = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).toString() + "/"
            val dir = File(path)
            if (!dir.exists()) {
                val wasSuccessful = dir.mkdirs()
                if (!wasSuccessful) {
                    throw RuntimeException("Failed to create directory for PDF")
                } else {
                    Log.i("TAG", "Created a new directory for PDF")
                }
            }
            // The millisecond suffix keeps names distinct across calls, e.g. "report<millis>.pdf"
            // for documentName "report".
            val name = generator.documentName + System.currentTimeMillis() + ".pdf"
            val pdfPrinter = PdfPrinter(attr, context)
            pdfPrinter.save(webView.createPrintDocumentAdapter(name), dir, name, context.cacheDir!!.path) { isWritten ->
                generator.pdfFile = dir
                generator.path = name
                continuation.resume(isWritten)
            }
        } catch (e: Exception) {
            Log.e("ContentValues", "PDF generation failed", e)
            generator.listener?.onError(e)
            // The isActive check skips resuming when the save callback has already resumed, since
            // a second resume throws.
            if (continuation.isActive) continuation.resume(false)
        }
    }

    override fun shouldOverrideUrlLoading(webView: WebView, str: String): Boolean = false
}
