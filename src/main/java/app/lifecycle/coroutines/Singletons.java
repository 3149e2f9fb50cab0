/*
 * Exposes one shared instance and a text constant that is decoded once, when the class loads.
 */
package app.lifecycle.coroutines;

import StringDecoder.StringDecoder;

public final class Singletons {
    public static final Singletons INSTANCE = new Singletons();
    public static final String text = StringDecoder.decode(new byte[]{});
}
