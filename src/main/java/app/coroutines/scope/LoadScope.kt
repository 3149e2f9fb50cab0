package app.coroutines.scope

import wvWvW.vWWvU_2

/** The producer side of a banner load flow; its listener sends the result into it. */
interface LoadScope : vWWvU_2
