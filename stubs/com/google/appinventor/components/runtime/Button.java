// Replacement for App Inventor's Button: an Android Button on its form, with the Text property;
// a click fires Click.
package com.google.appinventor.components.runtime;

public class Button extends android.widget.Button implements Component {
    public Button(Form form) {
        super(form);
        setOnClickListener(view -> form.fireEvent(this, "Click"));
        form.$add(this);
    }

    public void Text(String text) {
        setText(text);
    }
}
