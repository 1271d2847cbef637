package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import text.codec.StringDecoder2;

public class AdDatabaseHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = StringDecoder2.decode(
            new byte[]{},
            new byte[]{});
    public static final String TABLE_NAME = StringDecoder2.decode(
            new byte[]{},
            new byte[]{});

    public AdDatabaseHelper(Context context) {
        super(context, StringDecoder2.decode(
                new byte[]{},
                new byte[]{}), null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = StringDecoder2.decode(
                new byte[]{},
                new byte[]{});
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < newVersion) {
            String sql = StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{});
            db.execSQL(sql);
            onCreate(db);
        }
    }
}
