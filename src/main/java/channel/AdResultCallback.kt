package channel

import kotlinx.coroutines.channels.ProducerScope

/** The producer side of a callback flow that an ad load sends its result into. */
interface AdResultCallback : ProducerScope<Any?>
