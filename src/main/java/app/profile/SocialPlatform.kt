/*
 * Lists the four social media platforms as enum constants.
 */
package app.profile

enum class SocialPlatform {
    FACEBOOK,
    YOUTUBE,
    TIKTOK,
    INSTAGRAM,
}
