/*
 * Forwards edited text to onValueChange only if its length is at most maxLength, dropping longer
 * edits.
 */
package app.ui.connection

public class MaxLengthLambda(
  public val maxLength: Int,
  public val onValueChange: (String) -> Unit
) : (String) -> Unit {
  public override fun invoke(value: String) {
    if (value.length <= maxLength) {
        onValueChange.invoke(value)
    }
  }
}
