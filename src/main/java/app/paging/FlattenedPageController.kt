/*
 * Records indexed page events under a mutex and replays them as indexed values counted back from
 * the newest event's index, so the replay stays aligned with the last recorded position.
 */
package app.paging

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class FlattenedPageController<T> {
    private val pages: PageList<T> = PageList()
    private val mutex: Mutex = Mutex()
    /**
     * Stays -1 until the first record; with no pages stored the replay is empty.
     */
    private var lastIndex: Int = -1

    suspend fun record(event: IndexedValue<Page>) {
        mutex.withLock {
            lastIndex = event.index
            pages.add(event.value)
        }
    }

    suspend fun getStateAsEvents(): List<IndexedValue<Page>> {
        mutex.withLock {
            val pageList = pages.snapshot()
            // The last stored page carries lastIndex; earlier ones count back from it
            val startIndex = lastIndex - pageList.size + 1

            // For example, lastIndex 7 with three stored pages gives indexes 5, 6 and 7.
            return pageList.mapIndexed { index, page -> IndexedValue(startIndex + index, page) }
        }
    }
}
