package dialog

import app.dialog.InputDialogFragment
import app.dialog.PdfNameDialog
import com.google.firebase.messaging.wU33w_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Once the input field of the dialog (an [InputDialogFragment] or a [PdfNameDialog]) has the focus,
 * opens the soft keyboard on it (wU33w_2 case 19).
 */
class InputFocusBlock private constructor(private val dialog: Any) : suspend (CoroutineScope) -> Unit {
    constructor(dialog: InputDialogFragment, completion: Continuation<*>?) : this(dialog)

    constructor(dialog: PdfNameDialog, completion: Continuation<*>?) : this(dialog)

    override suspend fun invoke(scope: CoroutineScope) {
        val field = if (dialog is PdfNameDialog) dialog.binding.inputField else (dialog as InputDialogFragment).binding.inputField
        field.post(wU33w_2(field, 19))
    }
}
