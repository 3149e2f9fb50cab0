package app.coroutines.scope

import kotlinx.coroutines.channels.ProducerScope

/** The producer side of a banner load flow. */
interface LoadScope : ProducerScope<Any?>
