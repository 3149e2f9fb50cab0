package app.listeners

/** The settings listener IntLazyArg registers: case 15 of the one dispatcher, which applies the fetched ad endpoints. */
typealias StateListener = app.adapter.BindingFunction
