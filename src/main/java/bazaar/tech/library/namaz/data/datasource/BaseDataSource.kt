/*
 * Declares an empty internal interface that has no members to implement.
 */
package bazaar.tech.library.namaz.data.datasource

internal interface BaseDataSource {

}
