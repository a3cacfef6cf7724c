/*
 * Binds the selected_network_view layout, a linear layout with an icon and two text views, to
 * typed fields so callers skip repeated findViewById calls. Inflation goes through bind, which
 * checks the children one by one and throws on the first absent one, so a built binding holds only
 * non-null views. The root is exposed both as rootView and as container.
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

public final class SelectedNetworkViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final AppCompatImageView pIcon;
    @NonNull
    public final MaterialTextView pInfo;
    @NonNull
    public final MaterialTextView pName;

    @NonNull
    public static SelectedNetworkViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectedNetworkViewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout params while attaching
        // stays under attachToParent. Passing it true with a null parent fails at addView.
        View view = inflater.inflate(R.layout.selected_network_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Parameters come icon first and then the two layouts, unlike the field order, so callers must
     * follow this order and not the fields'.
     */
    public SelectedNetworkViewBinding(@NonNull AppCompatImageView pIcon, @NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat container, @NonNull MaterialTextView pInfo, @NonNull MaterialTextView pName) {
        this.rootView = rootView;
        this.container = container;
        this.pIcon = pIcon;
        this.pInfo = pInfo;
        this.pName = pName;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectedNetworkViewBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a view of the wrong type fails with
        // ClassCastException even if all children exist.
        LinearLayoutCompat rootView = (LinearLayoutCompat) view;
        int missingId = R.id.pIcon;
        AppCompatImageView pIcon = ViewBindings.findChildViewById(view, R.id.pIcon);
        if (pIcon != null) {
            missingId = R.id.pInfo;
            MaterialTextView pInfo = ViewBindings.findChildViewById(view, R.id.pInfo);
            if (pInfo != null) {
                missingId = R.id.pName;
                MaterialTextView pName = ViewBindings.findChildViewById(view, R.id.pName);
                if (pName != null) {
                    // rootView is passed twice, making container and rootView the same object.
                    return new SelectedNetworkViewBinding(pIcon, rootView, rootView, pInfo, pName);
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that view's id, for
        // example pName when the icon and info were found.
        String missingId2 = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
