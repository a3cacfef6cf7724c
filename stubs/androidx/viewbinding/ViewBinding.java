// Stand-in for androidx.viewbinding (androidx.databinding:viewbinding), which only Google's
// repository serves: the binding classes' common type.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
