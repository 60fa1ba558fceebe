// Stand-in for the maker's library com.mb.hylibrary (not served by any registry): written from the app's callers.
package com.mb.hylibrary.components.navigationbar;

/**
 * One tab: icon, icon when selected, and title.
 */
public class BottomNavigationBarItem {
    final int iconRes;
    final int selectedIconRes;
    final String title;

    public BottomNavigationBarItem(int iconRes, int selectedIconRes, String title) {
        this.iconRes = iconRes;
        this.selectedIconRes = selectedIconRes;
        this.title = title;
    }
}
