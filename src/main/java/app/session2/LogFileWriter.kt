/*
 * Appends text lines to one log file and keeps the file bounded. Each log call launches a
 * coroutine that takes a mutex. It then either queues the line while isQueueing is set or, on the
 * I/O dispatcher, writes all queued lines in arrival order followed by the new one. After every
 * append, trimLogFile shrinks the file once it reaches a million bytes, and errors at each stage
 * are printed rather than passed to the caller.
 */
package app.session2

import java.io.File
import java.io.IOException
import java.util.LinkedList
import kotlin.math.max
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LogFileWriter(
    private val logFile: File,
    private val ioDispatcher: CoroutineDispatcher
) {

    private val logMutex: Mutex = Mutex()
    private val pendingLines = LinkedList<String>()

    // While set, lines are only queued; they are written before the next line logged after it is cleared
    var isQueueing = false

    /**
     * Creates the parent directories and the file when the writer is constructed; a failure is
     * only printed.
     */
    init {
        try {
            logFile.parentFile?.mkdirs()
            logFile.createNewFile()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trimLogFile() {
        try {
            val maxLines = 250
            // The size is measured in bytes: a 999,999-byte file is left alone, while one of
            // 1,000,000 bytes or more is cut down to its first 250 lines.
            if (logFile.length() < 1_000_000) return
            val linesToKeep = max(0, maxLines)
            val tempFile = File(logFile.parent, "temp_${logFile.name}")

            try {
                logFile.bufferedReader().use { reader ->
                    val lines = reader.lineSequence()
                    tempFile.bufferedWriter().use { writer ->
                        lines.take(linesToKeep).forEach { line ->
                            writer.write(line)
                            writer.newLine()
                        }
                    }
                }
                // The original is removed before the rename so that the temp copy can take its
                // name; if deletion fails, the temp file stays beside an untouched log.
                if (!logFile.delete()) {
                    throw IOException("Failed to delete original file")
                }
                if (!tempFile.renameTo(logFile)) {
                    throw IOException("Failed to rename temp file")
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun log(line: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                logMutex.withLock {
                    if (isQueueing) {
                        pendingLines.offer(line)
                        return@launch
                    }

                    withContext(ioDispatcher) {
                        try {
                            while (pendingLines.isNotEmpty()) {
                                try {
                                    // poll removes the line before it is written, so a line whose
                                    // append throws is dropped and the loop moves on to the next
                                    // one.
                                    val bufferedLine = pendingLines.poll()
                                    logFile.appendText(bufferedLine + "\n")
                                    trimLogFile()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            logFile.appendText("$line\n")
                            trimLogFile()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
