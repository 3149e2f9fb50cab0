package app.flowops

/** The collector an operator puts between a flow and its downstream: the merged [app.settings.MigrationTransform]. */
typealias MappingCollector = app.settings.MigrationTransform
