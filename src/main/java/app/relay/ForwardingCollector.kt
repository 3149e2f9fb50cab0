package app.relay

/** The collector the bridge puts between its flow and the downstream: the merged [app.settings.MigrationTransform]. */
typealias ForwardingCollector = app.settings.MigrationTransform
