/*
 * Carries a DocumentFetcher as a FetchMarker, so code that holds the marker can reach the fetcher.
 */
package firestore.cache

class DocumentFetcherDelegate(
    val fetcher: DocumentFetcher
) : FetchMarker
