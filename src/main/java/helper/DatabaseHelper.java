package helper;

/** The helper that DatabaseSettings holds. */
public interface DatabaseHelper {
}
