/*
 * Declares BrandContract, an interface with no members, usable only as a type.
 */
package app.brand2

interface BrandContract
