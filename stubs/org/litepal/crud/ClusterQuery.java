// Stand-in for LitePal's ClusterQuery (org.litepal.crud): a query built by DataSupport.where, with an order, run for one model class.
package org.litepal.crud;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Only order, find and findFirst exist here; LitePal's ClusterQuery also has select, limit,
 * offset, findLast and count.
 */
public class ClusterQuery {

    private final String[] conditions;
    private String order;

    ClusterQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /** An order by clause, such as "id desc". */
    public ClusterQuery order(String column) {
        order = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return query(modelClass, null);
    }

    /** The first matching model, or null. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> found = query(modelClass, "1");
        return found.isEmpty() ? null : found.get(0);
    }

    private <T> List<T> query(Class<T> modelClass, String limit) {
        synchronized (DataSupport.class) {
            Cursor cursor = Tables.db(modelClass).query(Tables.table(modelClass), null, Tables.where(conditions),
                    Tables.args(conditions), null, null, order, limit);
            List<T> models = new ArrayList<>();
            try {
                while (cursor.moveToNext()) {
                    models.add(Tables.read(cursor, modelClass));
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            } finally {
                cursor.close();
            }
            return models;
        }
    }
}
