package flowops

/** A collector that maps each value with one of the settings transforms before handing it on. */
typealias TaggedCollector = app.settings.MigrationTransform
