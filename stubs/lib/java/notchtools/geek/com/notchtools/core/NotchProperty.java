// Stand-in for the notch helper library notchtools.geek.com.notchtools (not served by any registry): written from the app's callers.
package notchtools.geek.com.notchtools.core;

/**
 * What is known of the screen's cutout.
 */
public class NotchProperty {
    private final int marginTop;

    public NotchProperty(int marginTop) {
        this.marginTop = marginTop;
    }

    /**
     * Pixels content must move down to clear the cutout; 0 without a cutout.
     */
    public int getMarginTop() {
        return marginTop;
    }
}
