/*
 * Initializer for ViewModelOwner's two lazy properties: kind 0 reads a string fragment argument,
 * and any other kind gets a ReaderRepository from ViewModelProvider, built with that argument.
 */
package app.viewmodel2

import settings.AdSettings
import androidx.lifecycle.ViewModelProvider
import app.adapter.ViewModelFactory
import StringDecoder.StringDecoder

class ArgumentOrModelFactory(val owner: ViewModelOwner, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Absent arguments, a missing key or any thrown exception all collapse to an empty
                // string.
                runCatching {
                    owner.arguments?.getString(StringDecoder.decode(byteArrayOf()), "") ?: ""
                }.getOrDefault("")
            }
            else -> {
                // Reading argumentLazy here forces the argument to be resolved before the factory
                // is created.
                ViewModelProvider(
                    owner,
                    ViewModelFactory(
                        AdSettings.getAppContext(),
                        owner.argumentLazy.value as String
                    )
                )[ReaderRepository::class.java]
            }
        }
    }

}
