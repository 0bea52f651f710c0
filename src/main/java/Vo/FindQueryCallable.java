/*
 * Wraps a Query as a Callable whose call runs the query's nativeFind with both trailing long
 * arguments set to zero.
 */
package Vo;

import io.objectbox.query.Query;

import java.util.concurrent.Callable;

public final class FindQueryCallable implements Callable {
    public final Query query;

    public FindQueryCallable(Query query) {
        this.query = query;
    }

    @Override
    public final Object call() {
        Query query = this.query;
        return query.nativeFind(query.e, query.a.b().b, 0L, 0L);
    }
}
