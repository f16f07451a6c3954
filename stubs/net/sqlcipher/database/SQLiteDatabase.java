// Bridge: hands on to android.database.sqlite.SQLiteDatabase. NO ENCRYPTION: the served SQLCipher
// native library cannot load in the JVM, so data is stored in Android's own plain SQLite.
package net.sqlcipher.database;

import android.content.Context;
import android.database.Cursor;

/** A database; every call goes to the wrapped Android database. */
public class SQLiteDatabase {
    /** The factory type the helper constructor names; unused. */
    public interface CursorFactory {
    }

    private final android.database.sqlite.SQLiteDatabase db;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    /** No native library to load here. */
    public static void loadLibs(Context context) {
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void execSQL(String sql, Object[] args) {
        db.execSQL(sql, args);
    }

    public Cursor rawQuery(String sql, String[] args) {
        return db.rawQuery(sql, args);
    }

    public void close() {
        db.close();
    }
}
