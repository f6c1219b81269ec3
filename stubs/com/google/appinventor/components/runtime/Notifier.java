// Replacement for App Inventor's Notifier: alerts as Toasts of NotifierLength (0 short, 1 long),
// and a choose dialog whose chosen button's text fires AfterChoosing.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

public class Notifier implements Component {
    private final Form form;
    private int notifierLength = Toast.LENGTH_SHORT;

    public Notifier(Form form) {
        this.form = form;
    }

    public void NotifierLength(int length) {
        notifierLength = length;
    }

    public void ShowAlert(String notice) {
        Toast.makeText(form, notice, notifierLength).show();
    }

    /**
     * In this stub cancelable only lets the dialog be dismissed; App Inventor's Notifier also adds
     * a Cancel button when it is true.
     */
    public void ShowChooseDialog(String message, String title, String button1Text, String button2Text, boolean cancelable) {
        DialogInterface.OnClickListener chosen = (dialog, which) -> form.fireEvent(this, "AfterChoosing",
                which == DialogInterface.BUTTON_POSITIVE ? button1Text : button2Text);
        new AlertDialog.Builder(form).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(button1Text, chosen).setNegativeButton(button2Text, chosen).show();
    }
}
