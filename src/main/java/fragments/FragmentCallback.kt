package fragments

/** Told of a fragment's lifecycle. */
interface FragmentCallback
