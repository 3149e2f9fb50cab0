// Stand-in for an ML Kit translation request handle (renamed internals); only its type is used.
package decode;

public class DecodeInvoke {
}
