// Stand-in for Firebase Sessions' session subscriber (obfuscated name kept as the callers spell it;
// the SDK is not rebuilt): only its type is used.
package U3ww;

public interface wU33w_2 {
}
