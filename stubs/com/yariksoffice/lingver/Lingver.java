// Replacement for the Lingver library, which no registry serves: keeps the app's language and sets it
// through Locale.setDefault and the Configuration of the app's resources, and of each activity as it is created.
package com.yariksoffice.lingver;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.Locale;

public final class Lingver {
    private static Lingver instance;
    private Locale locale;

    /**
     * Unlike the Lingver library, which stores the locale in SharedPreferences and at init prefers
     * a stored one to the default, this stub keeps it in memory and applies the given language.
     */
    public static Lingver init(Application application, String language) {
        instance = new Lingver();
        instance.setLocale(application, language);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                instance.apply(activity.getResources());
            }

            public void onActivityStarted(Activity activity) {}

            public void onActivityResumed(Activity activity) {}

            public void onActivityPaused(Activity activity) {}

            public void onActivityStopped(Activity activity) {}

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            public void onActivityDestroyed(Activity activity) {}
        });
        return instance;
    }

    public static Lingver getInstance() {
        return instance;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Context context, String language) {
        locale = new Locale(language);
        Locale.setDefault(locale);
        apply(context.getResources());
        apply(context.getApplicationContext().getResources());
    }

    private void apply(Resources resources) {
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
