package ads.network

/** The lazy-value supplier picked by index (the same group as the app's one). */
typealias ConfigValueSupplier = app.ui.click.ConfigValueSupplier
