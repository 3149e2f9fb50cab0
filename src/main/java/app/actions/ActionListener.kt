package app.actions

/** One of the values that ScreenFactory makes (its default case); nothing reads a member of it. */
class ActionListener
