package actions

/** Marker for the objects that an ad action may be handed to. */
interface ActionListener
