/*
 * Two constants whose names also serve as image-key prefixes in the deals carousel, so renaming
 * one changes which image keys are looked up.
 */
package offers

/**
 * The kinds of deal the user's promos offer (GetUserPromosUseCase): bundles always, a volumetric
 * discount when a volumetric promo is stored. The deals carousel keys its images by these names
 * (app/images/DefaultImages: "BUNDLES_medium", …).
 */
enum class OfferType {
    VOLUMETRIC_DISCOUNT,
    BUNDLES
}
