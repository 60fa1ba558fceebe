/*
 * A WebView that, from every constructor, enables pinch zoom with the on-screen zoom buttons
 * hidden. An optional GestureDetector, set from outside, sees each touch first, and an event it
 * reports as handled never reaches WebView handling. getControllers fetches the zoom buttons
 * controller by reflection; only once that has succeeded does onTouchEvent hide the buttons on
 * each touch.
 */
package com.pelmevex.gzbang.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ZoomButtonsController;

import java.lang.reflect.Method;

public class MyWebView extends WebView {



    /**
     * Null until setGestureDetector is called; while null, dispatchTouchEvent passes every event
     * straight to WebView.
     */
    private GestureDetector gestureDetector;

    /**
     * Our controller for zoom.
     */
    private ZoomButtonsController zoomController = null;

    public MyWebView(Context context) {
        super(context);
        disableControls();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableControls();
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        disableControls();
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyle,
                     boolean privateBrowsing) {
        super(context, attrs, defStyle, privateBrowsing);
        disableControls();
    }
    /**
     * Enables pinch zoom while hiding the on-screen zoom buttons.
     */
    private void disableControls() {
        // Configure the webview
        WebSettings s = getSettings();
        // Built-in zoom turns on pinch gestures, and the next line keeps the zoom buttons from
        // being drawn.
        s.setBuiltInZoomControls(true);
        s.setDisplayZoomControls(false);
    }

    /**
     * Gets the zoom buttons controller.
     */
    public void getControllers() {
        try {
            // Use reflection to get the zoom buttons controller.
            Class<?> webview = Class.forName("android.webkit.WebView");
            // getMethod finds only public methods; if the lookup or the call throws, the stack
            // trace is printed and zoomController keeps its previous value.
            Method method = webview.getMethod("getZoomButtonsController");
            zoomController = (ZoomButtonsController) method.invoke(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The super result is ignored and true is returned, so this view consumes every touch that
        // reaches it while WebView still scrolls and zooms.
        super.onTouchEvent(event);

        if (zoomController != null) {
            zoomController.setVisible(false);
        }
        return true;
    }
    @Override

    public boolean dispatchTouchEvent(MotionEvent event) {

        if (gestureDetector != null) {

            // A true result swallows the event, so neither WebView dispatch nor onTouchEvent sees
            // it.
            if(gestureDetector.onTouchEvent(event)) {

                return true;

            }

        }

        return super.dispatchTouchEvent(event);

    }
    public GestureDetector getGestureDetector() {

        return gestureDetector;

    }

    public void setGestureDetector(GestureDetector gestureDetector) {

        this.gestureDetector = gestureDetector;

    }

    public interface OnSingleTapUpListener {

        void onSingleTapUp(MotionEvent event);

    }
}
