// Replacement for Kawa 1.x's gnu.mapping.WrongType: an argument of the wrong type, named by its
// procedure and its 1-based position.
package gnu.mapping;

public class WrongType extends RuntimeException {
    /** cause is the failed cast, or null where the argument was refused before any cast. */
    public WrongType(ClassCastException cause, String procedure, int position, Object argument) {
        super("argument " + position + " (" + argument + ") of " + procedure + " has the wrong type", cause);
    }
}
