package app.lambdas

/** Marks the second constructor of a dispatcher (CallbackRouter), which takes a tag before its target. */
class ConstructorTag
