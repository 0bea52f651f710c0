/*
 * Declares an exception with no message or cause, so it can be recognised only by its type.
 */
package bazaar.tech.com.base.exception

class ViewHolderNotFountException : Exception()
