/*
 * Creates a fresh ProductsByCategoryPagingSource on each invoke, so no source is shared between
 * calls.
 */
package app.product2;

import catalog.product.paging.ProductsByCategoryPagingSource;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class StateFactory implements Function0 {
    public final DefaultProductRepository repository;
    public final String name;
    public final List list;
    public final String otherName;
    public final List otherList;

    public StateFactory(DefaultProductRepository repository, String name, List list, String otherName, List otherList) {
        this.repository = repository;
        this.name = name;
        this.list = list;
        this.otherName = otherName;
        this.otherList = otherList;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Repository members are read at each call, not at construction, so later changes to them
        // reach new sources. The four stored arguments are passed in constructor order.
        return new ProductsByCategoryPagingSource(this.repository.apiService, this.repository.productDetailsProvider, this.repository.zoneProvider, this.name, this.list, this.otherName, this.otherList);
    }
}
