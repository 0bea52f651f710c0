/*
 * Lists three onboarding steps in declaration order, each with a description string and a drawable
 * resource.
 */
package app.onboarding.steps

enum class OnboardingStep(
    val desc: String,
    val imgRes: Int,
) {
    STEP_1("Tafseelat darj kerain", R.drawable.ic_onboarding_add_details),
    STEP_2("Cnic aur selfie dalain", R.drawable.ic_onboarding_add_id),
    STEP_3("Sharait se ittefaq kerain", R.drawable.ic_onboarding_approve),
}
