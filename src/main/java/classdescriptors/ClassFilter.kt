/*
 * Filters that decide whether a class descriptor is accepted, given its annotated document. One
 * filter accepts every class.
 */
package classdescriptors

import annotations.Annotated
import app.pager.ClassDescriptor

interface ClassFilter {
    fun accept(classDescriptor: ClassDescriptor, document: Annotated): Boolean

    object AcceptAllClassFilter : ClassFilter {
        override fun accept(
            classDescriptor: ClassDescriptor,
            document: Annotated
        ): Boolean {
            return true
        }
    }

    object DeprecatedClassFilter : ClassFilter {
        override fun accept(
            classDescriptor: ClassDescriptor,
            document: Annotated
        ): Boolean {
            // Accepts only when the annotations lack the PlatformDependent name, so any class
            // carrying that annotation is rejected.
            return document.annotations.hasAnnotation(PlatformDependentNames.PLATFORM_DEPENDENT_FQ_NAME).not()
        }
    }
}
