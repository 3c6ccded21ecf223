/*
 * Handles the grammar alarm broadcast. It skips premium users, otherwise loads the Records for a
 * random lesson from 1 to 50 and shows one random question in a custom-layout notification.
 * Tapping the notification opens MinnaDetailActivity with arguments built from the lesson number,
 * the lesson's title and the picked index.
 */
package ludo.app.nihongo.receiver

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.RemoteViews

import java.util.Random

import ludo.app.nihongo.R
import ludo.app.nihongo.data.model.Record
import ludo.app.nihongo.screen.minnadetail.MinnaDetailActivity
import ludo.app.nihongo.utils.ErrorLogger
import rx.functions.Action1

class GrammarNotificationReceiver : BaseNotificationReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Log.d("LudoLog", "GrammarNotificationReceiver")
        if (appRepository.isPremium()) {
            return
        }
        val random = Random()
        // nextInt(50) yields 0 to 49, so lessonNumber runs from 1 to 50. The title lookup then
        // reads index lessonNumber minus 1 of minna_list.
        val lessonNumber = random.nextInt(50).plus(1)
        appRepository.loadLessons(lessonNumber).subscribe(Action1<List<Record>> {
            val index = random.nextInt(it.size)
            buildAndShowNotification(context, it[index], lessonNumber, index)
        }, ErrorLogger())
    }

    override fun inject(component: ReceiverComponent) {
        component.injectGrammar(this@GrammarNotificationReceiver)
    }


    @SuppressLint("NewApi")
    private fun buildAndShowNotification(context: Context, grammarSentence: Record, lessonNumber: Int, index: Int) {
        Log.d("LudoLog", "GrammarNotificationReceiver showNotification")
        val kanjiDetailIntent = Intent(context, MinnaDetailActivity::class.java)
        kanjiDetailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The lesson number and title come from the same random draw, and index is the Record's
        // position in the loaded list. The last argument is 1 here and 0 in the kotoba receiver.
        val args = MinnaDetailActivity.createArgumentsWithNotification(lessonNumber, getMinnaTitle(lessonNumber, context), index, 1)
        kanjiDetailIntent.putExtra("ExtrasArguments", args)
        // The answer's hash is both the request code and the notification id, so each distinct
        // answer keeps its own extras. FLAG_ONE_SHOT lets the intent be sent only once.
        val pendingIntent = PendingIntent.getActivity(context, grammarSentence.answer.hashCode(), kanjiDetailIntent, PendingIntent.FLAG_ONE_SHOT)

        val notificationLayout = RemoteViews(context.packageName, R.layout.layout_daily_grammar_notification)
        notificationLayout.setTextViewText(R.id.tv_grammar, grammarSentence.question)
        val notificationBuilder = createNotificationBuilder(context)
        notificationBuilder.setContentIntent(pendingIntent)
        notificationBuilder.setContent(notificationLayout)
        showNotification(context, notificationBuilder, grammarSentence.answer.hashCode())
    }
}
