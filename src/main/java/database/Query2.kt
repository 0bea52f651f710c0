/*
 * Wraps a query result in one of two forms. Value holds an already computed result. AsyncValue
 * holds a suspend getter that runs when execute is called. Both are inline value classes, so each
 * usually carries its payload without a separate wrapper object.
 */
package database

interface Query2<T> {
    /**
     * The wrapped value
     */
    val value: T

    suspend fun execute(): T

    companion object {
        val unit = Unit
    }

    @JvmInline
    value class Value<T>(
        override val value: T
    ) : Query2<T> {
        /**
         * The result already exists, so execute returns it at once without suspending.
         */
        override suspend fun execute() = value
    }

    @JvmInline
    value class AsyncValue<T>(
        private val getter: suspend () -> T
    ) : Query2<T> {
        /**
         * The getter runs again on every execute call, so calling it twice repeats the work.
         */
        override suspend fun execute() = getter()

        /**
         * A deferred result cannot be read synchronously, so reading value always throws
         * IllegalStateException through error.
         */
        override val value: T
            get() = error("The driver used with SQLDelight is asynchronous, so SQLDelight should be configured for\n" +
                "asynchronous usage:\n" +
                "\n" +
                "sqldelight {\n" +
                "  databases {\n" +
                "    MyDatabase {\n" +
                "      generateAsync = true\n" +
                "    }\n" +
                "  }\n" +
                "}")
    }
}
