/*
 * Shows an error message passed in the launching intent's "error" extra, on a screen built
 * entirely in code rather than from a layout resource. A vertical LinearLayout holds a toolbar
 * with the app name, then a ScrollView wrapping a TextView with the message in white.
 */
package com.selnenia.vpn.exception;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.selnenia.vpn.R;

public class errors extends AppCompatActivity {
    public Toolbar toolbar;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /*  We make the window and layout programmatically */
        final var layoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;

        final var layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(layoutParams);
        setContentView(layout);

        toolbar = new Toolbar(this);
        setSupportActionBar(toolbar);
        // The app name is parsed as HTML, so markup in the string resource shows as styled text in
        // the title.
        toolbar.setTitle(Html.fromHtml(getString(R.string.app_name), Html.FROM_HTML_MODE_LEGACY));
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.primary));

        final var scrollview = new ScrollView(this);
        final var textView = new TextView(this);
        scrollview.addView(textView); // So the user can scroll the text in case it's too long for the screen
        // Adding the toolbar first keeps it above the scrolling message.
        layout.addView(toolbar);
        layout.addView(scrollview);

        // A missing extra yields null, which leaves the text view empty.
        textView.setText(getIntent().getStringExtra("error"));
        textView.setTextColor(Color.parseColor("#ffffff"));
    }
}
