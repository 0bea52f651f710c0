/*
 * Write options: overwrite, merge all, or merge only named fields or paths.
 */
package app.firestore

import app.firebase.FieldPath

sealed class WriteMode {
    data object Overwrite : WriteMode()
    data object Merge : WriteMode()
    data class MergeFields(val fields: List<String>) : WriteMode()
    data class MergeFieldPaths(val fieldPaths: List<FieldPath>) : WriteMode() {
        /**
         * Converted once, when the object is constructed.
         */
        val fieldPathList = fieldPaths.map { it.nativeValue }
    }
}
