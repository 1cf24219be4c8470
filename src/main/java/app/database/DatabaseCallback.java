/*
 * Gives a database name and runs creation steps on an SqlDatabase.
 */
package app.database;

import framework.SqlDatabase;

public interface DatabaseCallback {

    String getName();

    void onCreate(SqlDatabase db);
}
