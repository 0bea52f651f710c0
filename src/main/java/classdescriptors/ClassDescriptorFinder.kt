/*
 * Contract for finding class descriptors by class id, by package-qualified name, or by whole
 * package.
 */
package classdescriptors

import app.pager.ClassDescriptor
import names.ClassId
import names.FqName
import names.Name

interface ClassDescriptorFinder {
    /**
     * Returns null when no class matches the given id.
     */
    fun findClass(classId: ClassId): ClassDescriptor?

    fun hasClass(fqName: FqName, name: Name): Boolean

    fun getAllClassesInPackage(packageName: FqName): Collection<ClassDescriptor>
}
