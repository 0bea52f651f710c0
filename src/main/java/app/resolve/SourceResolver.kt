package app.resolve

import chain.ResolveChain

import pipeline.Resolution
import pipeline.Resolver

/**
 * Passes the chain's input on unchanged.
 */
class SourceResolver : Resolver {
    /**
     * Forwards the same input, so this resolver never alters the result of the rest of the chain.
     */
    override fun resolve(source: ResolveChain): Resolution {
        return source.proceed(source.input)
    }
}
