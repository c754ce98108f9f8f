/*
 * Saves, deletes and observes rows of the SavedDevices table through Room, mapping each AdItem
 * field to one column. The constructor builds one insertion adapter and two shared delete
 * statements over the same database. Insert and both deletes refuse the main thread and run inside
 * a transaction. Enum fields are stored as the text of their constant names. brandFromString turns
 * stored device-type text back into DeviceType for SavedDevicesCallable. getAllDevices hands a
 * query to that callable and wraps it in a Flow that reruns whenever SavedDevices changes.
 */
package app.devices2;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Objects;

import theme.ConnType;
import theme.ConnectionMode;
import theme.DeviceType;
import theme.RoomLocation;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class DeviceDaoImpl implements DeviceDao {
    // The database that every operation here runs against, also read directly by
    // SavedDevicesCallable when it executes the observed query.
    public final RoomDatabase __db;
    public final InsertionAdapter insertionAdapter;
    public final DeleteByIdStatement __deleteByIdStatement;
    public final DeleteByConnTypeStatement __deleteByConnTypeStatement;

    public DeviceDaoImpl(RoomDatabase appDatabase) {
        this.__db = appDatabase;
        // Passes this DAO so the adapter keeps a back-reference, which bind checks for null on
        // every row it writes.
        this.insertionAdapter = new InsertionAdapter( this, appDatabase);
        this.__deleteByIdStatement = new DeleteByIdStatement(appDatabase);
        this.__deleteByConnTypeStatement = new DeleteByConnTypeStatement(appDatabase);
    }

    // Insertion adapter to handle inserting data
    public static final class InsertionAdapter extends androidx.room.EntityInsertionAdapter {
        /**
         * Only used by the null check in bind; it plays no part in the bound values.
         */
        private final DeviceDaoImpl outer;  // Reference to outer class

        public InsertionAdapter(DeviceDaoImpl outer, RoomDatabase database) {
            super(database);
            this.outer = outer;
        }

        @Override
        public String createQuery() {
            // OR REPLACE makes SQLite overwrite a conflicting row instead of failing. The ten
            // placeholders are filled by position in bind, in exactly the column order listed
            // here, so adding a column means changing both places.
            return "INSERT OR REPLACE INTO `SavedDevices` (`id`,`name`,`originalName`,`ipAdress`,`modelName`,`connType`,`location`,`tvImgType`,`deviceType`,`androidDeviceUri`) VALUES (?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, Object obj) {
            // The cast throws ClassCastException if anything other than an AdItem is passed to the
            // adapter.
            AdItem adItem = (AdItem) obj;

            // Bind values to the statement
            Long id = adItem.id;
            // A null id is bound as SQL NULL rather than unboxed, which would throw.
            if (id == null) {
                statement.bindNull(1);  // Bind null if id is null
            } else {
                statement.bindLong(1, id);  // Bind non-null id value
            }

            // Columns 2 to 5 are bound with no null branch, unlike id, deviceType and
            // androidDeviceUri.
            statement.bindString(2, adItem.name);  // Bind name
            statement.bindString(3, adItem.originalName);  // Bind originalName
            statement.bindString(4, adItem.ipAdress);  // Bind ipAdress
            statement.bindString(5, adItem.modelName);  // Bind modelName

            // Converting ConnType enum to String
            ConnType connType = (ConnType) adItem.connType;
            String connTypeStr;
            // Throws NullPointerException if the adapter was built without its DAO; it does not
            // change what is bound.
            Objects.requireNonNull(this.outer);

            // Switch for ConnType to match the enum values to string
            switch ((ConnType) connType) {
                // Each constant binds its own name, for example WIFI binds "WIFI" at position 6;
                // these are the exact strings SavedDevicesCallable matches when reading. A null
                // connType makes the switch throw NullPointerException, since there is no null
                // branch.
                case IR:
                    connTypeStr = "IR";
                    break;
                case WIFI:
                    connTypeStr = "WIFI";
                    break;
                case HOTSPOT:
                    connTypeStr = "HOTSPOT";
                    break;
                // Reached only if ConnType gains a constant not listed above, so new constants
                // must be added here and in the reader.
                default:
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + connType);
            }

            statement.bindString(6, connTypeStr);  // Bind connType as string

            // Converting RoomLocation enum to String
            RoomLocation location = (RoomLocation) adItem.location;
            String locationStr;
            // Like connType, a null location throws NullPointerException at the switch, so
            // location is effectively required.
            switch ((RoomLocation) location) {
                case LivingRoom:
                    locationStr = "LivingRoom";
                    break;
                case Bedroom:
                    locationStr = "Bedroom";
                    break;
                case DiningRoom:
                    locationStr = "DiningRoom";
                    break;
                case Default:
                    locationStr = "Default";
                    break;
                default:
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + location);
            }
            statement.bindString(7, locationStr);  // Bind location as string

            // Converting ConnectionMode enum to String
            ConnectionMode connectionMode = (ConnectionMode) adItem.tvImgType;
            // The tvImgType field holds a ConnectionMode and is stored as its constant name in the
            // tvImgType column.
            String connectionModeStr;
            switch ((ConnectionMode) connectionMode) {
                case NORMAL:
                    connectionModeStr = "NORMAL";
                    break;
                case CURVE:
                    connectionModeStr = "CURVE";
                    break;
                case FLAT:
                    connectionModeStr = "FLAT";
                    break;
                case TWOLEGS:
                    connectionModeStr = "TWOLEGS";
                    break;
                default:
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + connectionMode);
            }
            statement.bindString(8, connectionModeStr);  // Bind tvImgType as string

            // Converting DeviceType enum to String
            DeviceType deviceType = (DeviceType) adItem.deviceType;
            // deviceType is the only enum column allowed to be NULL; the reader turns NULL back
            // into a null DeviceType.
            if (deviceType == null) {
                statement.bindNull(9);
            } else {
                String fromDeviceType3;
                switch ((DeviceType) deviceType) {
                    case ROKU:
                        fromDeviceType3 = "ROKU";
                        break;
                    case VIDAA:
                        fromDeviceType3 = "VIDAA";
                        break;
                    case ANDROID:
                        fromDeviceType3 = "ANDROID";
                        break;
                    case OTHER:
                        fromDeviceType3 = "OTHER";
                        break;
                    case FIRETV:
                        fromDeviceType3 = "FIRETV";
                        break;
                    case SAMSUNG:
                        fromDeviceType3 = "SAMSUNG";
                        break;
                    case GARRALIA:
                        fromDeviceType3 = "GARRALIA";
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + deviceType);
                }
                statement.bindString(9, fromDeviceType3);  // Bind deviceType as string
            }


            String androidDeviceUri;

            androidDeviceUri = adItem.androidDeviceUri;
            if (androidDeviceUri == null) {
                statement.bindNull(10);  // Bind null if androidDeviceUri is null
            } else {
                statement.bindString(10, androidDeviceUri);  // Bind androidDeviceUri
            }
        }
    }

    // Delete statement to remove devices by ID
    public static final class DeleteByIdStatement extends SharedSQLiteStatement {
        @Override
        public String createQuery() {
            // Run by deleteById with the id bound to the placeholder; an id with no matching row
            // deletes nothing and raises no error.
            return "DELETE FROM SavedDevices WHERE id = ?";
        }

        public DeleteByIdStatement(RoomDatabase database) {
            super(database);
        }
    }

    // Delete statement to remove devices by connection type
    public static final class DeleteByConnTypeStatement extends SharedSQLiteStatement {
        @Override
        public String createQuery() {
            // The placeholder receives the text name of a ConnType, matching how bind stores
            // column 6.
            return "DELETE FROM SavedDevices WHERE connType =?";
        }

        public DeleteByConnTypeStatement(RoomDatabase database) {
            super(database);
        }
    }

    // Insert a new device and replace if it already exists
    @Override
    public void insert(AdItem adItem) {
        // Fails fast when called on the main thread, unless the database was configured to allow
        // main-thread queries.
        this.__db.assertNotMainThread();
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached, so an exception from insert rolls the write back.
        this.__db.beginTransaction();
        try {
            this.insertionAdapter.insert(adItem);  // Insert device
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Delete a device by its ID
    @Override
    public void deleteById(long j) {
        this.__db.assertNotMainThread();
        // Borrows the shared compiled statement; the outer finally returns it even when the delete
        // throws, so the next caller can reuse it.
        SupportSQLiteStatement acquire = this.__deleteByIdStatement.acquire();
        acquire.bindLong(1, j);  // Bind device ID
        try {
            this.__db.beginTransaction();
            try {
                // The count of deleted rows returned here is discarded.
                acquire.executeUpdateDelete();  // Execute delete operation
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__deleteByIdStatement.release(acquire);
        }
    }

    // Delete Wifi devices by connection type
    @Override
    public void deleteWifiDevices() {
        // Fixed to WIFI, so the switch below always takes its WIFI branch and binds "WIFI"; rows
        // stored as IR or HOTSPOT remain.
        ConnType connType = ConnType.WIFI;  // Wifi connection type
        this.__db.assertNotMainThread();
        SupportSQLiteStatement acquire = this.__deleteByConnTypeStatement.acquire();
        String connTypeStr;

        // Converting ConnType enum to String
        switch ((ConnType) connType) {
            case IR:
                connTypeStr = "IR";
                break;
            case WIFI:
                connTypeStr = "WIFI";
                break;
            case HOTSPOT:
                connTypeStr = "HOTSPOT";
                break;
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + connType);
        }
        acquire.bindString(1, connTypeStr);  // Bind connection type

        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();  // Execute delete operation
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__deleteByConnTypeStatement.release(acquire);
        }
    }

    // Observes all saved devices, re-querying when the table changes
    @Override
    public kotlinx.coroutines.flow.Flow getAllDevices() {
        // Zero arguments are bound. The query object is owned by the callable from here on and
        // released in its finalize.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM SavedDevices", 0);
        // false means the query is not wrapped in a transaction. The table list tells Room which
        // table's changes trigger a fresh run of the callable and a new emitted list.
        return androidx.room.CoroutinesRoom.createFlow(this.__db, false, new String[]{"SavedDevices"}, new SavedDevicesCallable(this, acquire));
    }

    // The DAO argument is only null-checked. Matching is exact and case-sensitive: "ROKU" gives
    // DeviceType.ROKU, while "roku" or an empty string throws IllegalArgumentException. A null
    // value throws NullPointerException at the switch.
    public static DeviceType brandFromString(DeviceDaoImpl savedDeviceDaoImpl , String value) {
        Objects.requireNonNull(savedDeviceDaoImpl);

        // Switch-case to handle different values
        switch (value) {
            case "SAMSUNG":
                return DeviceType.SAMSUNG;
            case "ANDROID":
                return DeviceType.ANDROID;
            case "ROKU":
                return DeviceType.ROKU;
            case "OTHER":
                return DeviceType.OTHER;
            case "VIDAA":
                return DeviceType.VIDAA;
            case "GARRALIA":
                return DeviceType.GARRALIA;
            case "FIRETV":
                return DeviceType.FIRETV;
            default:
                // If value doesn't match any known cases, throw an exception
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }
    // For converting enum to String
    public static String connTypeToString(ConnType connType) {
        // Maps by declaration position rather than by name: ordinal 0 gives "IR", 1 gives "WIFI"
        // and 2 gives "HOTSPOT". The result therefore agrees with the name-based switches only
        // while ConnType declares IR, WIFI and HOTSPOT in that order. A null argument throws
        // NullPointerException.
        int i = connType.ordinal();
        if (i != 0 && i != 1 && i != 2) {
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + connType);
        }
        return i != 0 ? i != 1 ? "HOTSPOT" :  "WIFI" :  "IR";
    }

}
