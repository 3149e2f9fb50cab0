package selection

/** One selected item, as a [app.collect.SelectionSink] collects it. */
interface Selection
