package storage;

/**
 * Hilt module of the application component (the coroutine scope shared by app-scoped helpers). ComponentApplication creates one instance
 * and hands it to AppComponent, whose providers read it.
 */
public final class DispatcherModule {
}
