/*
 * Binds the selected-server layout, whose root is a LinearLayoutCompat holding a category text, an
 * icon and a name text. Both inflate overloads end in bind, which looks up the three children in
 * order and throws, naming the first missing id. The root is exposed twice, as rootView and as
 * sContainer, so both fields point to the same view.
 */
package com.selnenia.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.selnenia.vpn.R;

public final class SelectedServerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView sCategory;

  @NonNull
  public final AppCompatImageView sIcon;

  @NonNull
  public final LinearLayoutCompat sContainer;

  @NonNull
  public final MaterialTextView sName;

  /**
   * Parameter order differs from field order: icon first, then root, container, category and name,
   * so positional callers must follow this signature rather than the field list.
   */
  public SelectedServerViewBinding(@NonNull AppCompatImageView sIcon,
      @NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat sContainer,
      @NonNull MaterialTextView sCategory, @NonNull MaterialTextView sName) {
    this.rootView = rootView;
    this.sCategory = sCategory;
    this.sIcon = sIcon;
    this.sName = sName;
    this.sContainer = sContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedServerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedServerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards when asked; in that case parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.selected_server_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedServerViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break leaves it on the missing view; e.g. a
    // layout lacking sName reaches the throw with id equal to R.id.sName.
    missingId: {
      id = R.id.sCategory;
      MaterialTextView sCategory = ViewBindings.findChildViewById(rootView, id);
      if (sCategory == null) {
        break missingId;
      }

      id = R.id.sIcon;
      AppCompatImageView sIcon = ViewBindings.findChildViewById(rootView, id);
      if (sIcon == null) {
        break missingId;
      }

      id = R.id.sName;
      MaterialTextView sName = ViewBindings.findChildViewById(rootView, id);
      if (sName == null) {
        break missingId;
      }

      // The container is the root itself, not a looked-up child, so no id check guards it; a root
      // of another type fails this cast with ClassCastException instead of the missing-view error.
      LinearLayoutCompat sContainer = (LinearLayoutCompat) rootView;

      return new SelectedServerViewBinding(sIcon, (LinearLayoutCompat) rootView, sContainer,
          sCategory, sName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
