/*
 * Lazily creates a single SQLiteOpenHelper over golf.db, bound to the App instance, and stores
 * each course as one row of the course table, keyed by id. The holes column keeps whatever text
 * the Course holds.
 */
package com.prisalor.golfcourse.database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.prisalor.common.App;
import com.prisalor.golfcourse.model.Course;

// The golf courses of the app's tabs, kept in the app's SQLite database
public class GolfDatabase extends SQLiteOpenHelper {

    private static final int VERSION = 1;

    private static GolfDatabase database;

    /**
     * Synchronized, so threads racing here can't build two helpers. It needs App.onCreate to have
     * run, since the constructor passes App.getInstance as its context.
     */
    public static synchronized GolfDatabase getInstance() {
        if (database == null) {
            database = new GolfDatabase();
        }
        return database;
    }

    private GolfDatabase() {
        super(App.getInstance(), "golf.db", null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE course (id INTEGER PRIMARY KEY, name TEXT, thumbnail TEXT, holes TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // a course already stored under the same id is replaced
    public void addCourse(Course course) {
        ContentValues values = new ContentValues();
        values.put("id", course.id);
        values.put("name", course.name);
        values.put("thumbnail", course.thumbUrl);
        values.put("holes", course.getHoleList());
        // Opening the writable database creates the file and runs onCreate on first use.
        getWritableDatabase().insertWithOnConflict("course", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
