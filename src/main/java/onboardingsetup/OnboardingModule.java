package onboardingsetup;

/**
 * Hilt module of the application component (onboarding and lending APIs and the repositories built on them). ComponentApplication creates one instance
 * and hands it to AppComponent, whose providers read it.
 */
public final class OnboardingModule {
}
