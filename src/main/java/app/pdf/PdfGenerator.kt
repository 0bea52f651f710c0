/*
 * Renders an HTML string in an off-screen WebView, waits for PdfWebViewClient to print it to a
 * PDF, then opens the file for viewing. downloadPdf suspends until the client resumes its
 * continuation. The client sets pdfFile and path before resuming, and both are read right after.
 * Progress goes to the optional listener.
 */
package app.pdf

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.webkit.WebView
import android.widget.Toast
import androidx.core.content.FileProvider
import app.pdflistener.PdfListener
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File

class PdfGenerator(private val authority: String?, val context: Context,
                   private val progressSource: Any?,
                   val resolution: Resolution?,
                   val documentName: String?) {

    var listener: PdfListener? = null
    lateinit var webView: WebView
    var pdfFile: File? = null
    lateinit var path: String

    suspend fun downloadPdf(bodyString: String?) {
        val isSuccessful = suspendCancellableCoroutine<Boolean> { continuation ->
            if (progressSource != null) {
                // When progressSource is non-null it must implement PdfListener, or this cast
                // throws.
                listener = (progressSource as PdfListener).apply {
                    onStart()
                }
            }
            webView = WebView(context)
            webView.webViewClient = PdfWebViewClient(this, continuation)
            // The asset base URL lets the HTML refer to files in the app's assets folder.
            webView.loadDataWithBaseURL("file:///android_asset/", bodyString, "text/html", "", null)
        }
        val file = pdfFile
        if (isSuccessful && file != null) {
            // pdfFile holds the folder and path holds the file name, so the two are joined here.
            val pdfFile = File(file.absolutePath, path)
            val ctx = context.applicationContext
            try {
                val docPdfUri = FileProvider.getUriForFile(ctx, authority ?: "", pdfFile)
                listener?.onSuccess()
                val pm = context.packageManager
                val target = Intent(Intent.ACTION_VIEW)
                target.type = "application/pdf"

                // This counts the apps that can view PDFs. With at least one, a chooser is shown.
                // With none, a fixed viewer package is targeted, and startActivity throws
                // ActivityNotFoundException if that package is also absent.
                val viewerCount = pm?.queryIntentActivities(target, PackageManager.MATCH_ALL)?.size
                if (viewerCount!! > 0) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.setDataAndType(docPdfUri, "application/pdf").addFlags(
                        Intent.FLAG_GRANT_READ_URI_PERMISSION)

                    context.startActivity(Intent.createChooser(intent, "Open Report"))
                } else {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW)
                            .setDataAndType(docPdfUri, "application/pdf")
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            .setPackage("com.google.android.apps.docs")
                    )
                }
            } catch (ex: Exception) {
                // Every failure reaches the listener; only a missing viewer activity also shows a
                // toast.
                listener?.onError(ex)
                if(ex is ActivityNotFoundException){
                    Toast.makeText(ctx, "Download a PDF Viewer to see the generated PDF",
                        Toast.LENGTH_SHORT).show()
                }
            }

        } else {
            listener?.onError(RuntimeException("File Not Found"))
        }
    }
}
