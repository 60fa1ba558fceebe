// Stand-in for the option picker library com.bigkoo.pickerview (not served by any registry): written from the app's callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /**
     * The confirmed indexes; only the first column is used by this stand-in, the others are 0.
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
