package app.session4

import android.content.Context
import android.net.Uri
import settings.Settings
import java.util.regex.Pattern

class FileStore(context: Context, val settings: Settings, val storage: ContextComponents) {

    val filesPath: String = context.filesDir.path

    // Third segment of the files directory path as a number, or 0 when the path holds no digit
    // or that segment is missing or not a number.
    fun getPathId(): Int {
        val path = filesPath
        val regex = "[0-9]"
        val fileUri = Uri.parse(path)
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(path)

        return if (matcher.find())
            // Any digit anywhere passes the check. For example, /data/user/10/x/files has segments
            // data, user, 10, so this returns 10.
            fileUri.pathSegments.getOrNull(2)?.toIntOrNull() ?: 0
        else
            0
    }

}
