// Stand-in for an ML Kit translator internal (renamed; ML Kit is not rebuilt): the executor settings a
// translator driver is built with (its number of worker coroutines). It only keeps the number.
package dispatch;

public final class DispatcherFactory {
    public final int size;

    public DispatcherFactory(int size) {
        this.size = size;
    }
}
