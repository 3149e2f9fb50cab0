package app.callback

/** What the page pickers' adapters are to the grid snap helper that pages through them. */
interface FragmentCallback
