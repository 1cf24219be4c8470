/*
 * A closeable database handle that gives its name, toggles write-ahead logging and returns a
 * writable database.
 */
package app.database;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    WritableDatabase getWritableDatabase();
}
