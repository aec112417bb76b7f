/*
 * Static holders for the package name, app name, context and preferences, filled in by
 * MenuActivity.
 */
package fadu.status.badmashistatus;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppInfo
{
    static String packageName;
    static String appName;
    static Context context;
    static SharedPreferences preferences;
}
