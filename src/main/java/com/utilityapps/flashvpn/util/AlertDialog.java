/*
 * Inflates dialog_alert into a Dialog, fills the message and the OK label, and shows a cancel
 * button only when a cancel label is given. Every button is wrapped in a DismissClickListener. The
 * dialog is returned after show(), so callers can still dismiss it themselves.
 */
package com.utilityapps.flashvpn.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.utilityapps.flashvpn.R;

/**
 * A message with an OK button and, optionally, a cancel button. A button closes the dialog and
 * then calls its listener, when there is one.
 */
public final class AlertDialog {

    public static Dialog showDialog(Context context, String message, String ok,
                                    View.OnClickListener okListener) {
        // A null cancel label leaves the cancel button in whatever visibility the layout gives it.
        return showDialog(context, message, ok, okListener, null, null);
    }

    public static Dialog showDialog(Context context, String message, String ok,
                                    View.OnClickListener okListener, String cancel,
                                    View.OnClickListener cancelListener) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_alert);
        ((TextView) dialog.findViewById(R.id.tv_message)).setText(message);
        Button okButton = dialog.findViewById(R.id.btn_ok);
        okButton.setText(ok);
        okButton.setOnClickListener(new DismissClickListener(dialog, okListener));
        // Only the label decides this: a cancel label with a null listener still shows a button
        // that only dismisses.
        if (cancel != null) {
            Button cancelButton = dialog.findViewById(R.id.btn_cancel);
            cancelButton.setText(cancel);
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setOnClickListener(new DismissClickListener(dialog, cancelListener));
        }
        dialog.show();
        return dialog;
    }

    public static final class DismissClickListener implements View.OnClickListener {
        public final Dialog dialog;
        public final View.OnClickListener listener;

        public DismissClickListener(Dialog dialog, View.OnClickListener listener) {
            this.dialog = dialog;
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            // Dismissing first means a listener that opens another dialog or screen runs with this
            // one already closed.
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        }
    }
}
