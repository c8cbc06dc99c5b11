// Replacement of the maker's common library (com.lixin.commonlibrary): registry of the living activities.
package com.lixin.commonlibrary.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class JActivityManager {

    private static final JActivityManager INSTANCE = new JActivityManager();

    private final List<Activity> activities = new ArrayList<>();

    public static JActivityManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void closeAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    public void popAllActivityExceptOne(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() != cls) {
                activity.finish();
            }
        }
    }

    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }
}
