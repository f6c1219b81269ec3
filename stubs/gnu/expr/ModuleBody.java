// Replacement for Kawa 1.x's gnu.expr.ModuleBody: the base of a compiled procedure table. A table
// overrides matchN and applyN for the selectors that take N arguments; for any other, the defaults
// here answer that the procedure takes no such number of arguments.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
    /** A refusal whose low 16 bits are 0, no argument position: the count is wrong. */
    public static final int NO_MATCH_WRONG_COUNT = 0xfff10000;

    static IllegalArgumentException wrongCount(ModuleMethod method, int count) {
        return new IllegalArgumentException(method.name + " does not take " + count + " argument(s)");
    }

    public int match0(ModuleMethod method, CallContext callContext) {
        return NO_MATCH_WRONG_COUNT;
    }

    public int match1(ModuleMethod method, Object o, CallContext callContext) {
        return NO_MATCH_WRONG_COUNT;
    }

    public int match2(ModuleMethod method, Object o, Object o2, CallContext callContext) {
        return NO_MATCH_WRONG_COUNT;
    }

    public int match3(ModuleMethod method, Object o, Object o2, Object o3, CallContext callContext) {
        return NO_MATCH_WRONG_COUNT;
    }

    public int match4(ModuleMethod method, Object o, Object o2, Object o3, Object o4, CallContext callContext) {
        return NO_MATCH_WRONG_COUNT;
    }

    public Object apply0(ModuleMethod method) throws Throwable {
        throw wrongCount(method, 0);
    }

    public Object apply1(ModuleMethod method, Object o) throws Throwable {
        throw wrongCount(method, 1);
    }

    public Object apply2(ModuleMethod method, Object o, Object o2) throws Throwable {
        throw wrongCount(method, 2);
    }

    public Object apply3(ModuleMethod method, Object o, Object o2, Object o3) throws Throwable {
        throw wrongCount(method, 3);
    }

    public Object apply4(ModuleMethod method, Object o, Object o2, Object o3, Object o4) throws Throwable {
        throw wrongCount(method, 4);
    }
}
