/*
 * A dialog of a label text with OK and cancel buttons. Both buttons go to FileInfoClickListener,
 * kind 1 for OK and 0 for cancel. getDurationMillis gives the time since the dialog first started.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.adapter.ActionHandler0
import java.util.UUID

/**
 * Dialog offering one action: closing it dismisses it, confirming it dismisses it and runs
 * [presenter]. Both go through [FileInfoClickListener], which reports how long it was open.
 */
class DeviceInfoDialog : DialogFragment() {
    @JvmField
    var presenter: ActionHandler0? = null

    /**
     * Made on first read and then fixed for this instance; a recreated dialog gets a new id.
     */
    @JvmField
    val sessionId: Lazy<String> = lazy { UUID.randomUUID().toString() }

    /**
     * Empty when there are no arguments or no label.
     */
    @JvmField
    val label: Lazy<String> = lazy { arguments?.getString(ARG_LABEL).orEmpty() }

    private var shownAt = 0L

    /**
     * 0.0 when there are no arguments; Bundle.getDouble also gives 0.0 when the key is absent.
     */
    fun getRatio(): Double = arguments?.getDouble(ARG_RATIO) ?: 0.0

    /**
     * A dialog started at 1000 ms and read at 4500 ms gives 3500; before onStart this returns 0.
     */
    fun getDurationMillis(): Long = if (shownAt == 0L) 0L else System.currentTimeMillis() - shownAt

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        root.addView(TextView(context).apply { text = label.value })
        root.addView(Button(context).apply {
            setText(android.R.string.ok)
            setOnClickListener(FileInfoClickListener(this@DeviceInfoDialog, 1))
        })
        root.addView(Button(context).apply {
            setText(android.R.string.cancel)
            setOnClickListener(FileInfoClickListener(this@DeviceInfoDialog, 0))
        })
        return root
    }

    override fun onStart() {
        super.onStart()
        // Set only on the first start, so returning from the background does not reset the
        // duration.
        if (shownAt == 0L) shownAt = System.currentTimeMillis()
    }

    companion object {
        const val TAG = "DeviceInfoDialog"
        const val ARG_LABEL = "label"
        const val ARG_RATIO = "ratio"
    }
}
