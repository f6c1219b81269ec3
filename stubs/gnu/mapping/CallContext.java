// Replacement for Kawa 1.x's gnu.mapping.CallContext: holds one call between a table's matchN,
// which fills it, and the applyN of the arity that pc records.
package gnu.mapping;

public class CallContext {
    /** The procedure matched. */
    public Object proc;
    /** The number of matched arguments, held in value1 to value4. */
    public int pc;
    public Object value1;
    public Object value2;
    public Object value3;
    public Object value4;
}
