package app.network

// Equality depends only on the class, not on the wrapped function.
class Action(val invoke: () -> Unit) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Any two instances are equal regardless of the wrapped function, so sets keep only one.
    if (other == null || Action::class.java != other.javaClass) return false
    return true
  }

  override fun hashCode(): Int = Action::class.hashCode()

  override fun toString(): String = "Action(invoke=$invoke)"
}
