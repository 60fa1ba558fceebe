/*
 * Builds javascript: URLs and runs them in a WebView with loadUrl, logging each one before it is
 * loaded. Event messages go to an emit call on a page object, Bridge by default, and function
 * calls take either no argument or one quoted string. String values placed inside quotes pass
 * through escapeJsString, while JSON data and function names are inserted as given. Two helpers
 * inject a script that collects the page title, first image and start of the body text, and hand
 * that JSON to window.mobile.
 */
package com.pelmevex.gzbang.webview;

import android.text.TextUtils;
import android.webkit.WebView;

import com.mb.hylibrary.util.LogUtil;

public class WebJSFunctionHelper {

    /**
     * Sends to the default Bridge object.
     */
    public static void loadJs(WebView webView, String msgType, String jsonData) {
        loadJs(webView, msgType, null, jsonData);
    }

    /**
     * Example: msgType ready, jsonData {"a":1} and no key give
     * javascript:Bridge.emit('ready',{"a":1}). jsonData is appended unescaped, so it must already
     * be a valid JavaScript expression, and a null becomes the literal null.
     */
    public static void loadJs(WebView webView, String msgType, String dataKey, String jsonData) {
        String id = dataKey;
        if (TextUtils.isEmpty(dataKey)) {
            id = "Bridge";
        }
        StringBuilder jsBuilder = new StringBuilder();
        jsBuilder.append("javascript:");
        jsBuilder.append(id);
        jsBuilder.append(".emit('");
        jsBuilder.append(escapeJsString(msgType));
        jsBuilder.append("',");
        jsBuilder.append(jsonData);
        jsBuilder.append(")");
        String jsResult = jsBuilder.toString();
        LogUtil.d("WEB", "callback js url = " + jsResult);
        webView.loadUrl(jsResult);
    }

    public static void loadJsFunction(WebView webView, String jsFunction) {
        try {
            StringBuilder jsBuilder = new StringBuilder();
            jsBuilder.append("javascript:");
            // jsFunction is inserted raw, so it must be a callable expression such as a global
            // function name; fn gives javascript:fn().
            jsBuilder.append(jsFunction);
            jsBuilder.append("()");

            String jsResult = jsBuilder.toString();
            LogUtil.d("WEB", "load js function = " + jsResult);

            webView.loadUrl(jsResult);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadJsFunction(WebView webView, String jsFunction, String value) {
        try {
            StringBuilder jsBuilder = new StringBuilder();
            jsBuilder.append("javascript:");
            jsBuilder.append(jsFunction);
            // Example: fn with the value it's gives javascript:fn('it\'s').
            jsBuilder.append("('");
            jsBuilder.append(escapeJsString(value));
            jsBuilder.append("')");

            String jsResult = jsBuilder.toString();
            LogUtil.d("WEB", "load js function = " + jsResult);

            webView.loadUrl(jsResult);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null value becomes the text null through String.valueOf; the capacity leaves sixteen extra
     * chars for escapes before the builder grows.
     */
    private static String escapeJsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '"':
                    sb.append("\\\"");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                default:
                    if (c < 0x20 || c == 0x2028 || c == 0x2029 || c == '<' || c == '>' || c == '%') {
                        String hex = Integer.toHexString(c);
                        sb.append("\\u");
                        for (int j = hex.length(); j < 4; j++) {
                            sb.append('0');
                        }
                        sb.append(hex);
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    public static void shareHtmlInfo(WebView webView) {
        try {
            StringBuilder jsBuilder = new StringBuilder();
            jsBuilder.append("javascript:");
            // Declared with var at page global scope, so each call redefines getFirstImage and
            // htmlInfo.
            jsBuilder.append("var getFirstImage = function () {");
            jsBuilder.append("    var imgUrlStr='';");
            jsBuilder.append("    var objs = document.getElementsByTagName(\"img\");");
            jsBuilder.append("    if(objs.length>0){");
            jsBuilder.append("        imgUrlStr=objs[0].src;");
            jsBuilder.append("    }");
            jsBuilder.append("    return imgUrlStr;");
            jsBuilder.append("};");
            // content takes the first 100 characters of the body text, then replaces each newline,
            // tab or other whitespace character with one space, one for one.
            jsBuilder.append("var htmlInfo={\n" +
                    "        title: document.title,\n" +
                    "        image: getFirstImage(),\n" +
                    "        content: document.body.innerText.substring(0, 100).replace(/[\\n\\t\\s]/g, ' ')\n" +
                    "    };");
            // Nothing is returned to the caller; the JSON arrives only through
            // window.mobile.onShareHtml, if the page defines it.
            jsBuilder.append("window.mobile.onShareHtml(JSON.stringify(htmlInfo));");

            webView.loadUrl(jsBuilder.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void favoriteHtmlInfo(WebView webView) {
        try {
            StringBuilder jsBuilder = new StringBuilder();
            jsBuilder.append("javascript:");
            jsBuilder.append("var getFirstImage = function () {");
            jsBuilder.append("    var imgUrlStr='';");
            jsBuilder.append("    var objs = document.getElementsByTagName(\"img\");");
            jsBuilder.append("    if(objs.length>0){");
            jsBuilder.append("        imgUrlStr=objs[0].src;");
            jsBuilder.append("    }");
            jsBuilder.append("    return imgUrlStr;");
            jsBuilder.append("};");
            jsBuilder.append("var htmlInfo={\n" +
                    "        title: document.title,\n" +
                    "        image: getFirstImage(),\n" +
                    "        content: document.body.innerText.substring(0, 100).replace(/[\\n\\t\\s]/g, ' ')\n" +
                    "    };");
            // Same script as shareHtmlInfo; only the receiving method differs.
            jsBuilder.append("window.mobile.onFavoriteHtml(JSON.stringify(htmlInfo));");

            webView.loadUrl(jsBuilder.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
