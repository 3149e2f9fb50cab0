package dialog

import app.dialog.InputDialogFragment
import com.google.firebase.messaging.wU33w_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Once the dialog's input field has the focus, opens the soft keyboard on it (wU33w_2 case 19). */
class InputFocusBlock(
    private val dialog: InputDialogFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val field = dialog.binding.inputField
        field.post(wU33w_2(field, 19))
    }
}
