package requests

/** The settings request of the crash reporter. */
typealias ViewModelStoreProvider = http.HttpRequest
