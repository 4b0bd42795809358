/*
 * Reads and writes the guess table through the SQLiteOpenHelper it is given, which DatabaseManager
 * supplies. Rows carry a title and an integer type, and the autoincrement id is never read back.
 * Counting and querying filter by type, and inserting fills it in.
 */
package com.ixrotra.movie44.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixrotra.movie44.entitys.GuessEntity;

import java.util.ArrayList;
import java.util.List;

public class GuessDao {
    private final SQLiteOpenHelper helper;

    /**
     * Package-private, so instances come from code in the dao package, here DatabaseManager.
     */
    GuessDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public long countByType(int type) {
        // The type is bound as a string, but the column's INTEGER affinity makes SQLite compare it
        // as a number.
        return DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), "guess", "type = ?",
                new String[]{String.valueOf(type)});
    }

    /**
     * Each element is a separate insert outside any transaction, and an empty list writes nothing;
     * the row id that db.insert returns is discarded.
     */
    public void insert(List<GuessEntity> list) {
        SQLiteDatabase db = helper.getWritableDatabase();
        for (GuessEntity g : list) {
            ContentValues values = new ContentValues();
            values.put("title", g.getTitle());
            values.put("type", g.getType());
            db.insert("guess", null, values);
        }
    }

    public List<GuessEntity> queryByType(int type) {
        List<GuessEntity> list = new ArrayList<>();
        try (Cursor c = helper.getReadableDatabase().rawQuery(
                "SELECT title, type FROM guess WHERE type = ?", new String[]{String.valueOf(type)})) {
            // Index 0 is title and index 1 is type, following the SELECT order; try-with-resources
            // closes the cursor even if reading throws.
            while (c.moveToNext()) {
                list.add(new GuessEntity(c.getString(0), c.getInt(1)));
            }
        }
        return list;
    }
}
