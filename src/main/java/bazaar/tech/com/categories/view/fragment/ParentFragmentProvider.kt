/*
 * Returns the ItemFragment it was given, unchanged, on every call.
 */
package bazaar.tech.com.categories.view.fragment

class ParentFragmentProvider(private val f: ItemFragment) : () -> ItemFragment {
    override fun invoke(): ItemFragment = f
}
