/*
 * Gives every screen two shared behaviours: a toolbar with an up arrow and a blank title, and a
 * dialog that pops up whenever an "Action_Notification" local broadcast arrives while the screen
 * is started. The receiver is registered in onStart and removed in onStop, so broadcasts sent
 * while the screen is stopped are never shown here. Separately, enterAnimationPending starts true
 * and is lowered 100 ms after the window's first enter animation completes, so subclasses can
 * check whether that animation is still running.
 */
package ludo.app.nihongo.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import ludo.app.nihongo.R;

abstract public class BaseActivity extends AppCompatActivity {

    protected boolean enterAnimationPending = true;

    /**
     * Checks the action again even though the registered filter only matches
     * "Action_Notification"; a missing "Arg_Message" extra reaches the dialog as null.
     */
    private BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String actionName = intent.getAction();
            if ("Action_Notification".equals(actionName)) {
                String message = intent.getStringExtra("Arg_Message");
                showNotificationDialog(message);
            }

        }
    };

    private void registerNotificationReceiver() {
        // Unregistering first keeps a repeated registration from adding a second record for the
        // same receiver, which would show two dialogs per broadcast; LocalBroadcastManager ignores
        // removal of a receiver it does not hold.
        unregisterNotificationReceiver();
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(notificationReceiver, new IntentFilter("Action_Notification"));
    }

    private void unregisterNotificationReceiver() {
        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(notificationReceiver);
    }

    protected void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // Returns without styling when no action bar is available after the toolbar is installed.
        if (supportActionBar == null) return;
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        // An empty title stops the toolbar from showing the activity label.
        supportActionBar.setTitle("");
    }

    protected void disableEnterAnimation() {
        // Only ever lowers the flag; no shown code raises it again, so it changes once per
        // activity instance.
        enterAnimationPending = false;
    }

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
        // After the flag is cleared, later enter-animation callbacks, for example on returning
        // from another activity, do nothing.
        if (!enterAnimationPending) return;
        // The Handler binds to the calling thread's looper, here the main thread, so the flag is
        // cleared on the UI thread; for the 100 ms in between, readers still see true.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                disableEnterAnimation();
            }
        }, 100);
    }

    @Override
    protected void onStart() {
        super.onStart();
        registerNotificationReceiver();
    }

    @Override
    protected void onStop() {
        // Removed before super.onStop so no broadcast can open a dialog on a screen that is no
        // longer visible.
        unregisterNotificationReceiver();
        super.onStop();
    }

    private void showNotificationDialog(String message) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        // Back presses and outside touches do not dismiss it, so the OK button in the custom
        // layout is the only way to close it.
        dialogBuilder.setCancelable(false);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_notification_alert_dialog, null);
        TextView textContent = dialogView.findViewById(R.id.text_content);
        textContent.setText(message);
        // The dialog is built before the OK listener so the listener can capture it and dismiss
        // it.
        final AlertDialog dialog = dialogBuilder.create();
        View okButton = dialogView.findViewById(R.id.button_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setView(dialogView);
        dialog.show();
    }


}
