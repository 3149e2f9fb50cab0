package app.source

/** The media source an event is about. */
class SourceInfo
