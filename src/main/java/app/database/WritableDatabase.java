package app.database;

/** The database that SupportDatabase.getWritableDatabase returns. */
public interface WritableDatabase {
}
