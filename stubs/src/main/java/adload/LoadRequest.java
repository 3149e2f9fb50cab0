package adload;

/** Stand-in for the Vungle SDK's ad load request (renamed package; the SDK is not rebuilt): only the type the project names. */
public class LoadRequest {
}
