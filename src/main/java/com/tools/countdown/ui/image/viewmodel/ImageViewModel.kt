/*
 * Backs an image-record screen with three jobs. A one-second Timer pushes true into clockTick on
 * the main thread. FileEntity rows are inserted, updated, deleted and queried on the IO
 * dispatcher, and each result is reported through a callback on Main. A date picker with a custom
 * header publishes the chosen date into selectedDate. showDatePicker must run before any of the
 * picker's click handlers, because they use the lateinit pickerView.
 */
package com.tools.countdown.ui.image.viewmodel

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.monitorfy.special.R
import com.tools.countdown.db.entity.FileEntity
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppDatabase
import unnamed.BaseRepository
import unnamed.TimeFormatter
import unnamed.DatePickerBuilder
import unnamed.DatePickerView

class ImageViewModel : BaseViewModel<BaseRepository<*>>() {
    /**
     * Assigned only in showDatePicker. The confirm, today and close handlers read it, so calling
     * them before a picker is built throws UninitializedPropertyAccessException.
     */
    private lateinit var pickerView: DatePickerView
    private var timer: Timer? = Timer()
    private var clockTask: OurTimerTask = OurTimerTask()
    private val selectedDate = MutableLiveData<Date>()
    private var clockTick = MutableLiveData<Boolean>()

    /**
     * Replaces the field-initialised timer and task, then schedules clockTask with no delay and a
     * 1000 ms period, so the first tick comes right after construction.
     */
    init {
        timer = Timer()
        clockTask = OurTimerTask()
        //立即开始，每隔1000毫秒执行一次任务
        timer?.schedule(clockTask, 0, 1000)
    }

    /**
     * Stops further ticks once the ViewModel is cleared. A coroutine that run has already launched
     * may still set the value.
     */
    override fun onCleared() {
        timer?.cancel()
    }

    inner class OurTimerTask : TimerTask() {
        override fun run() {
            // TimerTask.run executes on the Timer's background thread, and LiveData.value may only
            // be set on the main thread, so the write goes through a Main-dispatched coroutine.
            CoroutineScope(Dispatchers.Main).launch {
                getClockTick().value = true

            }
        }
    }

    /**
     * 保存图片记录
     */
    fun saveImageRecord(
        path: String,
        desc: String,
        date: String,
        type: Long,
        onResult: () -> Unit
    ) {
        // The database insert runs on IO. The stored name is the last path segment, so
        // "/a/b/c.jpg" gives "c.jpg".
        viewModelScope.launch(Dispatchers.IO) {
            val file = File(path)
            val fileName = file.name
            val fileEntity =
                FileEntity(
                    fileName = fileName,
                    filePath = path,
                    fileDesc = desc,
                    fileType = type,
                    fileDate = date
                )
            AppDatabase.getInstance().database.fileDao.insert(fileEntity)
            // onResult runs only after the insert returns, and on the main thread, so it may touch
            // views.
            withContext(Dispatchers.Main) {
                onResult.invoke()
            }
        }
    }

    fun updateImageRecord(fileEntity: FileEntity, onResult: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            AppDatabase.getInstance().database.fileDao.update(fileEntity)
            withContext(Dispatchers.Main) {
                onResult.invoke()
            }
        }
    }

    fun deleteImageRecord(fileEntity: FileEntity, onResult: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            AppDatabase.getInstance().database.fileDao.delete(fileEntity)
            withContext(Dispatchers.Main) {
                onResult.invoke()
            }
        }
    }

    /**
     * The date string goes unchanged to queryByDate, and the resulting list is delivered on the
     * main thread.
     */
    fun getImageRecordList(onResult: (List<FileEntity>) -> Unit, date: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val fileList = AppDatabase.getInstance().database.fileDao.queryByDate(date)

            withContext(Dispatchers.Main) {
                onResult.invoke(fileList)
            }
        }
    }

    fun getSelectedDate(): MutableLiveData<Date> {
        return selectedDate
    }

    fun getClockTick(): MutableLiveData<Boolean> {
        return clockTick
    }

    fun showDatePicker(activity: Activity) {
        // Holds the current time. It seeds both the picker's initial selection and the text in the
        // custom header.
        val calendar = Calendar.getInstance()
        calendar.time = Date()

        val builder = DatePickerBuilder(activity) { date, view ->
            onDateSelected(
                this,
                date,
                view
            )
        }.setSubmitColor(
            Color.parseColor(
                "#FF999999"
            )
        ).setType(
            booleanArrayOf(true, true, true, false, false, false)
        ).setTextColorCenter(Color.BLACK)//设置选中项文字颜色
            .setCancelColor(Color.parseColor("#FF999999"))//取消按钮文字颜色
            .setTextSize(20).setLineSpacingMultiplier(3f)//设置两横线之间的间隔倍数
            .isCyclic(false)//循环
            .setBgColor(
                Color.TRANSPARENT
            ).setLayoutRes(R.layout.pickerview_date) { view ->
                bindPickerView(
                    calendar,
                    this,
                    view
                )
            }.setDecorView(activity.window?.decorView?.findViewById<View>(android.R.id.content) as ViewGroup).build()
        // The built picker is kept in pickerView so the header buttons can reach it later.
        pickerView = builder
        pickerView.setDate(calendar)
        pickerView.show()
    }

    /**
     * The picker's selection callback. It publishes the chosen date to observers of selectedDate.
     */
    private fun onDateSelected(imageViewModel: ImageViewModel, date: Date, v: View) {
        imageViewModel.selectedDate.value = date
    }

    private fun bindPickerView(
        calendar: Calendar,
        imageViewModel: ImageViewModel,
        v: View
    ) {
        // Wires the custom layout. Confirm, today and close all dismiss the picker, but only today
        // writes selectedDate directly.
        val confirmView = v.findViewById<TextView>(R.id.tv_confirm)
        val todayView = v.findViewById<TextView>(R.id.tv_today)
        val currentDateView = v.findViewById<TextView>(R.id.tv_current_date)
        val closeView = v.findViewById<ImageView>(R.id.iv_close)
        currentDateView.text = TimeFormatter.formatDate(calendar.time)
        confirmView.setOnClickListener {
            onConfirmClick(
                imageViewModel,
                it
            )
        }
        todayView.setOnClickListener { onTodayClick(imageViewModel, it) }
        closeView.setOnClickListener { dismissPicker(imageViewModel, it) }
    }

    private fun onTodayClick(
        imageViewModel: ImageViewModel,
        v: View
    ) {
        // Today ignores the wheels and publishes the current moment.
        imageViewModel.selectedDate.value = Date()
        pickerView.dismiss()
    }

    private fun onConfirmClick(
        imageViewModel: ImageViewModel,
        v: View
    ) {
        // The picker is asked for its data before it is dismissed.
        pickerView.returnData()
        pickerView.dismiss()
    }

    private fun dismissPicker(imageViewModel: ImageViewModel, v: View) {
        pickerView.dismiss()
    }

}
