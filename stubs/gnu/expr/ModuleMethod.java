// Replacement for Kawa 1.x's gnu.expr.ModuleMethod: one procedure of a table, told apart by its
// selector. applyN is Kawa's call protocol: the table's matchK for K arguments fills a CallContext
// or refuses, and an accepted call goes on to the table's applyK by the matched count.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

import java.util.Arrays;

public class ModuleMethod {
    final ModuleBody module;
    public final int selector;
    final String name;

    public ModuleMethod(ModuleBody module, int selector, String name) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    public Object applyN(Object... args) throws Throwable {
        CallContext callContext = new CallContext();
        Object[] padded = Arrays.copyOf(args, 4);
        int code;
        switch (args.length) {
            case 0: code = module.match0(this, callContext); break;
            case 1: code = module.match1(this, padded[0], callContext); break;
            case 2: code = module.match2(this, padded[0], padded[1], callContext); break;
            case 3: code = module.match3(this, padded[0], padded[1], padded[2], callContext); break;
            case 4: code = module.match4(this, padded[0], padded[1], padded[2], padded[3], callContext); break;
            default: code = ModuleBody.NO_MATCH_WRONG_COUNT;
        }
        if (code < 0) {
            // The low 16 bits of a refusal are the 1-based position of the rejected argument.
            int position = code & 0xffff;
            if (position == 0) {
                throw ModuleBody.wrongCount(this, args.length);
            }
            throw new WrongType(null, name, position, args[position - 1]);
        }
        switch (callContext.pc) {
            case 0: return module.apply0(this);
            case 1: return module.apply1(this, callContext.value1);
            case 2: return module.apply2(this, callContext.value1, callContext.value2);
            case 3: return module.apply3(this, callContext.value1, callContext.value2, callContext.value3);
            default: return module.apply4(this, callContext.value1, callContext.value2, callContext.value3, callContext.value4);
        }
    }
}
