package app.network

// Equality depends only on the class, not on the wrapped function.
class ActionWithTwoArgs<T, R>(val invoke: (T, R) -> Unit) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Both type arguments are erased and the lambda is ignored, so all instances match.
    if (other == null || ActionWithTwoArgs::class.java != other.javaClass) return false
    return true
  }

  override fun hashCode(): Int = ActionWithTwoArgs::class.hashCode()

  override fun toString(): String = "ActionWithTwoArgs(invoke=$invoke)"
}
