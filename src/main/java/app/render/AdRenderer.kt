package app.render

import wvw3W.UWUWv_2

/** Whoever requested an ad session; kept on the session to tell requests apart in the logs. */
interface AdRenderer : UWUWv_2
