/*
 * Installs a prebuilt SQLite database from the app assets as the app's data.db. copyFromAssets
 * returns early when databaseExists finds the file; otherwise it opens and closes the helper once,
 * then overwrites the file that step created with the asset's bytes.
 */
package ludo.app.nihongo.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

public class DatabaseHelper extends SQLiteOpenHelper {
    private Context context;

    @Inject
    public DatabaseHelper(Context context) {
        // Empty onCreate and onUpgrade mean no schema is built or migrated here; the tables come
        // from the copied asset.
        super(context, "data.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
    }

    public Boolean copyFromAssets() {
        if (databaseExists()) {
            return true;
        }

        // Let SQLite create the database file and folder before overwriting it
        getReadableDatabase();
        // Releases the handle before the file is replaced.
        close();

        try {
            InputStream inputStream = context.getAssets().open("data.db");
            OutputStream outputStream = new FileOutputStream(context.getDatabasePath("data.db").getPath());

            byte[] buffer = new byte[1024];
            int length;

            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }

            outputStream.flush();
            outputStream.close();
            inputStream.close();
        } catch (IOException e) {
            // Removes a partial copy so the next call copies again instead of returning true
            // early.
            context.deleteDatabase("data.db");
            return false;
        }
        return true;
    }

    public boolean databaseExists() {
        File file = new File(context.getDatabasePath("data.db").getPath());
        return file.exists();
    }
}
