// Stand-in for androidx.viewbinding (the view binding runtime, not among the packages this build can fetch): written from the app's callers.
package androidx.viewbinding;

import android.view.View;

/**
 * A generated binding: holds the views of one layout.
 */
public interface ViewBinding {

    View getRoot();
}
