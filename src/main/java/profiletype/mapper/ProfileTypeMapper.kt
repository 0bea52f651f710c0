/*
 * Maps the saved card response into the form's model of picture ids.
 */
package profiletype.mapper

import com.tech.bazaar.shared.profile.data.model.FenriMexResponse
import profiletype.model.UpdateProfileTypeUiStateModel

/**
 * The form's starting values from the customer's saved national id details: the ids of the card's
 * two pictures, so a saved card need not be uploaded again. Null when no picture is saved.
 */
class ProfileTypeMapper {
    /**
     * Non-empty means at least one character, so an empty front id with a back id of x still gives
     * a model, and two empty ids give null.
     */
    fun mapToUiStateModel(response: FenriMexResponse): UpdateProfileTypeUiStateModel? =
        UpdateProfileTypeUiStateModel(
            cnicFrontImageId = response.frontCnicImageId,
            cnicBackImageId = response.backCnicImageId,
        ).takeIf { response.frontCnicImageId.isNotEmpty() || response.backCnicImageId.isNotEmpty() }
}
