package config

/** The app's configuration, injected into the home activity. */
class ConfigRepository
