package sources

/** Where a configuration comes from. */
interface ConfigSource
