package app.translate.inference

/** The on-device translator's failure to load its model, with the native error code. */
class ItemsFragment(@JvmField val errorCode: Int, message: String?) : Exception(message)
