/*
 * One stored target object backs four callback interfaces, and each callback casts that target to
 * the type it needs. An instance therefore works only through the interface matching what was
 * passed to the constructor, and any other callback throws ClassCastException.
 */
package com.selnenia.vpn.common;

import android.database.Cursor;
import android.widget.AutoCompleteTextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.database.core.TokenProvider;
import com.selnenia.vpn.model.StoreConfig;
import com.selnenia.vpn.storage.ConfigDao;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Shared callback adapter; each callback casts {@link #target} to the type it expects.
 */
public final class SharedCallbackAdapter implements com.selnenia.vpn.io.IoFunction, OnSuccessListener, AccessibilityManagerCompat.TouchExplorationStateChangeListener, java.util.function.Function {
    public final Object target;

    public SharedCallbackAdapter(final Object target) {
        this.target = target;
    }

    @Override
    public Integer readAt(final Object o, final Object o2, final Object o3) throws IOException {
        // Reads up to o3 bytes into array o starting at offset o2, and boxes the count
        // RandomAccessFile.read returns, which is -1 at end of file.
        return ((RandomAccessFile) this.target).read((byte[])o, (int)o2, (int)o3);
    }

    @Override
    public Object apply(final Object o) {
        final Cursor cursor = (Cursor)o;
        final ConfigDao store = (ConfigDao)this.target;
        // Every remaining row is saved with column 0 as the integer key and column 1 as the string
        // value, all under the MAX_RETRIES_REACHED kind.
        while (cursor.moveToNext()) {
            store.saveConfig(cursor.getInt(0), StoreConfig.Kind.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        return null;
    }

    @Override
    public void onSuccess(final Object o) {
        ((TokenProvider.GetTokenCompletionListener)target).onSuccess(((AppCheckTokenResult)o).getToken());
    }

    @Override
    public void onTouchExplorationStateChanged(final boolean b) {
        com.selnenia.vpn.textfield.DropdownIconController controller = (com.selnenia.vpn.textfield.DropdownIconController)target;
        final AutoCompleteTextView view = controller.autoCompleteTextView;
        // Editable fields are left unchanged.
        if (view != null && !com.selnenia.vpn.textfield.InputViews.isEditable(view)) {
            // 2 = not important for accessibility while touch exploration is on, 1 = important otherwise
            ViewCompat.setImportantForAccessibility(controller.endIconView, (b ? 1 : 0) + 1);
        }
    }
}
