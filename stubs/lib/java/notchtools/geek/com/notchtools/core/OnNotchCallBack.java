// Stand-in for the notch helper library notchtools.geek.com.notchtools (not served by any registry): written from the app's callers.
package notchtools.geek.com.notchtools.core;

public interface OnNotchCallBack {

    void onNotchPropertyCallback(NotchProperty notchProperty);
}
