// Stand-in for a Firebase encoders/sessions internal (obfuscated name kept as the callers spell it; the SDK is not rebuilt): an enum that is written as its number.
package w3UU;

public interface wWwvw_2 {
    int getNumber();
}
