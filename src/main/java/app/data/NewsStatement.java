/*
 * Supplies the SQL for three reusable news statements, chosen by type: 0 marks one row as read by
 * id, 1 deletes every row, and any other value deletes up to the bound count of rows, picked by a
 * subquery with no ORDER BY.
 */
package app.data;

import persistence.Database;

import statements.SharedStatement;

public final class NewsStatement extends SharedStatement {

    public final int type;

    public NewsStatement(Database database, int type) {
        super(database);
        this.type = type;
    }

    @Override
    public final String getSql() {
        switch (type) {
            case 0:
                return "UPDATE news SET read = 1 WHERE id =?";
            case 1:
                return "DELETE FROM news";
            default:
                return "DELETE FROM news where id IN (SELECT id FROM news LIMIT ?)";
        }
    }
}
