package app.util2;

/** The default charset detector settings, shared as SharedInstances.CHARDET_DEFAULT_INSTANCE. */
public final class FragmentCallback {
}
