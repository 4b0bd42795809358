/*
 * Opens the SQLite file movie44.db at schema version 1, creates the guess table of title and type
 * on first open, and hands out one GuessDao bound to this helper. Callers reach it through
 * getInstance, which keeps one shared instance per Context.
 */
package com.ixrotra.movie44.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseManager extends SQLiteOpenHelper {
    private static DatabaseManager instance;
    private final Context context;
    /**
     * Built in the field initializer, before the constructor body sets context; GuessDao only
     * stores the helper, so that order causes no problem.
     */
    private final GuessDao guessDao = new GuessDao(this);

    private DatabaseManager(Context context) {
        super(context, "movie44.db", null, 1);
        this.context = context;
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        // Contexts are compared by identity, so any other Context object, even one for the same
        // app, replaces the instance and its GuessDao.
        if (instance == null || instance.context != context) {
            instance = new DatabaseManager(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE guess (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, type INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public GuessDao getGuessDao() {
        return guessDao;
    }
}
