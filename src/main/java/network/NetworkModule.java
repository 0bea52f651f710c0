package network;

/**
 * Hilt module of the application component (HTTP clients, interceptors, base URLs and the session/flag dependencies of the network layer). ComponentApplication creates one instance
 * and hands it to AppComponent, whose providers read it.
 */
public final class NetworkModule {
}
