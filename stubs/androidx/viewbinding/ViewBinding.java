package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.databinding:viewbinding, which no registry reachable here serves: the type that
 * every hand-written binding class implements.
 */
public interface ViewBinding {
    View getRoot();
}
