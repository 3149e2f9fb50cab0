/*
 * Exposes one eagerly created instance, INSTANCE, which is built when the class is initialized.
 */
package app.reflect;

import org.jetbrains.annotations.NotNull;

public final class Singleton {
    @NotNull
    public static final Singleton INSTANCE = new Singleton();
}
