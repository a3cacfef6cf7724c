/*
 * Builds and shows an Android toast from an inflated custom layout: text in a fixed color over a
 * transparent rounded background, always long, placed at a caller-chosen gravity with a vertical
 * offset of 50.
 */
package com.selnenia.vpn.toast;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selnenia.vpn.R;
import com.selnenia.vpn.view.toast.Colors;

public final class CustomToast extends BaseToast {
   /**
    * These values equal the android.view.Gravity BOTTOM, CENTER, START, END and TOP constants and
    * the Toast duration constants, so they can be passed straight to showToast.
    */
   public static final int BOTTOM = 80;
   public static final int CENTER = 17;
   public static final int LEFT = 8388611;
   public static final int LENGTH_LONG = 1;
   public static final int LENGTH_SHORT = 0;
   public static final int RIGHT = 8388613;
   public static final int TOP = 48;
   private static final int Y = 50;
   public View toastView;
   public Toast toast;
   public final Activity activity;

   public CustomToast(Activity activity) {
      this.activity = activity;
   }

   public final void showToast(int gravity, String text) {
      Context context = activity;
      // Each call creates a new Toast and view and overwrites both fields; an earlier toast is not
      // cancelled here.
      toast = new Toast(context);
      toastView = ((LayoutInflater) context.getSystemService("layout_inflater"))
              .inflate(R.layout.toasty_layout, null);
      TextView textView = toastView.findViewById(R.id.text);
      LinearLayout layout = toastView.findViewById(R.id.linear_layout);

      // Rounded, fully transparent background behind the text
      float[] radii = new float[]{10.0F, 10.0F, 10.0F, 10.0F, 10.0F, 10.0F, 10.0F, 10.0F};
      // Eight radii give a 10-pixel x and y radius to each of the four corners; the null arguments
      // make a solid shape with no inner hole.
      RoundRectShape shape = new RoundRectShape(radii, null, null);
      ShapeDrawable drawable = new ShapeDrawable();
      drawable.setShape(shape);
      drawable.getPaint().setColor(Color.parseColor(Colors.TRANSPARENT));
      drawable.getPaint().setStyle(Paint.Style.FILL);
      drawable.getPaint().setAntiAlias(true);
      layout.setBackground(drawable);

      textView.setTextColor(Color.parseColor(Colors.TEXT_COLOR));
      textView.setText(text);
      // Always the long duration.
      toast.setDuration(LENGTH_LONG);
      toast.setGravity(gravity, 0, Y);
      toast.setView(toastView);
      toast.show();
   }
}
