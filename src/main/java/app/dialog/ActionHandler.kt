package app.dialog

import app.translation.ValueKind

class ActionHandler(
    @JvmField val owner: InputDialog,
    @JvmField val caseIndex: Int         // Used to decide which logic branch to execute
) : Function1<Any, Unit> {

    override fun invoke(value: Any) {

        when (caseIndex) {

            // Stores the primary value on the owner
            0 -> {
                val kind = value as ValueKind
                owner.insertSymbol = kind
            }

            // Stores the secondary value on the owner
            1 -> {
                val kind = value as ValueKind
                owner.outputSymbol = kind
            }

            // Dismisses the progress dialog and shows the result text
            2 -> {
                val result = value as String
                owner.loadingDialog?.dismissAllowingStateLoss()
                owner.loadingDialog = null
                owner.binding.inputField.setText(result)
            }

            else -> {
                // an error message, or false when the translator was not ready in time: either way the error shows
                owner.actionDismiss()
            }
        }
    }
}
