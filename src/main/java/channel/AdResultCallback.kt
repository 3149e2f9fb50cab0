package channel

import wvWvW.vUUwv_2

/** The producer side of a callback flow that an ad load sends its result into. */
interface AdResultCallback : vUUwv_2
