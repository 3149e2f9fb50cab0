package app.buffer;

/** A metadata sample handed to a metadata decoder. */
public class ParseContext {
}
