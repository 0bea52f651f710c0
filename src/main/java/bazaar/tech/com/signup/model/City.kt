package bazaar.tech.com.signup.model

/**
 * A city of the sign-up form's city list (SignUpFormViewModel.citiesLiveData); no code reads a
 * field of it.
 */
class City
