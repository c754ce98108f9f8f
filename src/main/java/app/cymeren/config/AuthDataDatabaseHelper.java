/*
 * Manages one SQLite table of device auth records, keyed by a text uuid with a blob payload,
 * through a database handle held in a static field that every instance shares. openDatabase closes
 * any handle already held, opens the database writable and caps its size. onCreate and onUpgrade
 * build the same table schema, but onUpgrade first drops the existing table.
 */
package app.cymeren.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayOutputStream;

import app.core.Log2;

import dispatch.ParserOptions;

import stream.StreamHolder;

public final class AuthDataDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Set to true only after both the open and the size cap succeed; if either throws, it keeps
     * whatever value it had before.
     */
    public static boolean opened;

    public static SQLiteDatabase database;

    static {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        StreamHolder holder = new StreamHolder(0);
        holder.source = null;
        holder.stream = stream;
        new ParserOptions(15, 4);
    }

    public AuthDataDatabaseHelper(Context context, String name,
                                  SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public final synchronized void openDatabase() {

        try {
            // close() is the helper's own close, so any previously opened handle is released
            // before getWritableDatabase hands out a new one.
            if (database != null) {
                close();
            }
            database = getWritableDatabase();
            // 10 * 1024 * 1024 = 10485760 bytes; once the file reaches this size, further writes
            // fail instead of growing it.
            database.setMaximumSize(10 * 1024 * 1024); //10 mb max database size
            opened = true;

        } catch (Exception e) {
            Log2.error("AuthDataStorageProviderImpl", "Error occured attempting to open databse", e);
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {

        String databaseCreate = "CREATE TABLE deviceAuthRecords" +
                "( uuid TEXT PRIMARY KEY,authdata BLOB )";
        db.execSQL(databaseCreate);

    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) {

        // Every upgrade, whatever oldVer and newVer are, discards all stored auth records and
        // starts from an empty table.
        db.execSQL("DROP TABLE IF EXISTS deviceAuthRecords");

        String createContactTable = "CREATE TABLE deviceAuthRecords" +
                "( uuid TEXT PRIMARY KEY,authdata BLOB )";
        db.execSQL(createContactTable);

    }

}
