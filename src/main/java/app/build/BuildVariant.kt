/*
 * Three build kinds as a plain enum; ordinal follows the declared order ALPHA, BETA, RELEASE.
 */
package app.build

/**
 * The kind of build the app runs as, told apart by CampaignUtils.getBuildVariant: ALPHA for a
 * debuggable build, RELEASE when installed from a store installer, BETA otherwise.
 */
enum class BuildVariant {
    ALPHA,
    BETA,
    RELEASE
}
