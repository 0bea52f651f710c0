/*
 * Holds one mutable value of any type, null until assigned.
 */
package app.common.holder

class ObjectHolder {
    var value: Any? = null
}
