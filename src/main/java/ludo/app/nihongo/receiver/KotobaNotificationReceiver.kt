/*
 * Handles the kotoba alarm broadcast. It skips premium users, otherwise loads the ExampleSentences
 * for a random lesson from 1 to 50 and shows one at random in a custom-layout notification.
 * Tapping the notification opens MinnaDetailActivity, pointed at that lesson and the sentence's
 * index.
 */
package ludo.app.nihongo.receiver

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.widget.RemoteViews

import java.util.Random

import ludo.app.nihongo.R
import ludo.app.nihongo.data.model.ExampleSentence
import ludo.app.nihongo.screen.minnadetail.MinnaDetailActivity
import ludo.app.nihongo.utils.ErrorLogger
import rx.functions.Action1

class KotobaNotificationReceiver : BaseNotificationReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Log.d("LudoLog", "KotobaNotificationReceiver")
        if (appRepository.isPremium()) {
            return
        }
        val random = Random()
        // nextInt(50) yields 0 to 49, so lessonNumber runs from 1 to 50.
        val lessonNumber = random.nextInt(50).plus(1)
        appRepository.loadQuestions(lessonNumber, false).subscribe(Action1<List<ExampleSentence>> {
            val index = random.nextInt(it.size)
            buildAndShowNotification(context, it[index], lessonNumber, index)
        }, ErrorLogger())
    }

    override fun inject(component: ReceiverComponent) {
        component.injectKotoba(this@KotobaNotificationReceiver)
    }


    @SuppressLint("NewApi")
    private fun buildAndShowNotification(context: Context, phrase: ExampleSentence, lessonNumber: Int, index: Int) {
        Log.d("LudoLog", "KotobaNotificationReceiver showNotification")
        val kanjiDetailIntent = Intent(context, MinnaDetailActivity::class.java)
        kanjiDetailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val args = MinnaDetailActivity.createArgumentsWithNotification(lessonNumber, getMinnaTitle(lessonNumber, context), index, 0)
        kanjiDetailIntent.putExtra("ExtrasArguments", args)
        // The romaji hash serves as both the request code and the notification id. Equal romaji
        // therefore replace one notification, and FLAG_ONE_SHOT allows a single send.
        val pendingIntent = PendingIntent.getActivity(context, phrase.romaji.hashCode(), kanjiDetailIntent, PendingIntent.FLAG_ONE_SHOT)

        val notificationLayout = RemoteViews(context.packageName, R.layout.layout_kotoba_daily_notification)
        // An empty or null translation shows only the sentence. Otherwise a sentence "A" with
        // translation "B" shows as "A ( B )".
        notificationLayout.setTextViewText(R.id.tv_hiragana, if (TextUtils.isEmpty(phrase.translation)) phrase.sentence else "${phrase.sentence} ( ${phrase.translation} )")
        notificationLayout.setTextViewText(R.id.tv_meaning, phrase.hiragana)
        val notificationBuilder = createNotificationBuilder(context)
        notificationBuilder.setContentIntent(pendingIntent)
        notificationBuilder.setContent(notificationLayout)
        showNotification(context, notificationBuilder, phrase.romaji.hashCode())
    }
}
