package app.network

// Equality depends only on the class, not on the wrapped function.
class ActionWithArgs<T>(val invoke: (T) -> Unit) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Generic type arguments are erased, so instances with different T compare equal too.
    if (other == null || ActionWithArgs::class.java != other.javaClass) return false
    return true
  }

  override fun hashCode(): Int = ActionWithArgs::class.hashCode()

  override fun toString(): String = "ActionWithArgs(invoke=$invoke)"
}
