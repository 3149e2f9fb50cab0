package app.webmessage

/** A message posted from a web page. */
class WebMessage(val data: String?)
