package app.helpers

/** The onboarding step a lending screen starts from (LendingInitialViewModel starts at 0). */
class InitialStep(var step: Int)
