package app.settings

/** The value SettingsLoader.Companion holds; callers only keep it in a local, no member is called. */
class SettingsCompanion
