package app.core

import app.deeplink.model.User
import com.dorbelia.model.BazaarUser
import com.tech.bazaar.shared.common.domain.model.PartnerChannel

/**
 * The stored session user built from a legacy BazaarUser (the reverse of what
 * BazaarUserRepository.getBazaarUser assembles). Tokens, zone and coordinates are not part of the
 * user row.
 */
fun BazaarUser.toUserModel(): User = User(
    userId = userId,
    firstName = firstName.orEmpty(),
    lastName = lastName.orEmpty(),
    phone = phone.orEmpty(),
    company = company.orEmpty(),
    email = email.orEmpty(),
    customerChannel = customerChannel,
    storeType = storeType.orEmpty(),
    status = status.orEmpty(),
    imageId = imageId,
    nationalId = nationalId,
    cnicFrontImageId = cnicFrontImageId,
    cnicBackImageId = cnicBackImageId,
    userSelfieImageId = userSelfieImageId,
    verificationFailedReason = verificationFailedReason,
    profileVerificationStatus = profileVerificationStatus,
    isReferee = isReferee,
    storeImageId = storeImageId,
    ntn = ntn,
    incomeTaxStatus = incomeTaxStatus,
    isProfileVerified = isProfileVerified ?: true,
    partnerChannels = partnerChannels.orEmpty().map { PartnerChannel(it.partnerId, it.customerChannel, it.zoneId) },
)
