// Stand-in for the UMeng AnalyticsConfig: only the public flag the app reads (no analytics are collected).
package com.umeng.analytics;

public final class AnalyticsConfig {

    public static boolean enable = true;

    private AnalyticsConfig() {
    }
}
