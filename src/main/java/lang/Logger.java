package lang;

/** The companion of a coroutine step's result: LoadDocumentJob takes it before it reads a result. */
public final class Logger {
}
