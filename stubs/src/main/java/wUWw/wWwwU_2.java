// Stand-in for a Firebase encoders/sessions internal (obfuscated name kept as the callers spell it; the SDK is not rebuilt): the context an object is encoded into, field by field.
package wUWw;

import java.io.IOException;

public interface wWwwU_2 {
    wWwwU_2 add(vvwwW_2 field, Object value) throws IOException;
}
