package records;

/** A record of an Office drawing (Escher) stream; it prints itself. */
public abstract class BaseDialogFragment {
}
