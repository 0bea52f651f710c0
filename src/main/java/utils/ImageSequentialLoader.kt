package utils

import android.content.Context
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.collection.mutableScatterMapOf
import com.google.firebase.firestore.FirebaseFirestore
import common.ResultChecks
import data.FirestoreDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import brand.gateway.MaskVisualTransformation
import java.util.LinkedList

class ImageSequentialLoader : t1.C_2, xb.c_2 {
    @JvmField
    val value: Any?

    constructor(value: Any?) {
        this.value = value
    }

    // Kind 3 holds a scope map; every other kind holds a queue.
    constructor(kind: Int) {
        value = when (kind) {
            3 -> mutableScatterMapOf<Any?, Any?>()
            else -> LinkedList<Any?>()
        }
    }

    constructor(firestore: FirebaseFirestore) {
        value = FirestoreDataSource(firestore)
    }

    /** Counts the mask digits that lie before the given position in the masked text. */
    override fun a(offset: Int): Int {
        value as MaskVisualTransformation
        // Negative offsets count like positive ones. Offset 7 takes "#####-#", which holds 6
        // digits.
        return "#####-#######-#".take(Math.abs(offset)).count { it == '#' }
    }

    /** Maps a digit count to the position right after that digit in the masked text. */
    override fun b(offset: Int): Int {
        val digits = Math.abs(offset)
        // Zero digits map to the start of the text instead of to position 1.
        if (digits == 0) {
            return 0
        }
        value as MaskVisualTransformation
        var index = 0
        var count = 0
        var prefix = "#####-#######-#"
        // Example: 6 digits reaches its 6th '#' at index 6, so the prefix is 6 long and the result
        // is 7. If the count never reaches the target, the full 15-character mask is kept and the
        // result is 16.
        while (index < 15) {
            if ("#####-#######-#"[index] == '#') {
                count++
            }
            if (count >= digits) {
                prefix = "#####-#######-#".substring(0, index)
                break
            }
            index++
        }
        return prefix.length + 1
    }

    /** Adds [scope] to the scopes stored for [key]; several scopes share one set. */
    fun add(key: Any?, scope: Any?) {
        @Suppress("UNCHECKED_CAST")
        val map = value as MutableScatterMap<Any?, Any?>
        // A key holds its single scope directly and only switches to a set once a second,
        // different scope arrives. Adding the same single scope again leaves the entry unchanged.
        map.compute(key) { _, current ->
            when {
                current == null -> scope
                current is MutableScatterSet<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    (current as MutableScatterSet<Any?>).add(scope)
                    current
                }
                // Single entries are compared by identity here, while remove compares them with
                // equals.
                current !== scope -> {
                    val set = MutableScatterSet<Any?>()
                    set.add(current)
                    set.add(scope)
                    set
                }
                else -> current
            }
        }
    }

    /** Removes [scope] from [key]; drops the key once it has no scopes left. */
    fun remove(key: Any?, scope: Any?): Boolean {
        @Suppress("UNCHECKED_CAST")
        val map = value as MutableScatterMap<Any?, Any?>
        val current = map[key] ?: return false
        if (current is MutableScatterSet<*>) {
            @Suppress("UNCHECKED_CAST")
            val set = current as MutableScatterSet<Any?>
            val removed = set.remove(scope)
            // A set that still holds other scopes keeps the key in the map.
            if (removed && set.isEmpty()) {
                map.remove(key)
            }
            return removed
        }
        if (current == scope) {
            map.remove(key)
            return true
        }
        return false
    }

    /** Removes [scope] under every key and drops keys that end up empty. */
    fun removeScope(scope: Any?) {
        @Suppress("UNCHECKED_CAST")
        val map = value as MutableScatterMap<Any?, Any?>
        // Keys whose set becomes empty are dropped along with keys that held only this scope.
        map.removeIf { _, current ->
            if (current is MutableScatterSet<*>) {
                @Suppress("UNCHECKED_CAST")
                val set = current as MutableScatterSet<Any?>
                set.remove(scope)
                set.isEmpty()
            } else {
                current === scope
            }
        }
    }

    override fun zza(): Any {
        val context = ((value as Ca.h_2).a as A.d_2).a as Context
        return wb.m_2(context)
    }

    companion object {
        // Starts the task on the IO dispatcher, waits for its job, then fails with a NullPointerException.
        @JvmStatic
        suspend fun runTask(loader: ImageSequentialLoader, task: ImageLoadTask): Nothing {
            val handle = withContext(Dispatchers.IO) { task.start() }
            handle.job.await()
            ResultChecks.check(null)
            throw NullPointerException()
        }
    }
}
