/*
 * Keeps one shared value, built once from CachedLambda.instance under a fixed key.
 */
package profiletype.ui

object ComposableSingletons {
  @JvmField
  val lambda540558570 = B0.a_2(false, 297332734, CachedLambda.instance)
}
