/*
 * Schedules and cancels a daily repeating wake-up alarm whose target and first fire time come from
 * subclasses through getPendingIntent and getFirstFireTime. scheduleAlarm rebuilds the same
 * PendingIntent for the cancel and for the new registration. Subclasses use computeNextTriggerTime
 * to get the next occurrence of an hour.
 */
package ludo.app.nihongo.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context

import java.util.Calendar

abstract class AlarmScheduler(context: Context) {
    private val systemAlarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    fun scheduleAlarm() {
        // Clears any alarm registered with an equal PendingIntent before setting the new one.
        cancelAlarm()
        val pendingIntent = getPendingIntent()
        val triggerTime = getFirstFireTime()
        systemAlarmManager.setInexactRepeating(
                AlarmManager.RTC_WAKEUP, triggerTime,
                AlarmManager.INTERVAL_DAY,
                pendingIntent)
    }

    fun cancelAlarm() {
        val pendingIntent = getPendingIntent()
        systemAlarmManager.cancel(pendingIntent)
    }

    protected fun computeNextTriggerTime(hour: Int): Long {
        val currentCalendar = Calendar.getInstance()
        val alarmCalendar = Calendar.getInstance()
        alarmCalendar[Calendar.HOUR_OF_DAY] = hour
        alarmCalendar[Calendar.MINUTE] = 0

        val currentTimeMillis = currentCalendar.timeInMillis
        val alarmTimeMillis = alarmCalendar.timeInMillis
        // With hour 15, at 14:00 this returns 15:00 today, and at 16:30 it returns 15:00 tomorrow.
        // Seconds and milliseconds keep their current values.
        return if (alarmTimeMillis >= currentTimeMillis) {
            alarmCalendar.timeInMillis
        } else {
            // alarm is tomorrow
            alarmCalendar.add(Calendar.DAY_OF_MONTH, 1)
            alarmCalendar.timeInMillis
        }
    }

    abstract fun getFirstFireTime(): Long

    abstract fun getPendingIntent(): PendingIntent
}
