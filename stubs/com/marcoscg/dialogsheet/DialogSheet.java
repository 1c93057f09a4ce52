// Stand-in for the DialogSheet library (not served by any registry): a bottom-sheet dialog with
// a title, a message and a positive button, its views built in code.
package com.marcoscg.dialogsheet;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DialogSheet {

    public interface OnPositiveClickListener {
        void onClick(View v);
    }

    private final BottomSheetDialog dialog;
    private final LinearLayout root;
    private final TextView titleView;
    private final TextView messageView;
    private final Button positiveButton;

    // kept only: this stand-in draws neither
    private boolean coloredNavigationBar;
    private boolean roundedCorners = true;
    private int neutralButtonColor;

    public DialogSheet(Context context) {
        dialog = new BottomSheetDialog(context);
        int padding = dp(context, 24);

        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 2);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleView.setVisibility(View.GONE);
        root.addView(titleView, matchWidth());

        messageView = new TextView(context);
        messageView.setVisibility(View.GONE);
        LinearLayout.LayoutParams messageParams = matchWidth();
        messageParams.topMargin = padding / 2;
        root.addView(messageView, messageParams);

        positiveButton = new Button(context);
        positiveButton.setVisibility(View.GONE);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.gravity = android.view.Gravity.END;
        buttonParams.topMargin = padding / 2;
        root.addView(positiveButton, buttonParams);

        dialog.setContentView(root);
    }

    public DialogSheet setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public DialogSheet setMessage(CharSequence message) {
        messageView.setText(message);
        messageView.setVisibility(message == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public DialogSheet setColoredNavigationBar(boolean coloredNavigationBar) {
        this.coloredNavigationBar = coloredNavigationBar;
        return this;
    }

    /** In sp. */
    public DialogSheet setTitleTextSize(int size) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    /** When false, neither back nor a touch outside closes the sheet. */
    public DialogSheet setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    /** The button calls the listener, then closes the sheet. */
    public DialogSheet setPositiveButton(@StringRes int textRes, final OnPositiveClickListener listener) {
        positiveButton.setText(textRes);
        positiveButton.setVisibility(View.VISIBLE);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public DialogSheet setRoundedCorners(boolean roundedCorners) {
        this.roundedCorners = roundedCorners;
        return this;
    }

    public DialogSheet setBackgroundColor(int color) {
        root.setBackgroundColor(color);
        return this;
    }

    /** Colours the button text. */
    public DialogSheet setButtonsColorRes(@ColorRes int colorRes) {
        positiveButton.setTextColor(ContextCompat.getColor(root.getContext(), colorRes));
        return this;
    }

    public DialogSheet setNeutralButtonColor(int color) {
        this.neutralButtonColor = color;
        return this;
    }

    public void show() {
        dialog.show();
    }

    private static LinearLayout.LayoutParams matchWidth() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static int dp(Context context, int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }
}
