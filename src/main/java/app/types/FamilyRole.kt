/*
 * Two-value enum telling a parent role apart from a child role.
 */
package app.types

enum class FamilyRole {
    PARENT,
    CHILD
}
