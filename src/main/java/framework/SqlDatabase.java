package framework;

/** The database that DatabaseCallback.onCreate receives. */
public interface SqlDatabase {
}
