package callbacks

import app.adapter.ActionHandler
import app.adapter.SuccessListenerWrapper
import app.translation.TranslatorController
import app.translation.ValueKind
import app.translator.TranslateFailureListener
import kotlin.jvm.internal.Ref
import translator.OnDeviceTranslator
import app.dialog.ActionHandler as ResultCallback

/**
 * The translator's next steps; [kind] picks which. 1: the web translation gave up (every host failed), so the text
 * goes to the on-device translator. 2: the on-device translator is ready, so it translates the text.
 */
class TranslateCallback(
    private val kind: Int,
    private val controller: TranslatorController,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val onSuccess: ResultCallback,
    private val onError: ResultCallback,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            1 -> controller.translate(second as String, third as ValueKind, fourth as ValueKind, onSuccess, onError)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val translator = (second as Ref.ObjectRef<OnDeviceTranslator?>).element ?: return
                val job = fourth
                translator.translate(third as String)
                    .addOnSuccessListener(SuccessListenerWrapper(ActionHandler(4, job!!, controller, onSuccess), 22))
                    .addOnFailureListener(TranslateFailureListener(controller, job, onError, 1))
            }
        }
    }
}
