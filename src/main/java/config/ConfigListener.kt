package config

/** Told when a configuration changes. */
interface ConfigListener
