/*
 * Binds the server_spinner layout, a card holding two images and two text views, to typed fields
 * for whoever fills in each entry. Inflating builds the tree and passes its root to bind. bind
 * finds the four children in turn and constructs the binding only when every one exists. The root
 * is cast to MaterialCardView, so bind expects the card itself rather than one of its children.
 */
package com.selnenia.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.selnenia.vpn.R;

public final class ServerSpinnerBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatImageView imgCheck;

    @NonNull
    public final MaterialTextView name;

    @NonNull
    public final MaterialTextView sCategory;

    /**
     * Stores the card root and its four children as given. bind is the path that first checks each
     * of them is present.
     */
    public ServerSpinnerBinding(@NonNull MaterialCardView materialCardView, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2) {
        this.rootView = materialCardView;
        this.icon = appCompatImageView;
        this.imgCheck = appCompatImageView2;
        this.name = materialTextView;
        this.sCategory = materialTextView2;
    }

    @NonNull
    public static ServerSpinnerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ServerSpinnerBinding bind(@NonNull View view) {
        // i names the child being sought at each step, so a failed lookup leaves behind the ID to
        // report.
        int i = R.id.icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (appCompatImageView != null) {
            i = R.id.imgCheck;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgCheck);
            if (appCompatImageView2 != null) {
                i = R.id.name;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.name);
                if (materialTextView != null) {
                    i = R.id.sCategory;
                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.sCategory);
                    // Every child checked here is also kept in a field, so the four lookups map
                    // one to one onto the constructor arguments.
                    if (materialTextView2 != null) {
                        return new ServerSpinnerBinding((MaterialCardView) view, appCompatImageView, appCompatImageView2, materialTextView, materialTextView2);
                    }
                }
            }
        }
        // Reached on the first missing child. If name is absent, icon and imgCheck were already
        // found, i equals R.id.name, and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ServerSpinnerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attach false so it can supply layout params without adding the
        // view. It is added below only when attachToParent is true, and then a null parent throws.
        View root = layoutInflater.inflate(R.layout.server_spinner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the card stored at construction, which is the same view that bind received.
        return this.rootView;
    }
}
