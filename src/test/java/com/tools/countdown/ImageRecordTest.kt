/*
 * Tests the image record tab, tab 4: records read from the app's database by day, adding one
 * through ImageAddActivity, and editing or deleting one through ImageDetailsActivity. Photos come
 * from the real PictureSelector, which queries a MediaStore content provider defined here that
 * serves two padded PNG files from the cache directory. Each screen the app starts is launched by
 * the test from the captured intent, and returning is simulated with backTo so the list reloads;
 * list rows are read after forcing a layout of the RecyclerView.
 */
package com.tools.countdown

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.R as PR
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.utils.DoubleUtils
import com.monitorfy.special.R
import com.tools.countdown.db.entity.FileEntity
import com.tools.countdown.ui.image.ImageFragment
import com.tools.countdown.ui.image.activity.ImageAddActivity
import com.tools.countdown.ui.image.activity.ImageDetailsActivity
import com.tools.countdown.ui.login.activity.SmsLoginActivity
import com.tools.countdown.ui.main.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppDatabase
import unnamed.TimeFormatter
import java.io.File
import java.util.Base64

/** Image records by date, adding one with the real PictureSelector, editing and deleting. */
class ImageRecordTest : AppTest() {
    /**
     * A getter, so each use asks AppDatabase for its instance again.
     */
    private val dao get() = AppDatabase.getInstance().database.fileDao
    /**
     * Taken once when the test object is created; records added today are stored and queried under
     * this value.
     */
    private val today = TimeFormatter.currentDate()
    private lateinit var photos: List<File>

    @Before
    fun deviceImages() {
        val app = RuntimeEnvironment.getApplication()
        // Two files whose bytes are the PNG followed by 2048 zero bytes, so each is over 1 KB.
        photos = (0..1).map { File(app.cacheDir, "photo$it.png").apply { writeBytes(PNG + ByteArray(2048)) } }
        // Set before the provider is registered under the "media" authority, which is where the
        // picker's queries go.
        MediaStore.files = photos
        Robolectric.setupContentProvider(MediaStore::class.java, "media")
        // Granted so the picker can read images without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    }

    @Test
    fun browseByDate() {
        // Three records on two days: two on 2024-05-01 and one on 2024-05-02.
        dao.insert(FileEntity("a.png", "/a.png", "公园散步", 1L, "2024-05-01"))
        dao.insert(FileEntity("b.png", "/b.png", "生日蛋糕", 2L, "2024-05-01"))
        dao.insert(FileEntity("c.png", "/c.png", "海边日落", 3L, "2024-05-02"))
        val (main, page) = imageTab()
        // Months count from 0, so 4 is May and the label reads 2024-05-01.
        chooseDay(main, page, 2024, 4, 1)
        assertEquals("2024-05-01", page.binding.tvImageTime.text.toString())
        assertRows(page, "公园散步", "生日蛋糕")
        assertEquals(3, page.binding.rvImage.adapter!!.itemCount) // one feed ad after the first record
        chooseDay(main, page, 2024, 4, 2)
        assertRows(page, "海边日落")
        chooseDay(main, page, 2024, 4, 3)
        // A day with no records shows the empty text and hides the list.
        assertEquals(View.VISIBLE, page.binding.tvImageEmpty.visibility)
        assertEquals(View.GONE, page.binding.rvImage.visibility)
    }

    @Test
    fun addRecordNeedsLoginImageAndDescription() {
        val (main, page) = imageTab()
        // Logged out, the add button starts nothing; only the prompt's positive button leads on,
        // to the login screen.
        tap(page.binding.layoutImageAdd)
        assertNull(nextStarted())
        tapDialog(R.id.positive_layout)
        opened(SmsLoginActivity::class.java)

        login()
        tap(page.binding.layoutImageAdd)
        // The add screen is launched from the intent the button started.
        val add = launch(ImageAddActivity::class.java, nextStarted())
        tap(add.binding.confirmLayout)
        assertEquals("请添加图片~", toast())
        // Picks the second photo, so photos[1]'s path is the one saved below.
        pick(add.binding.addLayout, 1)
        tap(add.binding.confirmLayout)
        assertEquals("请添加记录描述~", toast())
        add.binding.contentEditText.setText("第一次露营")
        tap(add.binding.confirmLayout)
        idleUntil { add.isFinishing }
        assertEquals("添加成功", toast())
        destroy(add)
        // After the destroy, the tick is reset to false; the 1100 ms of wall-clock time and the
        // looper drain give a clock that was still running the chance to set it again.
        add.viewModel.getClockTick().value = false
        Thread.sleep(1100)
        idle()
        assertEquals("the screen's clock stops with it", false, add.viewModel.getClockTick().value)
        // Exactly one record today, holding the picked file's path and the typed text.
        val saved = dao.queryByDate(today).single()
        assertEquals(photos[1].path to "第一次露营", saved.filePath to saved.fileDesc)
        // Resuming the launcher makes the list reload from the database.
        backTo(main)
        assertRows(page, "第一次露营")
    }

    @Test
    fun editAndDeleteRecord() {
        // Both records are dated today, so the tab shows them without a day being chosen.
        dao.insert(FileEntity("photo0.png", photos[0].path, "早餐", 1L, today))
        dao.insert(FileEntity("x.png", "/x.png", "午餐", 2L, today))
        val (main, page) = imageTab()
        assertRows(page, "早餐", "午餐")
        val details = openRow(page, 0)
        assertEquals("早餐", details.binding.contentEditText.text.toString())
        // The first confirm only switches the screen into editing, and its button changes to the
        // save label.
        tap(details.binding.confirmLayout)
        assertEquals("立即保存", details.binding.editButton.text.toString())
        details.binding.contentEditText.setText("")
        // An empty description is refused and the screen stays open.
        tap(details.binding.confirmLayout)
        assertEquals("请添加记录描述~", toast())
        assertFalse(details.isFinishing)
        // Tapping the image opens the picker; choosing photos[1] replaces the record's file path.
        pick(details.binding.ivImage, 1)
        details.binding.contentEditText.setText("丰盛的早餐")
        tap(details.binding.confirmLayout)
        idleUntil { details.isFinishing }
        assertEquals("保存成功", toast())
        // Still the first row of today's list, now with the new path and text.
        assertEquals(photos[1].path to "丰盛的早餐", dao.queryByDate(today)[0].let { it.filePath to it.fileDesc })

        backTo(main)
        assertRows(page, "丰盛的早餐", "午餐")
        val again = openRow(page, 0)
        // Delete asks for confirmation; the positive button removes the record and closes the
        // screen.
        tap(again.binding.deleteButton)
        tapDialog(R.id.positive_layout)
        idleUntil { again.isFinishing }
        backTo(main)
        assertRows(page, "午餐")
    }

    /**
     * Tab 4 of the launcher holds ImageFragment.
     */
    private fun imageTab(): Pair<MainActivity, ImageFragment> {
        val main = launchMain()
        main.setPageIndex(4)
        idle()
        return main to main.page<ImageFragment>()
    }

    /** Opens the date picker, turns its wheels to the day ([month] from 0) and confirms. */
    private fun chooseDay(main: Activity, page: ImageFragment, year: Int, month: Int, day: Int) {
        // The picker is added to the activity's content view rather than shown as a dialog, so the
        // DatePicker is found by walking that view tree.
        page.binding.layoutImageHelper.performClick()
        val content = main.findViewById<ViewGroup>(android.R.id.content)
        views(content).filterIsInstance<DatePicker>().single().updateDate(year, month, day)
        content.findViewById<View>(R.id.tv_confirm).performClick()
        // Waits for the label in year-month-day form with the month plus 1, e.g. (2024, 4, 1)
        // gives 2024-05-01; the extra idle lets the list load that day.
        idleUntil { page.binding.tvImageTime.text.toString() == "%d-%02d-%02d".format(year, month + 1, day) }
        idle()
    }

    /** The list shows record rows with these descriptions (once the database answered). */
    private fun assertRows(page: ImageFragment, vararg descriptions: String) {
        // A timeout is swallowed so that the assertEquals below reports both lists instead of a
        // bare timeout.
        runCatching { idleUntil { rows(page) == descriptions.toList() } }
        assertEquals(descriptions.toList(), rows(page))
    }

    private fun rows(page: ImageFragment): List<String> {
        // A hidden list counts as no rows, which matches the empty-day state.
        if (page.binding.rvImage.visibility != View.VISIBLE) return emptyList()
        val list = page.binding.rvImage
        // A RecyclerView creates its row views only in layout, so it is measured and laid out at
        // 1080 by 4000 px; openRow depends on this layout having run through assertRows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Only views with tv_image_desc count, so the ad row adds nothing to the list.
        return views(list).filter { it.id == R.id.tv_image_desc }.map { (it as TextView).text.toString() }
    }

    private fun openRow(page: ImageFragment, index: Int): ImageDetailsActivity {
        // Uses the holder from the layout rows did; the tap starts the details screen, which is
        // then launched from that intent.
        page.binding.rvImage.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        return launch(ImageDetailsActivity::class.java, nextStarted())
    }

    /**
     * Taps [control], which opens PictureSelector; in its grid, checks image [index] and completes.
     * The library drops a start within 600 ms of the last by SystemClock, which restarts near 0 in each
     * test, so its last start time is cleared first.
     */
    private fun pick(control: View, index: Int) {
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(null, -10_000L)
        tap(control)
        // PictureSelector starts its own activity, launched here from the captured intent.
        val picker = launch(PictureSelectorSupporterActivity::class.java, nextStarted())
        val grid = picker.findViewById<RecyclerView>(PR.id.recycler)
        // Waits until both images from MediaStore have loaded, then lays out the grid so its view
        // holders exist.
        idleUntil { grid.adapter!!.itemCount == photos.size }
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        // The item at [index] is chosen through its check button.
        grid.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(PR.id.btnCheck).performClick()
        picker.findViewById<View>(PR.id.ps_complete_select).performClick()
        // Completing returns the choice to the calling screen and finishes the picker.
        idleUntil { picker.isFinishing }
    }

    /** The device's media store as PictureSelector queries it: [files] as images of one album, one page. */
    class MediaStore : ContentProvider() {
        /**
         * A limit clause that ends in anything but "offset 0" is a later page and gets an empty
         * cursor; with no args or no limit the safe call gives null, null == false is false, and
         * every file is returned.
         */
        override fun query(uri: Uri, projection: Array<String>?, args: Bundle?, cancel: CancellationSignal?): Cursor =
            if (args?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)?.endsWith("offset 0") == false) MatrixCursor(projection)
            else query(uri, projection, null, null, null)

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            // Without a projection, only _id is returned.
            val columns = projection ?: arrayOf("_id")
            return MatrixCursor(columns).apply {
                // One row per file: ids start at 1, width and height are 1 to match the 1x1 image,
                // date_added is lastModified converted from milliseconds to seconds, and any other
                // column is null.
                files.forEachIndexed { i, f ->
                    addRow(columns.map { column ->
                        when (column) {
                            "_id" -> i + 1L
                            "_data" -> f.path
                            "mime_type" -> "image/png"
                            "_display_name" -> f.name
                            "bucket_id" -> 1L
                            "bucket_display_name" -> "Camera"
                            "_size" -> f.length()
                            "width", "height" -> 1
                            "date_added" -> f.lastModified() / 1000
                            else -> null
                        }
                    })
                }
            }
        }

        /**
         * Creation succeeds, and the write methods change nothing, so the provider only answers
         * queries.
         */
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            var files: List<File> = emptyList()
        }
    }

    private companion object {
        /** A 1x1 PNG; the picker hides images under 1 KB, so the files are padded. */
        val PNG: ByteArray = Base64.getDecoder()
            .decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")
    }
}
