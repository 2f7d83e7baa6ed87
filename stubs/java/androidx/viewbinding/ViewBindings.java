// Stand-in for the view-binding runtime (androidx.databinding:viewbinding), which the registry
// here does not serve: the lookup helper the binding classes in app/ui/binding call.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Finds the view with the given id below rootView: searches each direct child's subtree in
     * order and returns the first match, or null when rootView is not a ViewGroup or no child
     * holds the id. The root itself is not matched.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            T view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
