// Stand-in for the persistence library's entity insertion adapter: one compiled insert, bound per entity.
package persistence;

import sqlite.CompiledStatement;

public abstract class InsertionAdapter {
    private final Database database;

    public InsertionAdapter(Database database) {
        this.database = database;
    }

    protected abstract String createQuery();

    public abstract void bind(CompiledStatement statement, Object entity);

    /**
     * Compiles per call; Room reuses one.
     */
    public CompiledStatement acquire() {
        return new CompiledStatement(database.writable().compileStatement(createQuery()));
    }

    public void release(CompiledStatement statement) {
        statement.statement.close();
    }
}
