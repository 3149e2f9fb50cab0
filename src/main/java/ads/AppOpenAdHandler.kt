package ads

/** The translator's next step once the web hosts give up, under the name the response launcher imports. */
typealias AppOpenAdHandler = callbacks.TranslateCallback
