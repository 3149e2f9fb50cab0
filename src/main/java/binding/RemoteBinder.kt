package binding

/** Builds a notification's RemoteViews from its title, subtitle, text, content layout and icon. */
interface RemoteBinder : (Any?, Any?, Any?, Any?, Any?) -> Any?
