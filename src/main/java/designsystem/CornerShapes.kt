package designsystem

/** Corner shapes the wallet feature screens (balance, transfer) are drawn with. */
object CornerShapes

/** Icon set of the transfer screens. */
object TransferIcons
