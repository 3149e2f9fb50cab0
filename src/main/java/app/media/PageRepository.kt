package app.media

/** A page of media that a component hands on to its listener. */
class PageRepository
