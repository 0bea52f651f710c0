/*
 * Declares one no-argument method returning a String; KarachiTimestampFormatter implements it.
 */
package basket

interface BundleMapperFactory {
    fun format(): String
}
