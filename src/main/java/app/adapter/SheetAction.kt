package app.adapter

/** The confirm sheet's action on a conversion record (EmingalloActivity): ActionHandler0's kind 7 (the ad, then ActionDispatcher 10). */
typealias SheetAction = ActionHandler0
