/*
 * Implements several unrelated callbacks as one function object: mapping a row to a Wallet,
 * clearing categories, finishing a request job, writing a JSON element, and drawing an indicator.
 * Both the constructor's context and the invoke argument are cast to whatever the chosen branch
 * needs, so a switchId paired with the wrong context or argument fails with a ClassCastException
 * at invoke time. Every branch except the row mapper returns Unit.
 */
package app.bundle2

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.json.JsonNodeWriter
import app.model.Wallet
import category.DefaultCategoriesRepository
import theme.AppColors
import io.ktor.client.request.HttpRequestBuilder
import kotlinx.coroutines.CompletableJob
import kotlinx.serialization.json.JsonElement

// Several single-argument lambdas share this class; switchId selects which body runs.
internal class SwitchLambda(private val switchId: Int, private val context: Any) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(cursor: Any?): Any? {
        when (switchId) {
            0 -> {
                // All eight columns are asserted non-null, so a NULL in any of them throws while
                // mapping.
                val sqlCursor = cursor as SqlCursor
                return Wallet(
                    sqlCursor.getString(0)!!,
                    sqlCursor.getString(1)!!,
                    sqlCursor.getString(2)!!,
                    sqlCursor.getLong(3)!!,
                    sqlCursor.getLong(4)!!,
                    sqlCursor.getLong(5)!!,
                    sqlCursor.getLong(6)!!,
                    sqlCursor.getDouble(7)!!
                )
            }

            // Ignores the argument and clears the Category table through the repository's
            // database, which also notifies category listeners.
            1 -> {
                (context as DefaultCategoriesRepository).database.categoryQueries.deleteAll()
                return Unit
            }

            2 -> {
                // A null cause completes the request's job normally; any other throwable fails the
                // job with that cause.
                val cause = cursor as Throwable?
                val job = (context as HttpRequestBuilder).executionContext as CompletableJob
                if (cause == null) {
                    job.complete()
                } else {
                    job.completeExceptionally(cause)
                }
                return Unit
            }

            3 -> {
                val element = cursor as JsonElement
                val writer = context as JsonNodeWriter
                // Stores the element under the tag on top of the writer's stack; last() throws
                // NoSuchElementException if the stack is empty.
                writer.putElement(writer.tagStack.last(), element)
                return Unit
            }

            else -> {
                // Any other switchId fills the whole area white, then draws the indicator circle
                // centred at the top-left corner, reading its radius from the Float state on each
                // draw.
                val drawScope = cursor as DrawScope
                drawScope.drawRect(color = Color.White, size = drawScope.size)
                drawScope.drawCircle(
                    color = AppColors.Indicator,
                    radius = (context as State<Float>).value,
                    center = Offset.Zero
                )
                return Unit
            }
        }
    }
}
