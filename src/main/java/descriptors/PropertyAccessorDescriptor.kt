/*
 * Builds a property descriptor from a getter, an optional setter and the property declaration,
 * taking modality, visibility and source from the getter.
 */
package descriptors

import declarations.CallableDeclaration
import declarations.DeclarationOwner
import declarations.FunctionDeclaration
import declarations.PropertyDeclaration
import metadata.AnnotationSet

/**
 * The base receives empty annotations, the property's name, and whether a setter exists, computed
 * as setter != null.
 */
class PropertyAccessorDescriptor(
    ownerDescriptor: DeclarationOwner,
    val getter: FunctionDeclaration,
    val setter: FunctionDeclaration?,
    val property: PropertyDeclaration
) : BasePropertyDescriptor(
    ownerDescriptor,
    AnnotationSet.EMPTY,
    getter.modality(),
    getter.visibility(),
    setter != null,
    property.getName(),
    getter.source(),
    null,
    CallableDeclaration.Kind.DECLARATION,
    false,
    null
)
