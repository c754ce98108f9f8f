/*
 * Turns the rows of a SavedDevices query into a list of AdItem objects, one per row, for the Flow
 * built by DeviceDaoImpl.getAllDevices. It runs the held query on the DAO's database and resolves
 * each column index by name once. It then walks the cursor, converting stored text back to
 * ConnType, RoomLocation, ConnectionMode and DeviceType. The cursor is closed on both normal
 * return and failure, and the query object is released only when the callable is finalized.
 */
package app.devices2;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import theme.ConnType;
import theme.ConnectionMode;
import theme.DeviceType;
import theme.RoomLocation;

public final class SavedDevicesCallable implements Callable<List<AdItem>> {
    /**
     * The same query object is reused on every call, since the Flow may run this callable again
     * after each table change.
     */
    public final RoomSQLiteQuery acquire;
    public final DeviceDaoImpl dao;

    public SavedDevicesCallable(DeviceDaoImpl dao , RoomSQLiteQuery acquire)
    {
        this.dao = dao ;
        this.acquire = acquire;
    }
    // Executes a SQL query and returns a list of AdItem objects containing the device details
    @Override
    public List<AdItem> call() {
        // Query the database using the given SQL query
        Cursor query = androidx.room.util.DBUtil.query(this.dao.__db, this.acquire, false, null);

        // These are declared outside the loop but assigned on every row before use, so no value
        // carries over from one row to the next.
        ConnectionMode connectionMode;

        DeviceType deviceType;
        String androidDeviceUri;

        try {
            // Getting column indexes dynamically based on the column names in the query result
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            // Each lookup throws IllegalArgumentException if the column is absent, so a schema
            // mismatch fails before any row is read.
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "originalName");
            int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "ipAdress");
            int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "modelName");
            int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "connType");
            int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "location");
            int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tvImgType");
            int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "deviceType");
            int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "androidDeviceUri");

            // Pre-sized to the row count; an empty table yields an empty list, not null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (true) {
                if (!query.moveToNext())
                    break;

                // id is nullable, so NULL is checked first instead of letting getLong read it as
                // 0.
                Long l = query.isNull(columnIndexOrThrow2) ? null : Long.valueOf(query.getLong(columnIndexOrThrow2));
                // These four text columns are read as-is, with no null check or conversion.
                String string = query.getString(columnIndexOrThrow3);
                String string2 = query.getString(columnIndexOrThrow4);
                String string3 = query.getString(columnIndexOrThrow5);
                String string4 = query.getString(columnIndexOrThrow6);
                String string5 = query.getString(columnIndexOrThrow7);
                ConnType connType;

                // A NULL connType throws NullPointerException. The text must equal a constant name
                // exactly, for example "WIFI" gives ConnType.WIFI, and any other text throws
                // IllegalArgumentException, which abandons the whole list rather than skipping the
                // row.
                Objects.requireNonNull(string5);
                switch (string5) {
                    case "IR":
                        connType = ConnType.IR;
                        break;
                    case "WIFI":
                        connType = ConnType.WIFI;
                        break;
                    case "HOTSPOT":
                        connType = ConnType.HOTSPOT;
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + string5);
                }

                String string7 = query.getString(columnIndexOrThrow8);
                String str2 = string7;
                RoomLocation roomLocation;


                // Same strict rule as connType: NULL or unrecognised text in location aborts the
                // query.
                Objects.requireNonNull(str2);
                switch (str2) {
                    case "Default":
                        roomLocation = RoomLocation.Default;
                        break;
                    case "DiningRoom":
                        roomLocation = RoomLocation.DiningRoom;
                        break;
                    case "Bedroom":
                        roomLocation = RoomLocation.Bedroom;
                        break;
                    case "LivingRoom":
                        roomLocation = RoomLocation.LivingRoom;
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str2);
                }
                String string8 = query.getString(columnIndexOrThrow9);
                String valueOf = string8;

                // The tvImgType column must hold one of the four ConnectionMode names written by
                // the insertion adapter.
                Objects.requireNonNull(valueOf);
                switch (valueOf) {
                    case "NORMAL":
                        connectionMode = ConnectionMode.NORMAL;
                        break;
                    case "TWOLEGS":
                        connectionMode = ConnectionMode.TWOLEGS;
                        break;
                    case "CURVE":
                        connectionMode = ConnectionMode.CURVE;
                        break;
                    case "FLAT":
                        connectionMode = ConnectionMode.FLAT;
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + valueOf);
                }
                // NULL maps to a null DeviceType. Otherwise brandFromString throws on any text it
                // does not recognise.
                if (query.isNull(columnIndexOrThrow10)) {
                    deviceType = null;
                } else {
                    String string10 = query.getString(columnIndexOrThrow10);
                    deviceType = DeviceDaoImpl.brandFromString( this.dao , string10);  // Static method call
                }
                if (query.isNull(columnIndexOrThrow11)) {
                    androidDeviceUri = null;
                } else {
                    String string11 = query.getString( columnIndexOrThrow11);
                    androidDeviceUri = string11;
                }
                // The argument order follows the column order of the INSERT statement, from id
                // through androidDeviceUri.
                arrayList.add(new AdItem(
                        l, string, string2, string3, string4, connType, roomLocation, connectionMode, deviceType, androidDeviceUri));
            }
            // The cursor is closed on this path and in the catch below, so it is released whether
            // conversion succeeds or fails.
            query.close();
            return arrayList;
        } catch (Throwable th) {
            query.close();
            // Rethrows the original exception unchanged, so a bad stored value surfaces to the
            // Flow collector.
            throw th;
        }
    }

    @Override
    public final void finalize() {
        // The query goes back to Room's pool only once the callable itself is collected, because
        // every rerun of call reuses it.
        this.acquire.release();
    }
}
