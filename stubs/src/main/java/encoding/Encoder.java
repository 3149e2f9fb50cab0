// Stand-in for the Firebase encoders' encoder type (Firebase is not rebuilt): only its type is used.
package encoding;

public interface Encoder {
}
