package app.webmessage

/** Lets the receiver of a web message post a reply. */
typealias ReplyProxy = webmessage.ReplyProxy
