package config

/** One configuration entry. */
interface ConfigEntry
