// Stand-in for androidx.viewbinding (view binding runtime, not served by any registry here): written from the app's callers.
package androidx.viewbinding;

import android.view.View;

/**
 * A generated binding: holds the views of one layout.
 */
public interface ViewBinding {

    View getRoot();
}
