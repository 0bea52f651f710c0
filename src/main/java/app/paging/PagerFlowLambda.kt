/*
 * Adapts a plain source factory to a suspend function type, calling the factory on every invoke.
 */
package app.paging

class PagerFlowLambda(private val pagingSourceFactory: () -> PagingSource<Any, Any>) : suspend () -> PagingSource<Any, Any> {
    override suspend fun invoke(): PagingSource<Any, Any> = pagingSourceFactory()
}
