// Stand-in for a Firebase encoders/sessions internal (obfuscated name kept as the callers spell it; the SDK is not rebuilt): writes one kind of object into an encoder context.
package wUWw;

import java.io.IOException;

public interface vvwwU_2 {
    void encode(Object value, Object context) throws IOException;
}
