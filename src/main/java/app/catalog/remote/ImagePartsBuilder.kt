package app.catalog.remote

import app.data.models.FileData
import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.Headers

/**
 * Builds multipart form data containing one or more [FileData] images.
 */
public class ImagePartsBuilder(private val files: List<FileData>) : (FormBuilder) -> Unit {

    override fun invoke(formData: FormBuilder) {
        // Each file becomes its own part; an empty list yields a form with no image parts.
        files.forEach { file ->
            formData.append(
                // Form key falls back to the file name when blank.
                key = "image".ifBlank { file.name },
                value = file.bytes,
                headers = Headers.build {
                    // The file name is inserted unescaped, so a quote inside it would end the
                    // header value early.
                    append("Content-Disposition", "filename=\"${file.name}\"")
                    // Every part is labelled JPEG regardless of the actual file bytes.
                    append("Content-Type", "image/jpeg")
                },
            )
        }
    }
}
