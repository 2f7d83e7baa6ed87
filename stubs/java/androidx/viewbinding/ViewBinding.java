// Stand-in for the view-binding runtime (androidx.databinding:viewbinding), which the registry
// here does not serve: the interface generated bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    /** The outermost view of the bound layout. */
    View getRoot();
}
