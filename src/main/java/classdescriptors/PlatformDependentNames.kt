/*
 * Holds the qualified annotation name that DeprecatedClassFilter checks to reject classes.
 */
package classdescriptors

import names.FqName

object PlatformDependentNames {
    val PLATFORM_DEPENDENT_FQ_NAME: FqName = FqName("kotlin.internal.PlatformDependent")
}
