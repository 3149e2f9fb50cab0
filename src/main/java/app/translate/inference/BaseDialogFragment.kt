package app.translate.inference

/** The on-device translator's failure to translate, with the native error code. */
class BaseDialogFragment(@JvmField val errorCode: Int, message: String?) : Exception(message)
