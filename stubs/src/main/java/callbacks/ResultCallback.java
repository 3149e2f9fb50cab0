package callbacks;

/** Stand-in for an AppLovin SDK internal callback type (the SDK is not rebuilt). */
public interface ResultCallback {
}
