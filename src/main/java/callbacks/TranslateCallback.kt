package callbacks

/**
 * The translator's next steps, AdLoadCallback's cases: 1 once the web hosts give up (the text goes to the on-device
 * translator), 2 (its else case) once the on-device translator is ready (it translates the text).
 */
typealias TranslateCallback = app.ads2.AdLoadCallback
