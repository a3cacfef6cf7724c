/*
 * Listens on a view that must implement Checkable, letting its checked state gate gesture
 * handling.
 */
package com.selnenia.vpn.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

public final class CheckableTouchListener
  implements View.OnTouchListener
{
  public final GestureDetector gestureDetector;
  
  public CheckableTouchListener(GestureDetector detector)
  {
    this.gestureDetector = detector;
  }
  
  // Touches reach the gesture detector only while the view is checked.
  @Override
  public final boolean onTouch(View view, MotionEvent event)
  {
    // The cast throws ClassCastException if the listener is attached to a view that is not
    // Checkable.
    if (((Checkable)view).isChecked()) {
      return this.gestureDetector.onTouchEvent(event);
    }
    // Returning false leaves the touch unconsumed, so the view handles it normally.
    return false;
  }
}
