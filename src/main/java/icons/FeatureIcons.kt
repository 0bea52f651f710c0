package icons

/** Icon set of the balance screens. */
object BalanceIcons

/** Icon set of the wallet screens. */
object WalletIcons
