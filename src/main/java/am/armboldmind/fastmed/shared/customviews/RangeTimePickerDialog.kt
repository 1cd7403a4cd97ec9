package am.armboldmind.fastmed.shared.customviews

import android.app.TimePickerDialog
import android.content.Context
import android.widget.TimePicker

/**
 * A TimePickerDialog that keeps the chosen time between setMin and setMax. The bounds are compared
 * as minutes of the day, so a minute of 60 or more carries into the hour.
 */
class RangeTimePickerDialog(
    context: Context,
    listener: OnTimeSetListener,
    hourOfDay: Int,
    minute: Int,
    is24HourView: Boolean
) : TimePickerDialog(context, listener, hourOfDay, minute, is24HourView) {

    private var mMin = 0
    private var mMax = 24 * 60 - 1

    fun setMin(hour: Int, minute: Int) {
        mMin = hour * 60 + minute
    }

    fun setMax(hour: Int, minute: Int) {
        mMax = hour * 60 + minute
    }

    override fun onTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int) {
        val time = hourOfDay * 60 + minute
        val allowed = maxOf(mMin, minOf(mMax, time))
        if (allowed != time) updateTime(allowed / 60, allowed % 60)
    }
}
