// Stand-in for the persistence library's shared statement: a statement compiled from getSql(), reused.
package statements;

import persistence.Database;
import sqlite.CompiledStatement;

public abstract class SharedStatement {
    private final Database database;
    private CompiledStatement statement;

    public SharedStatement(Database database) {
        this.database = database;
    }

    public abstract String getSql();

    /**
     * Always the one statement, even while held; Room compiles a fresh one then.
     */
    public synchronized CompiledStatement acquire() {
        database.assertNotMainThread();
        if (statement == null) {
            statement = new CompiledStatement(database.writable().compileStatement(getSql()));
        }
        return statement;
    }

    public synchronized void release(CompiledStatement released) {
        released.statement.clearBindings();
    }
}
