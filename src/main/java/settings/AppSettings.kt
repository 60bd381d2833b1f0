package settings

/** The app-wide settings handed to the series view models. */
class AppSettings
