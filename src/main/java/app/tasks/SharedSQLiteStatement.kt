/*
 * Lends one lazily compiled statement, built from the subclass's createQuery(), to one caller at a
 * time, and compiles a throwaway copy for any caller that finds it taken; each acquire, made off
 * the main thread, is paired with release.
 */
package app.tasks

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.atomic.AtomicBoolean

abstract class SharedSQLiteStatement(val database: RoomDatabase) {
    val statement: Lazy<SupportSQLiteStatement> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { createNewStatement() }
    val statementInUse = AtomicBoolean(false)

    abstract fun createQuery(): String

    private fun createNewStatement(): SupportSQLiteStatement =
        database.compileStatement(createQuery())

    fun acquire(): SupportSQLiteStatement {
        database.assertNotMainThread()
        if (this.statementInUse.compareAndSet(false, true)) {
            return this.statement.getValue()
        } else {
            return createNewStatement()
        }
    }

    fun release(statement: SupportSQLiteStatement) {
        // Identity check: releasing a throwaway copy leaves the shared statement's in-use flag
        // untouched.
        if (statement === this.statement.getValue()) {
            this.statementInUse.set(false)
        }
    }
}
