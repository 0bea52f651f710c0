package selection

import com.tech.bazaar.shared.address.domain.model.Address
import kotlinx.coroutines.flow.Flow

/**
 * The stored address with one id, as it changes (AddressRepository.observeAddress).
 */
interface AddressFlow : Flow<Address?>
