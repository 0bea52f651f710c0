/*
 * Turns a list of FileData into multipart form parts. An instance is itself a function on
 * FormBuilder, so it can be passed wherever a form-building lambda is expected.
 */
package account.remote

import app.data.models.FileData
import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders

class ImagePartsBuilder(
    private val images: List<FileData>,
) : (FormBuilder) -> Unit {
    override fun invoke(form: FormBuilder) {
        // Each image becomes its own part, and every part carries the same key, "image".
        images.forEach { image ->
            form.append(
                key = "image".ifBlank { image.name },
                value = image.bytes,
                headers = Headers.build {
                    append(HttpHeaders.ContentDisposition, "filename=\"${image.name}\"")
                    // Every part is labelled JPEG, whatever bytes the FileData holds.
                    append(HttpHeaders.ContentType, "image/jpeg")
                },
            )
        }
    }
}
