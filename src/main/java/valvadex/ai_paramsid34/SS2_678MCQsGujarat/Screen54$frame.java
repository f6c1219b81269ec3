/*
 * Routes calls made through Kawa's procedure machinery to the Screen54 screen, choosing the target
 * by the numeric selector stored in each ModuleMethod. Each matchN method checks its N arguments,
 * stores them in the CallContext along with the procedure and an argument count, and returns 0, or
 * a negative code when an argument has the wrong type. Each applyN method casts the arguments and
 * invokes the matching static lambda or instance method on Screen54. Instance calls go through the
 * $main field, so it must be set before any instance selector is applied. Java boolean results
 * come back as Boolean.TRUE or Boolean.FALSE, and void targets yield Values.empty.
 */
package valvadex.ai_paramsid34.SS2_678MCQsGujarat;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * A selector only makes sense together with its arity. Selector 5 is accepted by both match1 and
 * match2, while every other listed selector appears in exactly one arity's switch, so a call with
 * a different argument count falls through to the ModuleBody defaults.
 */
public class Screen54$frame extends ModuleBody {
    /**
     * The Screen54 instance that receives every non-static target, such as $define, the event
     * handlers and the form-environment helpers. The static lambdaN targets never touch it, so
     * only they can run while it is null.
     */
    Screen54 $main;

    /**
     * Runs zero-argument procedures. The numbered lambdas are static methods of Screen54, whereas
     * $define, Screen54$Initialize, Screen54$BackPressed and the two button click handlers are
     * called on $main.
     */
    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        // Selectors do not follow the lambda numbering in step; for example, 21 calls lambda5 and
        // 22 calls lambda4. The case list is therefore the only mapping to rely on when adding a
        // target.
        switch (method.selector) {
            case  18: // lambda2
                return Screen54.lambda2();
            case  19: // $define
                // $define is void, so the empty multiple-value result is returned in its place.
                $main.$define();
                return Values.empty;
            case  20: // lambda3
                return Screen54.lambda3();
            case  21: // lambda5
                return Screen54.lambda5();
            case  22: // lambda4
                return Screen54.lambda4();
            case  23: // lambda6
                return Screen54.lambda6();
            case  24: // Screen54$Initialize
                // Initialize and BackPressed are handlers bound to this screen instance, so they
                // dispatch through $main rather than statically.
                return $main.Screen54$Initialize();
            case  26: // Screen54$BackPressed
                return $main.Screen54$BackPressed();
            case  27: // lambda7
                return Screen54.lambda7();
            case  28: // lambda8
                return Screen54.lambda8();
            case  29: // lambda9
                return Screen54.lambda9();
            case  30: // lambda10
                return Screen54.lambda10();
            case  31: // lambda11
                return Screen54.lambda11();
            case  32: // lambda12
                return Screen54.lambda12();
            case  33: // lambda13
                return Screen54.lambda13();
            case  34: // lambda14
                return Screen54.lambda14();
            case  35: // lambda15
                return Screen54.lambda15();
            case  36: // lambda16
                return Screen54.lambda16();
            case  37: // lambda17
                return Screen54.lambda17();
            case  38: // lambda18
                return Screen54.lambda18();
            case  39: // lambda19
                return Screen54.lambda19();
            case  40: // lambda20
                return Screen54.lambda20();
            case  41: // Button1$Click
                // Click handlers take no arguments, and whatever Screen54's handler returns is
                // passed straight back.
                return $main.Button1$Click();
            case  42: // lambda21
                return Screen54.lambda21();
            case  43: // lambda22
                return Screen54.lambda22();
            case  44: // lambda23
                return Screen54.lambda23();
            case  45: // lambda24
                return Screen54.lambda24();
            case  46: // Button2$Click
                return $main.Button2$Click();
            case  47: // lambda25
                return Screen54.lambda25();
            case  48: // lambda26
                return Screen54.lambda26();
            case  50: // lambda27
                return Screen54.lambda27();
            case  51: // lambda28
                return Screen54.lambda28();
            default:
                // Any selector not listed here, including those that exist only with arguments, is
                // left to ModuleBody's own apply0.
                return super.apply0(method);
        }
    }

    /**
     * Zero-argument match. For a known selector it only records the procedure, sets pc to 0 (the
     * number of stored values) and returns 0 to accept; with no arguments there is nothing to
     * type-check.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case  18: // lambda2
                // Storing proc lets the CallContext later run this same ModuleMethod with whatever
                // values were saved alongside it.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case  19: // $define
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case  20: // lambda3
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case  21: // lambda5
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case  22: // lambda4
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case  23: // lambda6
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case  24: // Screen54$Initialize
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case  26: // Screen54$BackPressed
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case  27: // lambda7
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case  28: // lambda8
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case  29: // lambda9
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case  30: // lambda10
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case  31: // lambda11
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case  32: // lambda12
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case  33: // lambda13
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case  34: // lambda14
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case  35: // lambda15
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case  36: // lambda16
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case  37: // lambda17
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case  38: // lambda18
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case  39: // lambda19
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case  40: // lambda20
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case  41: // Button1$Click
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case  42: // lambda21
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case  43: // lambda22
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case  44: // lambda23
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case  45: // lambda24
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case  46: // Button2$Click
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case  47: // lambda25
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case  48: // lambda26
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case  50: // lambda27
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case  51: // lambda28
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                // Unknown selectors defer to ModuleBody, so its own result reports the mismatch.
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Checks one argument. Selectors whose targets need a Bundle or a Symbol test the type first
     * and return -786431 when the test fails, leaving the context untouched. All other selectors
     * accept any object, including null.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object o, CallContext callContext) {
        switch (moduleMethod.selector) {
            case   1: // get-simple-name
                // value1 holds the argument, and pc becomes 1 to record that one value is stored.
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case   2: // onCreate
                // A null Bundle fails instanceof, so a null argument is refused here even though
                // the plain cast in apply1 would let null through.
                if (o instanceof Bundle) {
                    callContext.value1 = o;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                } else {
                    return -786431;
                }
            case   3: // android-log-form
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // This is the one-argument form of lookup-in-form-environment; match2 accepts the same
            // selector with an extra second value.
            case   5: // lookup-in-form-environment
                if (o instanceof Symbol) {
                    callContext.value1 = o;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                } else {
                    return -786431;
                }
            case   7: // is-bound-in-form-environment
                if (o instanceof Symbol) {
                    callContext.value1 = o;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                } else {
                    return -786431;
                }
            // add-to-form-do-after-creation, send-error and process-exception accept any single
            // value, null included.
            case  12: // add-to-form-do-after-creation
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case  13: // send-error
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case  14: // process-exception
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // The value handed to Notifier1$AfterChoosing is stored unchecked, so its type is the
            // handler's concern.
            case  49: // Notifier1$AfterChoosing
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, o, callContext);
        }
    }

    /**
     * Checks two arguments. Only the first is type-tested, and only for the three Symbol-keyed
     * environment selectors (4, 5 and 8); the second value is always stored as given.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object o, Object o2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case   4: // add-to-form-environment
                // On failure this returns -786431, the same code match1 uses, before anything is
                // written into the context.
                if (o instanceof Symbol) {
                    callContext.value1 = o;
                    callContext.value2 = o2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                } else {
                    return -786431;
                }
            case   5: // lookup-in-form-environment
                if (o instanceof Symbol) {
                    callContext.value1 = o;
                    callContext.value2 = o2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                } else {
                    return -786431;
                }
            case   8: // add-to-global-var-environment
                if (o instanceof Symbol) {
                    callContext.value1 = o;
                    callContext.value2 = o2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                } else {
                    return -786431;
                }
            case   9: // add-to-events
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case  11: // add-to-global-vars
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case  17: // lookup-handler
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, o, o2, callContext);
        }
    }

    /**
     * Checks four arguments. dispatchEvent tests them in order and returns a distinct code for the
     * first that fails, from -786431 for argument 1 to -786428 for argument 4. add-to-components
     * and the two four-argument event handlers accept anything.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object o, Object o2, Object o3, Object o4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case  10: // add-to-components
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.value3 = o3;
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case  15: // dispatchEvent
                // Each value field is written as soon as its check passes, so when a later
                // argument is refused the earlier fields are already overwritten and a nonzero
                // return leaves the context partly filled.
                if (o instanceof Component) {
                    callContext.value1 = o;
                    if (o2 instanceof String) {
                        callContext.value2 = o2;
                        if (o3 instanceof String) {
                            callContext.value3 = o3;
                            if (o4 instanceof Object[]) {
                                callContext.value4 = o4;
                                callContext.proc = moduleMethod;
                                callContext.pc = 4;
                                return 0;
                            } else {
                                return -786428;
                            }
                        } else {
                            return -786429;
                        }
                    } else {
                        return -786430;
                    }
                } else {
                    return -786431;
                }
            // Only arguments 1, 2 and 4 are tested here, so this branch can return -786431,
            // -786430 or -786428 but never -786429.
            case  16: // dispatchGenericEvent
                if (o instanceof Component) {
                    callContext.value1 = o;
                    if (o2 instanceof String) {
                        callContext.value2 = o2;
                        // Unlike dispatchEvent, the third argument, the flag, is stored without a
                        // type check.
                        callContext.value3 = o3;
                        if (o4 instanceof Object[]) {
                            callContext.value4 = o4;
                            callContext.proc = moduleMethod;
                            callContext.pc = 4;
                            return 0;
                        } else {
                            return -786428;
                        }
                    } else {
                        return -786430;
                    }
                } else {
                    return -786431;
                }
            // Screen54$ErrorOccurred's four values are stored without any type test.
            case  25: // Screen54$ErrorOccurred
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.value3 = o3;
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            // Web1$GotText's four values are likewise stored unchecked, so their types are the
            // handler's concern.
            case  52: // Web1$GotText
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.value3 = o3;
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, o, o2, o3, o4, callContext);
        }
    }

    /**
     * Runs one-argument targets. For the typed selectors the cast is repeated, and a
     * ClassCastException is rethrown as WrongType carrying the procedure name, argument position 1
     * and the offending value, so the error is reported in terms of the Scheme procedure.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object o) throws Throwable {
        switch (moduleMethod.selector) {
            case   1: // get-simple-name
                // The result of getSimpleName is returned unchanged.
                return $main.getSimpleName(o);
            case   2: { // onCreate
                Bundle bundle;
                try {
                    // A null o casts without error, so onCreate can receive null on this path when
                    // match1's instanceof test has not run first.
                    bundle = (Bundle) o;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, o);
                }
                $main.onCreate(bundle);
                return Values.empty;
            }
            case   3: // android-log-form
                $main.androidLogForm(o);
                return Values.empty;
            case   5: { // lookup-in-form-environment
                Symbol symbol;
                try {
                    symbol = (Symbol) o;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, o);
                }
                return $main.lookupInFormEnvironment(symbol);
            }
            case   7: { // is-bound-in-form-environment
                Symbol symbol;
                try {
                    symbol = (Symbol) o;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, o);
                }
                // Returns the shared Boolean.TRUE or Boolean.FALSE objects, never a fresh Boolean.
                // This matters for identity tests such as the != Boolean.FALSE check applied to
                // dispatchGenericEvent's flag.
                return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case  12: // add-to-form-do-after-creation
                // These three helpers are void and take any object, so they have no cast and no
                // WrongType path.
                $main.addToFormDoAfterCreation(o);
                return Values.empty;
            case  13: // send-error
                $main.sendError(o);
                return Values.empty;
            case  14: // process-exception
                $main.processException(o);
                return Values.empty;
            case  49: // Notifier1$AfterChoosing
                // Unlike the void helpers above, the AfterChoosing handler's own return value is
                // passed back to the caller.
                return $main.Notifier1$AfterChoosing(o);
            default:
                return super.apply1(moduleMethod, o);
        }
    }

    /**
     * Runs two-argument targets. Only the first argument of selectors 4, 5 and 8 is cast to
     * Symbol, with WrongType naming argument 1 on failure; the second argument always passes
     * through as a plain Object.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object o, Object o2) throws Throwable {
        switch (moduleMethod.selector) {
            case   4: { // add-to-form-environment
                Symbol symbol;
                try {
                    symbol = (Symbol) o;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, o);
                }
                $main.addToFormEnvironment(symbol, o2);
                return Values.empty;
            }
            case   5: { // lookup-in-form-environment
                Symbol symbol;
                try {
                    symbol = (Symbol) o;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, o);
                }
                // This passes o2 to the two-parameter lookupInFormEnvironment, unlike the
                // one-argument call made from apply1.
                return $main.lookupInFormEnvironment(symbol, o2);
            }
            case   8: { // add-to-global-var-environment
                Symbol symbol;
                try {
                    symbol = (Symbol) o;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, o);
                }
                $main.addToGlobalVarEnvironment(symbol, o2);
                return Values.empty;
            }
            case   9: // add-to-events
                // add-to-events and add-to-global-vars are void and untyped, so they return
                // Values.empty whatever they are given.
                $main.addToEvents(o, o2);
                return Values.empty;
            case  11: // add-to-global-vars
                $main.addToGlobalVars(o, o2);
                return Values.empty;
            case  17: // lookup-handler
                // lookup-handler's result comes straight from Screen54 and may be any object.
                return $main.lookupHandler(o, o2);
            default:
                return super.apply2(moduleMethod, o, o2);
        }
    }

    /**
     * Runs four-argument targets. dispatchEvent casts all four arguments in order, so the first
     * bad one is named with its 1-based position in WrongType. dispatchGenericEvent casts
     * arguments 1, 2 and 4 and turns the third into a boolean.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object o, Object o2, Object o3, Object o4) throws Throwable {
        switch (moduleMethod.selector) {
            case  10: // add-to-components
                $main.addToComponents(o, o2, o3, o4);
                return Values.empty;
            case  15: { // dispatchEvent
                Component component;
                try {
                    // For example, a call with a Component, a String, an Integer and an array
                    // passes the first two casts, fails at the third, and throws WrongType for
                    // dispatchEvent at position 3 carrying the Integer.
                    component = (Component) o;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, o);
                }
                String componentName;
                try {
                    componentName = (String) o2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, o2);
                }
                String eventName;
                try {
                    eventName = (String) o3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, o3);
                }
                Object[] args;
                try {
                    args = (Object[]) o4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, o4);
                }
                // The second and third arguments reach Screen54 as componentName and eventName in
                // that order. Because both are Strings, swapping them at a call site is not caught
                // by any cast.
                return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            case  16: { // dispatchGenericEvent
                Component component;
                try {
                    component = (Component) o;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, o);
                }
                String eventName;
                try {
                    eventName = (String) o2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, o2);
                }
                Object[] args;
                try {
                    args = (Object[]) o4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, o4);
                }
                // The flag follows Scheme truth: only the exact Boolean.FALSE object counts as
                // false. Null, Boolean.TRUE, the integer 0 or a separately created Boolean holding
                // false are all passed as true.
                $main.dispatchGenericEvent(component, eventName, o3 != Boolean.FALSE, args);
                return Values.empty;
            }
            case  25: // Screen54$ErrorOccurred
                // The error and GotText handlers receive their four values uncast, and their
                // results are returned as they are.
                return $main.Screen54$ErrorOccurred(o, o2, o3, o4);
            case  52: // Web1$GotText
                return $main.Web1$GotText(o, o2, o3, o4);
            default:
                // Any other selector is passed on to ModuleBody's apply4.
                return super.apply4(moduleMethod, o, o2, o3, o4);
        }
    }
}
