package topupwallet

import errors.ErrorMapper
import topupmapper.WalletMapper
import topuprepo.TopUpRepository

/**
 * The user's top-up wallet: its repository, its mapper and the error body parser.
 */
class TopUpWalletUseCase(val repository: TopUpRepository, val mapper: WalletMapper, val errorParser: ErrorMapper)
