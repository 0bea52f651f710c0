/*
 * Wraps a callback so that invoking it runs the action only when enabled is true and readOnly is
 * false.
 */
package profiletype.ui

internal class ConditionalAction(
	val enabled: Boolean,
	val readOnly: Boolean,
	val action: () -> Unit,
) : () -> Unit
{
	override fun invoke()
	{
		if (enabled && !readOnly)
		{
			action()
		}
	}
}
