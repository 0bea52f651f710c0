/*
 * Declares an empty internal sealed class with no members of its own.
 */
package bazaar.tech.library.namaz.data.db.namaz

internal sealed class NamazData {

}
