package actions

// The language screens' row-click step (CrashlyticsBootstrap cases 25 and 26), under the name the screens use.
typealias ActivityAction = bootstrap.CrashlyticsBootstrap
