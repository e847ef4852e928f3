/*
 * Hand-written SQLiteOpenHelper with one table, file, and a FileDao that maps FileEntity to and
 * from rows. getInstance ties one instance to KeyValueStore.appContext. The helper opens the
 * database file lazily, on the first readable or writable access.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.tools.countdown.db.entity.FileEntity

/**
 * The app's SQLite database (Room's compiler is not served): the `file` table of image records,
 * reached as `getInstance().database.fileDao`.
 */
class AppDatabase private constructor(private val context: Context) {
    /**
     * Built eagerly, but SQLiteOpenHelper creates or opens app.db only on first database access.
     */
    val database = Helper(context)

    /**
     * Schema version 1; onUpgrade does nothing, so raising the version would keep the old table
     * unchanged.
     */
    class Helper(context: Context) : SQLiteOpenHelper(context, "app.db", null, 1) {
        val fileDao = FileDao(this)

        override fun onCreate(db: SQLiteDatabase) {
            // Runs only when app.db does not yet exist; the column names must match those used in
            // FileDao.
            db.execSQL(
                "CREATE TABLE file (id INTEGER PRIMARY KEY AUTOINCREMENT, fileName TEXT NOT NULL, " +
                    "filePath TEXT NOT NULL, fileDesc TEXT NOT NULL, fileType INTEGER NOT NULL, " +
                    "fileDate TEXT NOT NULL, createTimestamp INTEGER NOT NULL)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    class FileDao(private val helper: SQLiteOpenHelper) {
        fun insert(entity: FileEntity) {
            // values omits id, so SQLite assigns the next AUTOINCREMENT id; the entity object
            // keeps its own id. A constraint failure throws SQLException.
            helper.writableDatabase.insertOrThrow("file", null, values(entity))
        }

        fun update(entity: FileEntity) {
            // Matches rows by the entity's id; an id with no row updates nothing.
            helper.writableDatabase.update("file", values(entity), "id = ?", arrayOf(entity.id.toString()))
        }

        fun delete(entity: FileEntity) {
            helper.writableDatabase.delete("file", "id = ?", arrayOf(entity.id.toString()))
        }

        /**
         * Returns the rows of one fileDate ordered by id, which is insertion order, or an empty
         * list if there are none.
         */
        fun queryByDate(date: String): List<FileEntity> =
            helper.readableDatabase.query("file", null, "fileDate = ?", arrayOf(date), null, null, "id").use { c ->
                val list = ArrayList<FileEntity>()
                // use closes the cursor even if a column lookup throws.
                while (c.moveToNext()) {
                    list.add(
                        FileEntity(
                            fileName = c.getString(c.getColumnIndexOrThrow("fileName")),
                            filePath = c.getString(c.getColumnIndexOrThrow("filePath")),
                            fileDesc = c.getString(c.getColumnIndexOrThrow("fileDesc")),
                            fileType = c.getLong(c.getColumnIndexOrThrow("fileType")),
                            fileDate = c.getString(c.getColumnIndexOrThrow("fileDate")),
                            createTimestamp = c.getLong(c.getColumnIndexOrThrow("createTimestamp")),
                            id = c.getLong(c.getColumnIndexOrThrow("id")),
                        )
                    )
                }
                list
            }

        /**
         * id is left out here so inserts get a fresh id and updates never change it.
         */
        private fun values(entity: FileEntity) = ContentValues().apply {
            put("fileName", entity.fileName)
            put("filePath", entity.filePath)
            put("fileDesc", entity.fileDesc)
            put("fileType", entity.fileType)
            put("fileDate", entity.fileDate)
            put("createTimestamp", entity.createTimestamp)
        }
    }

    companion object {
        /**
         * Read and replaced only inside the synchronized getInstance.
         */
        private var instance: AppDatabase? = null

        /** One database per application context (a test run creates a new Application per test). */
        @Synchronized
        fun getInstance(): AppDatabase =
            instance?.takeIf { it.context === KeyValueStore.appContext }
                ?: AppDatabase(KeyValueStore.appContext).also { instance = it }
    }
}
