// Replacement of SmartRefreshLayout's RefreshLayout interface; the app uses it only as the listener parameter type.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
