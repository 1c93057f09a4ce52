// Stand-in for the DialogSheet library (not served by any registry): a bottom-sheet dialog with a title, a message and a positive button, built in code.
package com.marcoscg.dialogsheet;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DialogSheet {

    public interface OnPositiveClickListener {
        void onClick(View v);
    }

    private final BottomSheetDialog dialog;
    private final LinearLayout root;
    private final TextView title;
    private final TextView message;
    private final Button button;

    public DialogSheet(Context context) {
        dialog = new BottomSheetDialog(context);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 2);
        root.addView(title = new TextView(context));
        root.addView(message = new TextView(context));
        message.setPadding(0, padding / 2, 0, padding / 2);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        params.gravity = Gravity.END;
        root.addView(button = new Button(context, null, android.R.attr.borderlessButtonStyle), params);
        button.setVisibility(View.GONE);
        dialog.setContentView(root);
    }

    public DialogSheet setTitle(CharSequence text) {
        title.setText(text);
        return this;
    }

    public DialogSheet setMessage(CharSequence text) {
        message.setText(text);
        return this;
    }

    /** In sp. */
    public DialogSheet setTitleTextSize(int size) {
        title.setTextSize(size);
        return this;
    }

    /** When false, neither back nor a touch outside closes the sheet. */
    public DialogSheet setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /** The button calls the listener, then closes the sheet. */
    public DialogSheet setPositiveButton(int textRes, OnPositiveClickListener listener) {
        button.setText(textRes);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    public DialogSheet setBackgroundColor(int color) {
        root.setBackgroundColor(color);
        // Light text on a dark background, dark text on a light one.
        int text = ColorUtils.calculateLuminance(color) < 0.5 ? Color.WHITE : Color.BLACK;
        title.setTextColor(text);
        message.setTextColor(text);
        button.setTextColor(text);
        return this;
    }

    /** Colours the button text. */
    public DialogSheet setButtonsColorRes(int colorRes) {
        button.setTextColor(ContextCompat.getColor(root.getContext(), colorRes));
        return this;
    }

    // not drawn by this stand-in
    public DialogSheet setColoredNavigationBar(boolean colored) {
        return this;
    }

    public DialogSheet setRoundedCorners(boolean rounded) {
        return this;
    }

    public DialogSheet setNeutralButtonColor(int color) {
        return this;
    }

    public void show() {
        dialog.show();
    }
}
