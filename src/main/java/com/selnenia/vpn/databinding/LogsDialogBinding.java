/*
 * Inflates or wraps the logs dialog layout and returns typed references to its clear button, close
 * button and list. Both inflate overloads end in bind, which looks up six child ids in a fixed
 * order and stops at the first one absent. Only three of the found views are kept as fields; the
 * coordinator layout, drag handle and spinner animation only have to be present. Callers use
 * getRoot for the dialog content and the public fields to attach listeners and the adapter.
 */
package com.selnenia.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.selnenia.vpn.R;

/**
 * Holds no state beyond the views fixed at construction, so one instance stays tied to one
 * inflated hierarchy.
 */
public final class LogsDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton clear;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final ListView listView;

  /**
   * Stores the views as given without checking them; bind is the path that confirms they were all
   * found in the layout.
   */
  public LogsDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialButton clear,
      @NonNull MaterialButton close, @NonNull ListView listView) {
    this.rootView = rootView;
    this.clear = clear;
    this.close = close;
    this.listView = listView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LogsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the view by
    // hand below, so bind always receives the layout's own root rather than the parent; with
    // attachToParent true the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.logs_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the failing resource, so the error after
    // the block names that view; e.g. if close is absent, id stays R.id.close and the lookups
    // after it never run.
    missingId: {
      id = R.id.clear;
      MaterialButton clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.close;
      MaterialButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.spinnerLottie;
      LottieAnimationView spinnerLottie = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLottie == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the view passed in is not a
      // LinearLayoutCompat.
      return new LogsDialogBinding((LinearLayoutCompat) rootView, clear, close, listView);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
