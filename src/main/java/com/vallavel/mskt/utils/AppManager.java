/*
 * Process-wide list of activities registered through addActivity, used to finish one of them or
 * all of them.
 */
package com.vallavel.mskt.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

//打开的界面
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        // There is no duplicate check; finishActivity removes one entry per call.
        activities.add(activity);
    }

    public void finishActivity(Activity activity) {
        activities.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public void finishAllActivity() {
        // Loops over a copy, so changes to the list made while finishing cannot break the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
