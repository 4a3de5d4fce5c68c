package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.databinding:viewbinding's ViewBindings, which no registry reachable here serves:
 * finds a view by id anywhere under a binding's root.
 */
public final class ViewBindings {

    private ViewBindings() {
    }

    /** The view with this id under rootView, or null when the layout has none. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        // Unlike the library, which searches only under the root's children, this also returns
        // rootView itself when its own id matches.
        return rootView.findViewById(id);
    }
}
