// Stand-in for SQLCipher for Android (net.zetetic:android-database-sqlcipher), whose native library runs only on Android devices.
package net.sqlcipher;

/** SQLCipher's cursor type; here the platform cursor. */
public interface Cursor extends android.database.Cursor {
}
