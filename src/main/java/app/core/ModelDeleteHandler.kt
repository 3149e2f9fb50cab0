package app.core

import com.google.android.gms.internal.mlkit_translate.zzva

/** The translation model manager's delete step: the logger that the outcome of a model delete is reported to. */
class ModelDeleteHandler(@JvmField val logger: zzva)
