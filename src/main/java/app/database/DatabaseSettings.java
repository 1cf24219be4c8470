/*
 * Holds a helper, context, database name and enabled flag, all public and unset by default.
 */
package app.database;

import android.content.Context;

import helper.DatabaseHelper;

public final class DatabaseSettings {

    public DatabaseHelper helper;
    public Context context;
    public String name;
    public boolean enabled;
}
