/*
 * Declares an empty abstract base type with no members or behaviour.
 */
package media.tables;

public abstract class SpareBase {
}
