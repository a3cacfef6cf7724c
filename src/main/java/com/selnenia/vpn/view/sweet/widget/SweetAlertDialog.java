/*
 * Builds a dialog in code rather than from a layout file. The constructor stacks a header band, a
 * type sign, a progress wheel, title and content texts and a button row in one vertical layout,
 * with visibility chosen by alert type. The chainable setters fill in texts after construction.
 * Button clicks go through click, which hands the dialog to the matching listener if one is set
 * and dismisses otherwise. The helper objects recolour parts of the already-built views.
 */
package com.selnenia.vpn.view.sweet.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A dialog with a coloured header band, a sign for its type (a progress wheel for PROGRESS_TYPE),
 * a title, a content text and confirm and cancel buttons. A button without a listener closes the
 * dialog; the cancel button shows only once it has a text.
 */
public class SweetAlertDialog extends Dialog {
    /**
     * Only ERROR, SUCCESS and WARNING show the sign, and only PROGRESS shows the wheel; NORMAL
     * shows neither.
     */
    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;
    public static final int PROGRESS_TYPE = 4;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    /** Colours the header band and the confirm button. */
    public final class ColorHelper {
        /**
         * Recolours the header and the confirm button together, which is how they first share the
         * same colour.
         */
        public void setColor(int color) {
            header.setBackgroundColor(color);
            confirmButton.setBackgroundTintList(ColorStateList.valueOf(color));
        }
    }

    /** Colours the progress wheel. */
    public final class ProgressHelper {
        public void setBarColor(int color) {
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
        }
    }

    /**
     * These are inner classes, so they reach this dialog's views directly.
     */
    public final ColorHelper colorHelper = new ColorHelper();
    public final ProgressHelper progressHelper = new ProgressHelper();
    /**
     * A null listener means the button just dismisses the dialog.
     */
    public OnSweetClickListener confirmClickListener;
    public OnSweetClickListener cancelClickListener;
    private final View header;
    private final ProgressBar progressBar;
    private final TextView titleView;
    private final TextView contentView;
    private final Button confirmButton;
    private final Button cancelButton;

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        // Android requires window features to be requested before setContentView, which runs at
        // the end of the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setBackgroundColor(Color.WHITE);
        int pad = dp(16);

        header = new View(context);
        header.setBackgroundColor(Color.parseColor("#1565C0"));
        layout.addView(header, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(8)));

        View sign = new View(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        // Error and success each get their own colour; every other type gets a third colour,
        // though only WARNING ever shows it.
        circle.setColor(alertType == ERROR_TYPE ? Color.parseColor("#E53935")
                : alertType == SUCCESS_TYPE ? Color.parseColor("#43A047") : Color.parseColor("#FB8C00"));
        sign.setBackground(circle);
        sign.setVisibility(alertType == ERROR_TYPE || alertType == SUCCESS_TYPE
                || alertType == WARNING_TYPE ? View.VISIBLE : View.GONE);
        LinearLayout.LayoutParams signParams = new LinearLayout.LayoutParams(dp(48), dp(48));
        signParams.topMargin = pad;
        layout.addView(sign, signParams);

        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(alertType == PROGRESS_TYPE ? View.VISIBLE : View.GONE);
        layout.addView(progressBar);

        // The standard framework ids let code look these views up with findViewById.
        titleView = text(context, android.R.id.title, 20);
        layout.addView(titleView);
        contentView = text(context, android.R.id.message, 15);
        layout.addView(contentView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        buttons.setPadding(pad, pad, pad, pad);
        cancelButton = new Button(context);
        cancelButton.setId(android.R.id.button2);
        // Stays hidden until setCancelText supplies a label.
        cancelButton.setVisibility(View.GONE);
        cancelButton.setOnClickListener(v -> click(cancelClickListener));
        buttons.addView(cancelButton);
        confirmButton = new Button(context);
        confirmButton.setId(android.R.id.button1);
        confirmButton.setText("OK");
        confirmButton.setTextColor(Color.WHITE);
        confirmButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1565C0")));
        confirmButton.setOnClickListener(v -> click(confirmClickListener));
        buttons.addView(confirmButton);
        layout.addView(buttons);
        setContentView(layout);
        // A dialog window wraps its content by default, so the width is stretched to the full
        // screen here.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Converts dp to pixels for the current display. At density 2, dp(16) gives 32, with any
     * fraction dropped by the int cast.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }

    private TextView text(Context context, int id, int size) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setTextColor(Color.parseColor("#212121"));
        view.setTextSize(size);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(16), dp(8), dp(16), 0);
        return view;
    }

    /**
     * The listener is responsible for dismissing the dialog itself if it wants it closed.
     */
    private void click(OnSweetClickListener listener) {
        if (listener != null) {
            listener.onClick(this);
        } else {
            dismiss();
        }
    }

    /**
     * Each setter returns the dialog so calls can be chained.
     */
    public SweetAlertDialog setTitleText(String text) {
        titleView.setText(text);
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        contentView.setText(text);
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        confirmButton.setText(text);
        return this;
    }

    public SweetAlertDialog setCancelText(String text) {
        cancelButton.setText(text);
        // Setting a cancel label is the only thing that shows the cancel button.
        cancelButton.setVisibility(View.VISIBLE);
        return this;
    }
}
