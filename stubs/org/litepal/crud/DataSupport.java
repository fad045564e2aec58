// Stand-in for LitePal's DataSupport (org.litepal.crud): model classes extend it to be saved, found, updated and deleted in Android's SQLite, a table per class.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collection;

/**
 * Only these calls exist here; LitePal's DataSupport also has find, findAll, count, delete, update
 * and isSaved, among others.
 */
public class DataSupport {

    /** Row id once saved or read; 0 for a model not in the table. */
    transient long baseObjId;

    /** Inserts this model, or updates its row if it was saved or read before. False on failure. */
    public synchronized boolean save() {
        try {
            saveThrows();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * This method is private here; LitePal's saveThrows is public and wraps failures in
     * DataSupportException.
     */
    private void saveThrows() throws IllegalAccessException {
        SQLiteDatabase db = Tables.db(getClass());
        ContentValues values = Tables.values(this);
        if (baseObjId > 0 && db.update(Tables.table(getClass()), values, "id = ?",
                new String[]{String.valueOf(baseObjId)}) > 0) {
            return;
        }
        long id = db.insertOrThrow(Tables.table(getClass()), null, values);
        baseObjId = id;
        Tables.setId(this, id);
    }

    /** Saves all the models in one transaction; throws if one can't be saved (none is then kept). */
    public static synchronized <T extends DataSupport> void saveAll(Collection<T> collection) {
        if (collection == null || collection.isEmpty()) {
            return;
        }
        SQLiteDatabase db = Tables.db(collection.iterator().next().getClass());
        db.beginTransaction();
        try {
            for (T model : collection) {
                Tables.db(model.getClass());
                ((DataSupport) model).saveThrows();
            }
            db.setTransactionSuccessful();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            db.endTransaction();
        }
    }

    /** Deletes the rows matching conditions (a where clause, then its ? arguments); all rows without. */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        return Tables.db(modelClass).delete(Tables.table(modelClass), Tables.where(conditions), Tables.args(conditions));
    }

    /** Sets the values on the rows matching conditions (a where clause, then its ? arguments). */
    public static synchronized int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return Tables.db(modelClass).update(Tables.table(modelClass), values, Tables.where(conditions),
                Tables.args(conditions));
    }

    /** Starts a query: a where clause, then its ? arguments. */
    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }
}
