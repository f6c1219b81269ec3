/*
 * Builds a one-question quiz screen whose content arrives over HTTP from the start value. The
 * constructor only queues work: pairs of make and init thunks for components, the answer global,
 * thunks for form properties, and handler bindings keyed "Component$Event". $define runs those
 * queues in a fixed order: events registered, components made and bound, globals set, then form
 * properties. Each step goes through call, so a throwing thunk becomes an error dialog and does
 * not stop creation. Events return through dispatchEvent, and the answer travels from Web1$GotText
 * to Button1$Click through globalVarEnvironment.
 */
package valvadex.ai_paramsid34.SS2_678MCQsGujarat;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Web;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen54: one multiple-choice question, loaded over the web from the screen's start value. The
 * constructor queues the designer's components, properties, globals and events; $define creates
 * them. Every handler and thunk is a ModuleMethod on Screen54$frame and runs only through it.
 */
public class Screen54 extends Form {
    /** The running screen, for the static lambdas. */
    public static Screen54 Screen54;
    /**
     * Names the form itself: $define binds it to this screen, and it is the container name of
     * every queued component.
     */
    static final Symbol Lit0 = Symbol.valueOf("Screen54");
    /**
     * Key of the one global, the correct option; it starts as the empty string and Web1$GotText
     * replaces it.
     */
    static final Symbol Lit1 = Symbol.valueOf("answer");

    /**
     * Each is a ModuleMethod on the shared frame, named as the procedure it exposes; the selector
     * number given in the constructor is what the frame dispatches on.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;

    /**
     * Set by reflection in $define from the component of the same name, so each field name must
     * match the string passed to component().
     */
    public Label Label1;
    public Label Label2;
    public Label Label3;
    public Label Label4;
    public Label Label5;
    public Label Label6;
    public Button Button1;
    public Label Label7;
    public Button Button2;
    public Notifier Notifier1;
    public Web Web1;

    /**
     * Maps a Symbol to a value: the form under Lit0, each component under its name, each handler
     * under "Component$Event"; an unbound name reads as Boolean.FALSE.
     */
    private final Map<Symbol, Object> formEnvironment = new HashMap<>();
    private final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
    /**
     * Entries are {componentName, eventName}; those of components are {container, make thunk,
     * name, init thunk}, and $define reads both by these indexes.
     */
    private final List<Object[]> events = new ArrayList<>();
    private final List<Object[]> components = new ArrayList<>();
    private final List<Object[]> globalVars = new ArrayList<>();
    /**
     * Run last in $define, once every component exists.
     */
    private final List<Object> formDoAfterCreation = new ArrayList<>();

    public Screen54() {
        // Every ModuleMethod below is bound to this one frame, which gets its link back to the
        // screen first.
        Screen54$frame frame = new Screen54$frame();
        frame.$main = this;
        get$Mnsimple$Mnname = new ModuleMethod(frame, 1, "get-simple-name");
        onCreate = new ModuleMethod(frame, 2, "onCreate");
        android$Mnlog$Mnform = new ModuleMethod(frame, 3, "android-log-form");
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, "add-to-form-environment");
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "lookup-in-form-environment");
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, "is-bound-in-form-environment");
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, "add-to-global-var-environment");
        add$Mnto$Mnevents = new ModuleMethod(frame, 9, "add-to-events");
        add$Mnto$Mncomponents = new ModuleMethod(frame, 10, "add-to-components");
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, "add-to-global-vars");
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, "add-to-form-do-after-creation");
        send$Mnerror = new ModuleMethod(frame, 13, "send-error");
        process$Mnexception = new ModuleMethod(frame, 14, "process-exception");
        dispatchEvent = new ModuleMethod(frame, 15, "dispatchEvent");
        dispatchGenericEvent = new ModuleMethod(frame, 16, "dispatchGenericEvent");
        lookup$Mnhandler = new ModuleMethod(frame, 17, "lookup-handler");
        $define = new ModuleMethod(frame, 19, "$define");

        // def answer ""
        addToGlobalVars(Lit1, new ModuleMethod(frame, 18, "lambda2"));
        // Screen54's designer properties
        addToFormDoAfterCreation(new ModuleMethod(frame, 20, "lambda3"));
        addToFormDoAfterCreation(new ModuleMethod(frame, 22, "lambda4"));
        addToFormDoAfterCreation(new ModuleMethod(frame, 21, "lambda5"));
        addToFormDoAfterCreation(new ModuleMethod(frame, 23, "lambda6"));
        // Handlers of the form itself go under the form's own name, which $define binds to this
        // screen so that dispatchEvent accepts them.
        event(frame, 24, "Screen54", "Initialize");
        event(frame, 25, "Screen54", "ErrorOccurred");
        event(frame, 26, "Screen54", "BackPressed");
        // Components: make thunk lambdaN at selector, init thunk lambdaN+1 at selector + 1
        component(frame, 27, 7, "Label1");
        component(frame, 29, 9, "Label2");
        component(frame, 31, 11, "Label3");
        component(frame, 33, 13, "Label4");
        component(frame, 35, 15, "Label5");
        component(frame, 37, 17, "Label6");
        component(frame, 39, 19, "Button1");
        // Button1 takes selectors 39 and 40, so its Click handler comes next at 41; each component
        // uses two selectors.
        event(frame, 41, "Button1", "Click");
        component(frame, 42, 21, "Label7");
        component(frame, 44, 23, "Button2");
        event(frame, 46, "Button2", "Click");
        component(frame, 47, 25, "Notifier1");
        event(frame, 49, "Notifier1", "AfterChoosing");
        component(frame, 50, 27, "Web1");
        event(frame, 52, "Web1", "GotText");
    }

    /**
     * Example: component(frame, 50, 27, "Web1") queues lambda27 at 50 to create the Web and
     * lambda28 at 51 to set its Timeout.
     */
    private void component(Screen54$frame frame, int selector, int lambda, String componentName) {
        addToComponents(Lit0, new ModuleMethod(frame, selector, "lambda" + lambda), componentName,
                new ModuleMethod(frame, selector + 1, "lambda" + (lambda + 1)));
    }

    private void event(Screen54$frame frame, int selector, String componentName, String eventName) {
        // One string names the ModuleMethod, the form-environment key that lookupHandler rebuilds,
        // and the public handler method, e.g. "Button1$Click".
        String handlerName = componentName + "$" + eventName;
        addToFormEnvironment(Symbol.valueOf(handlerName), new ModuleMethod(frame, selector, handlerName));
        // Only queued; registration with the form happens in $define.
        addToEvents(componentName, eventName);
    }

    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle icicle) {
        androidLogForm("Screen54 starts");
        super.onCreate(icicle);
    }

    public void androidLogForm(Object message) {
        Log.i("Screen54", String.valueOf(message));
    }

    public void addToFormEnvironment(Symbol name, Object object) {
        formEnvironment.put(name, object);
    }

    public Object lookupInFormEnvironment(Symbol name) {
        // Boolean.FALSE as the default is what dispatchGenericEvent compares against to tell an
        // unbound name.
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // A name bound to null reads as null, not the default; this happens to a component whose
        // make thunk failed.
        return formEnvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        // True even when the bound value is null or Boolean.FALSE, unlike a lookup.
        return formEnvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        globalVarEnvironment.put(name, object);
    }

    public void addToEvents(Object componentName, Object eventName) {
        events.add(new Object[] {componentName, eventName});
    }

    public void addToComponents(Object containerName, Object makeThunk, Object componentName, Object initThunk) {
        components.add(new Object[] {containerName, makeThunk, componentName, initThunk});
    }

    public void addToGlobalVars(Object varName, Object valueThunk) {
        globalVars.add(new Object[] {varName, valueThunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        formDoAfterCreation.add(thunk);
    }

    public void sendError(Object error) {
        // A modal dialog titled Error whose OK button only dismisses it; String.valueOf turns a
        // null error into "null".
        new AlertDialog.Builder(this).setTitle("Error").setMessage(String.valueOf(error)).setPositiveButton("OK", null).show();
    }

    public void processException(Object ex) {
        // A value that is not a Throwable is logged without a stack trace and shown as itself; a
        // Throwable shows only its message, which may be null.
        Throwable throwable = ex instanceof Throwable ? (Throwable) ex : null;
        Log.e("Screen54", "Unexpected exception", throwable);
        sendError(throwable != null ? throwable.getMessage() : ex);
    }

    /** Calls a procedure of the frame; what it throws goes to processException. */
    private Object call(Object procedure, Object... args) {
        try {
            // A wrong argument count or type throws from applyN and, like any throw here, ends in
            // the error dialog with null returned.
            return ((ModuleMethod) procedure).applyN(args);
        } catch (Throwable e) {
            processException(e);
            // The null goes on to the caller: a failed make thunk leaves the component's name and
            // field bound to null.
            return null;
        }
    }

    @Override
    public void $define() {
        // Must come first: every static lambda thunk reads this field.
        Screen54 = this;
        // Binds the form's own name so that dispatchEvent accepts the events the form fires on
        // itself, such as Initialize and BackPressed.
        addToFormEnvironment(Lit0, this);
        for (Object[] event : events) {
            registerEventForDelegation(event[0].toString(), event[1].toString());
        }
        for (Object[] component : components) {
            String componentName = component[2].toString();
            // Make, bind and store before the init thunk, which reads the field (e.g.
            // Screen54.Label1) and would meet null if the order were swapped.
            Object made = call(component[1]);
            addToFormEnvironment(Symbol.valueOf(componentName), made);
            try {
                // Needs a public field named exactly as the component; without one the error is
                // reported, the field stays null, and the init thunk's failure is reported too.
                getClass().getField(componentName).set(this, made);
            } catch (ReflectiveOperationException e) {
                processException(e);
            }
            call(component[3]);
        }
        for (Object[] globalVar : globalVars) {
            // The thunk's result, the empty string from lambda2, becomes the initial answer.
            addToGlobalVarEnvironment((Symbol) globalVar[0], call(globalVar[1]));
        }
        for (Object thunk : formDoAfterCreation) {
            // Form properties come last, in queued order: title, center alignment, white
            // background, portrait orientation.
            call(thunk);
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Rebuilds the key the event helper bound: Button1 with Click looks up Button1$Click; an
        // unknown pair gives Boolean.FALSE.
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    @Override
    public boolean dispatchEvent(Component component, String registeredName, String eventName, Object[] args) {
        // Identity check, so the handler runs only for the component bound under this name: a
        // Click from Button2 offered under Button1 returns false.
        if (lookupInFormEnvironment(Symbol.valueOf(registeredName)) != component) {
            return false;
        }
        // The event's arguments go straight to the handler; true is returned even when the handler
        // threw, since call has already reported it.
        call(lookupHandler(registeredName, eventName), args);
        return true;
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // Looks for a key like any$Button$Click from the component's class name; none of the
        // queued bindings has this form.
        Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
        if (handler != Boolean.FALSE) {
            // Handler arguments are the component, whether no specific handler took the event,
            // then the event's own; one event argument gives an array of three.
            Object[] handlerArgs = new Object[args.length + 2];
            handlerArgs[0] = component;
            handlerArgs[1] = notAlreadyHandled;
            System.arraycopy(args, 0, handlerArgs, 2, args.length);
            call(handler, handlerArgs);
        }
    }

    /**
     * Every lambda reads the static Screen54, so it can run only after $define has set it; make
     * thunks return the new component, init thunks Values.empty.
     */
    static Object lambda2() {
        return "";
    }

    static Object lambda3() {
        Screen54.Title("Screen54");
        return Values.empty;
    }

    static Object lambda4() {
        Screen54.AlignHorizontal(3); // center
        return Values.empty;
    }

    static Object lambda5() {
        Screen54.BackgroundColor(0xFFFFFFFF); // white
        return Values.empty;
    }

    static Object lambda6() {
        Screen54.ScreenOrientation("portrait");
        return Values.empty;
    }

    static Object lambda7() {
        return new Label(Screen54);
    }

    static Object lambda8() {
        Screen54.Label1.Text("Question 54");
        return Values.empty;
    }

    static Object lambda9() {
        return new Label(Screen54);
    }

    static Object lambda10() {
        Screen54.Label2.Text("Loading...");
        return Values.empty;
    }

    static Object lambda11() {
        return new Label(Screen54);
    }

    static Object lambda12() {
        Screen54.Label3.Text("A");
        return Values.empty;
    }

    static Object lambda13() {
        return new Label(Screen54);
    }

    static Object lambda14() {
        Screen54.Label4.Text("B");
        return Values.empty;
    }

    static Object lambda15() {
        return new Label(Screen54);
    }

    static Object lambda16() {
        Screen54.Label5.Text("C");
        return Values.empty;
    }

    static Object lambda17() {
        return new Label(Screen54);
    }

    static Object lambda18() {
        Screen54.Label6.Text("D");
        return Values.empty;
    }

    static Object lambda19() {
        return new Button(Screen54);
    }

    static Object lambda20() {
        Screen54.Button1.Text("Answer");
        return Values.empty;
    }

    static Object lambda21() {
        return new Label(Screen54);
    }

    static Object lambda22() {
        Screen54.Label7.Text("?");
        return Values.empty;
    }

    static Object lambda23() {
        return new Button(Screen54);
    }

    static Object lambda24() {
        Screen54.Button2.Text("Back");
        return Values.empty;
    }

    static Object lambda25() {
        return new Notifier(Screen54);
    }

    static Object lambda26() {
        Screen54.Notifier1.NotifierLength(1); // long
        return Values.empty;
    }

    static Object lambda27() {
        return new Web(Screen54);
    }

    static Object lambda28() {
        // 10000 ms, for connecting and for reading.
        Screen54.Web1.Timeout(10000);
        return Values.empty;
    }

    public Object Screen54$Initialize() {
        // The start value is used as the URL as it stands; an empty or malformed one ends in
        // Screen54$ErrorOccurred with Java's message, e.g. no protocol.
        Web1.Url(getStartValue());
        // Returns before any response; the result comes back later as Web1$GotText or as
        // ErrorOccurred.
        Web1.Get();
        return Values.empty;
    }

    public Object Screen54$ErrorOccurred(Object component, Object functionName, Object errorNumber, Object message) {
        // Shows only the message, as a long toast set by Notifier1's init thunk; component,
        // function name and error number are not shown.
        Notifier1.ShowAlert(String.valueOf(message));
        return Values.empty;
    }

    /** The question is held to be answered: leaving asks first. */
    public Object Screen54$BackPressed() {
        // Having this handler makes dispatchEvent return true, so the screen stays open until Yes
        // reaches Notifier1$AfterChoosing; false makes the dialog not cancelable.
        Notifier1.ShowChooseDialog("Leave this question?", "Screen54", "Yes", "No", false);
        return Values.empty;
    }

    /** Lines: the question, options A to D, then the answer. */
    public Object Web1$GotText(Object url, Object responseCode, Object responseType, Object responseContent) {
        // Equality with an Integer, so only an Integer 200 counts; on 404 the alert names the
        // code.
        if (!Integer.valueOf(200).equals(responseCode)) {
            Notifier1.ShowAlert("Could not load the question: response code " + responseCode);
            return Values.empty;
        }
        // Splits on LF or CRLF; String.split drops trailing empty strings, so fewer than six real
        // lines throws at the first missing index after the earlier labels are set, and call shows
        // it as an error dialog.
        String[] lines = responseContent.toString().split("\r?\n");
        Label2.Text(lines[0]);
        Label3.Text(lines[1]);
        Label4.Text(lines[2]);
        Label5.Text(lines[3]);
        Label6.Text(lines[4]);
        // The sixth line is the answer (B in the test's body); anything after it is ignored.
        addToGlobalVarEnvironment(Lit1, lines[5]);
        return Values.empty;
    }

    public Object Button1$Click() {
        // Before a load succeeds, this shows the empty string from lambda2.
        Label7.Text(String.valueOf(globalVarEnvironment.get(Lit1)));
        return Values.empty;
    }

    public Object Button2$Click() {
        // Closes without asking, unlike the back key.
        finish();
        return Values.empty;
    }

    public Object Notifier1$AfterChoosing(Object choice) {
        // The choice is the pressed button's text, so this matches the Yes button of
        // Screen54$BackPressed; No leaves the screen open.
        if ("Yes".equals(choice)) {
            finish();
        }
        return Values.empty;
    }
}
