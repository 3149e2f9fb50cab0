/*
 * Single-method contract that maps a BindingInflaterHolder plus an OptionsHolder to a resulting
 * BindingInflaterHolder.
 */
package app.util3;

import holder.BindingInflaterHolder;

import android.image.decode.OptionsHolder;

public interface Transform {

    BindingInflaterHolder transform(BindingInflaterHolder bindingInflaterHolder, OptionsHolder optionsHolder);
}
