package wvWvW

import kotlinx.coroutines.channels.ProducerScope

/** The producer side of a load flow (obfuscated name kept as the callers spell it). */
interface vUUwv_2 : ProducerScope<Any?>
