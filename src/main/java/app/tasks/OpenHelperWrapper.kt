/*
 * Implements SupportSQLiteOpenHelper together with e2.d_2, keeping an optional e2.c_2
 * configuration and an initialized flag; writableDatabase checks the flag so initialize(true) is
 * attempted on first access, and a() returns null in place of a delegate helper.
 */
package app.tasks

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.io.File

class OpenHelperWrapper : SupportSQLiteOpenHelper, e2.d_2 {
    var configuration: e2.c_2? = null
    var initialized: Boolean = false
    override val databaseName: String
        get() = throw NullPointerException()
    override val writableDatabase: SupportSQLiteDatabase
        get() {
            // initialized is set only after initialize(true) returns, so if that call throws the
            // flag stays false and the next access tries again.
            return if (!this.initialized) {
                this.initialize(true)
                this.initialized = true
                throw NullPointerException()
            } else throw NullPointerException()
        }
    override val readableDatabase: SupportSQLiteDatabase
        get() = throw NullPointerException()

    override fun a(): SupportSQLiteOpenHelper? {
        return null
    }

    fun copyFromFile(file: File?) {
        error("copyFromAssetPath, copyFromFile and copyFromInputStream are all null!")
    }

    @Synchronized
    override fun close() {
        throw NullPointerException()
    }

    fun initialize(writable: Boolean) {
        throw NullPointerException()
    }

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        throw NullPointerException()
    }
}
