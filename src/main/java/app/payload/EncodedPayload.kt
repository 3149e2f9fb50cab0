package app.payload

import android.net.Uri

/** One place a model file can be downloaded from: its uri, its name and the expected hash. */
class EncodedPayload(val uri: Uri, val name: String, val hash: String)
