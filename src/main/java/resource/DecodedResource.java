package resource;

/** A decoded image resource. */
public interface DecodedResource {
}
