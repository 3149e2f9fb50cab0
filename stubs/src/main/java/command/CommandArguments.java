// Stand-in for the arguments of a command sent from an ad's WebView (the SDK's ad WebView is not
// rebuilt): only its type is used.
package command;

public interface CommandArguments {
}
