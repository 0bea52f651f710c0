package wallet

import app.catalog.remote.DataSource
import domain.WalletModel

/**
 * Local store for the single wallet record, shaped as a generic DataSource.
 */
interface WalletLocalDataSource : DataSource<WalletModel>
