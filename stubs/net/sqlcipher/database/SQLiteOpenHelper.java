// Bridge: hands on to android.database.sqlite.SQLiteOpenHelper. NO ENCRYPTION: the served SQLCipher
// native library cannot load in the JVM, so the key is ignored and the database is plain SQLite.
package net.sqlcipher.database;

import android.content.Context;

/** Opens a database through Android's SQLiteOpenHelper; the key is ignored. */
public abstract class SQLiteOpenHelper {
    private final android.database.sqlite.SQLiteOpenHelper helper;

    public SQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                            int version) {
        helper = new android.database.sqlite.SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onCreate(new SQLiteDatabase(db));
            }

            @Override
            public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldV, int newV) {
                SQLiteOpenHelper.this.onUpgrade(new SQLiteDatabase(db), oldV, newV);
            }
        };
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    /** The database, re-opened if a previous one was closed; key ignored. */
    public SQLiteDatabase getReadableDatabase(String key) {
        return new SQLiteDatabase(helper.getReadableDatabase());
    }
}
