/*
 * build takes a registry that may be null and returns a loader.
 */
package app.loader

/** Makes a data loader, taking the loaders it builds on from the registry. */
interface AdStateHolder {
    fun build(registry: LoaderRegistry?): DataLoader
}
