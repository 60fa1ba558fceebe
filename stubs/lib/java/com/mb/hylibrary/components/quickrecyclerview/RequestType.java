// Stand-in for the maker's library com.mb.hylibrary (not served by any registry): written from the app's callers.
package com.mb.hylibrary.components.quickrecyclerview;

public enum RequestType {
    REQUEST_TYPE_REFRESH,
    REQUEST_TYPE_MORE
}
