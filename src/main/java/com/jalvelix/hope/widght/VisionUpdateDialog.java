/*
 * Builds an AlertDialog whose body is a padded TextView in place of the stock message area. The
 * Builder only stores settings, and create() applies the title, message view, gravity, buttons and
 * cancelability in one pass. It returns the dialog unshown, so changing the Builder after create()
 * does not affect a dialog already made.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * The new-version dialog: title, the version notes (aligned by setMessageLocation, a Gravity) and
 * the update / cancel buttons.
 */
public class VisionUpdateDialog extends AlertDialog {

    /**
     * Package-private, so code outside this package gets instances through Builder.create().
     */
    VisionUpdateDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        /**
         * Any Gravity flags, passed straight to TextView.setGravity in create(); the text is
         * centred unless this is changed.
         */
        private int messageLocation = Gravity.CENTER;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        /**
         * Back press and outside taps dismiss the dialog unless setCancelable(false) is called
         * before create().
         */
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessageLocation(int gravity) {
            this.messageLocation = gravity;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public VisionUpdateDialog create() {
            VisionUpdateDialog dialog = new VisionUpdateDialog(context);
            dialog.setTitle(title);
            TextView tvMessage = new TextView(context);
            tvMessage.setText(message);
            tvMessage.setGravity(messageLocation);
            // 20 dp converted to pixels and truncated by the cast: density 2.0 gives 40 px, and
            // density 2.625 gives 52 px.
            int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
            // The bottom padding is zero, so the button bar alone separates the text from the
            // buttons below.
            tvMessage.setPadding(padding, padding, padding, 0);
            dialog.setView(tvMessage);
            // A button is added only when its text is non-null; a listener set without text is
            // ignored, while text with a null listener still adds the button.
            if (positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            }
            if (negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            }
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
