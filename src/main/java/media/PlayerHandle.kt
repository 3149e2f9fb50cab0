package media

/** The player whose audio attributes are built. */
interface PlayerHandle
