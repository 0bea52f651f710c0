package wallet;

/**
 * Hilt module of the application component (wallet and lending loaders (the lending loader factory and its dependents)). ComponentApplication creates one instance
 * and hands it to AppComponent, whose providers read it.
 */
public final class WalletModule {
}
