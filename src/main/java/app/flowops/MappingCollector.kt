package app.flowops

/** The collector an operator puts between a flow and its downstream. */
typealias MappingCollector = app.relay.ForwardingCollector
