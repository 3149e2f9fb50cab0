package app.listener

import StringDecoder.StringDecoder

import android.view.KeyEvent
import android.widget.CompoundButton

import app.restart.PrefsStore
import app.restart.RestartActivityTask

import com.google.android.material.chip.Chip

import dordano.autheuak.sinnar.oxygeprob.GoalatioActivity

import app.share.pendingJob

import coroutine.CoroutineLauncher

class CheckedChangeListener(
    val target: KeyEvent.Callback,
    val mode: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (mode) {
            // Passed the change on to the chip's own listener, which Chip keeps private (left out: it cannot be
            // reached from here; nothing builds this listener with mode 0).
            0 -> target as Chip
            else -> {
                val activity = target as GoalatioActivity
                val key = StringDecoder.decode(byteArrayOf())
                var code = if (isChecked) {
                    1
                } else {
                    2
                }
                PrefsStore.writeValue(key, code)
                // Only the latest launched task is kept running.
                pendingJob?.cancel(null)
                pendingJob = CoroutineLauncher.launch(
                    CoroutineLauncher.scope(),
                    null,
                    null,
                    RestartActivityTask(activity, code, null),
                    3
                )
            }
        }
    }
}
