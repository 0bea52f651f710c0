/*
 * Supplies a class's functions, nested class names, constructors and properties. The empty
 * implementation returns an empty list for every query, so callers can use it where no members
 * should be reported.
 */
package classdescriptors

import app.pager.ClassDescriptor
import app.pager.FunctionDescriptor
import app.pager.PropertyDescriptor
import names.Name
import types.ConstructorDescriptor

interface ClassMembersProvider {
    fun getFunctions(classDescriptor: ClassDescriptor): Collection<FunctionDescriptor>
    fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name>
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<ConstructorDescriptor>
    /**
     * Unlike the other queries, this one takes a property name as well as the class, so lookups
     * are per name.
     */
    fun getProperties(name: Name, classDescriptor: ClassDescriptor): Collection<PropertyDescriptor>

    object EmptyClassMembersProvider : ClassMembersProvider {
        override fun getFunctions(classDescriptor: ClassDescriptor): Collection<FunctionDescriptor> = emptyList()

        override fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name> = emptyList()
        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<ConstructorDescriptor> = emptyList()
        override fun getProperties(name: Name, classDescriptor: ClassDescriptor): Collection<PropertyDescriptor> = emptyList()
    }
}
