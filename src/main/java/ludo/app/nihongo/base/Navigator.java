/*
 * Wraps one Activity, and optionally the Fragment it came from, to start and finish activities,
 * swap fragments and show dialogs. A single transition code, 3 by default and changeable through
 * setTransition, picks the animations used by every activity start, finish and default fragment
 * replace. Most entry points do nothing while the activity is finishing. Activity extras are
 * wrapped as one Bundle under "ExtrasArguments", and store links try the market: scheme before a
 * web page.
 */
package ludo.app.nihongo.base;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.widget.TextView;

import java.util.List;

import ludo.app.nihongo.R;
import ludo.app.nihongo.selection.SelectionAdapter;
import ludo.app.nihongo.selection.SelectionController;
import ludo.app.nihongo.binding.LessonBinding;
import ludo.app.nihongo.utils.AppUtils;
import ludo.app.nihongo.utils.TypefaceCache;
import rx.functions.Action0;
import rx.functions.Action1;

public class Navigator<T> {

    /**
     * Transition code read by every start, finish and default fragment replace;
     * replaceFragmentWithTransition can override it for one call.
     */
    private int transition;
    private Activity activity;
    private Fragment fragment;

    public Navigator(Fragment fragment) {
        this.fragment = fragment;
        // The activity is read once, so the fragment must be attached when this navigator is
        // built.
        this.activity = fragment.getActivity();
        transition = 3;
    }

    public void navigateAndFinish(Class<? extends Activity> clazz) {
        openActivity(clazz);
        // Only the opening transition from startActivity is applied; finishing here adds no
        // closing animation.
        activity.finish();
    }

    public void openKotobaApp() {
        if (activity.isFinishing()) return;
        PackageManager manager = activity.getPackageManager();
        // A null launch intent means the package is not installed or has no launcher entry, so its
        // store page is opened instead.
        Intent launchIntent = manager.getLaunchIntentForPackage("ludo.app.kotoba");
        if (launchIntent == null) {
            openMarket("ludo.app.kotoba");
        } else {
            // Goes through this class's startActivity so the current transition is applied.
            startActivity(launchIntent);
        }

    }

    public void openPlusApp() {
        openMarket("ludo.app.nihongo.plus");
    }

    public void rateApp() {
        openMarket(activity.getPackageName());
    }

    /**
     * Pops the back stack and says whether an entry was popped.
     * Always false when the activity is not a FragmentActivity.
     */
    public boolean goBack() {
        if (activity instanceof FragmentActivity) {
            return ((FragmentActivity) activity).getSupportFragmentManager().popBackStackImmediate();
        }
        return false;
    }

    public void showLogoutDialog() {
        // Skips the dialog while the activity is finishing, since it would attach to a window that
        // is going away.
        if (activity.isFinishing()) return;
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setMessage(R.string.message_log_out_ask);
        alert.setPositiveButton(activity.getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.finish();
            }
        });
        alert.setNegativeButton(activity.getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        AlertDialog dialog = alert.create();
        dialog.show();
        // The message TextView exists only after show() builds the dialog content, so the font
        // change must come after show().
        TextView textView = (TextView) dialog.findViewById(android.R.id.message);
        if (textView == null) return;
        Typeface typeFontAwesome = TypefaceCache.getTypeface(activity.getString(R.string.font_en_regular), activity);
        textView.setTypeface(typeFontAwesome);
    }

    /**
     * Returns this for chaining, as in new
     * Navigator(activity).setTransition(1).openActivity(SomeActivity.class).
     */
    public Navigator setTransition(int transition) {
        this.transition = transition;
        return this;
    }


    public void openActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(activity, clazz));
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
        // overridePendingTransition only affects the transition started just before it, so it must
        // follow the start call directly.
        applyActivityTransition(activity, transition, 0);
    }

    public void startActivity(Intent intent) {
        activity.startActivity(intent);
        applyActivityTransition(activity, transition, 0);
    }

    public Navigator(Activity activity) {
        this.activity = activity;
        transition = 3;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * The target activity reads its arguments as one Bundle extra under "ExtrasArguments".
     */
    public void startActivityWithExtras(Class<? extends Activity> clazz, Bundle extras) {
        Intent intent = new Intent(activity, clazz);
        intent.putExtra("ExtrasArguments", extras);
        startActivity(intent);
        applyActivityTransition(activity, transition, 0);
    }

    public void startActivityForResultWithExtras(Class<? extends Activity> clazz, Bundle extras, int requestCode) {
        Intent intent = new Intent(activity, clazz);
        intent.putExtra("ExtrasArguments", extras);
        startActivityForResult(intent, requestCode);
    }

    public void finish() {
        activity.finish();
        // Direction 1 selects closing animations; with transition 1 the revealed activity slides
        // in with slide_left_in and this one leaves with slide_right_out.
        applyActivityTransition(activity, transition, 1);
    }

    public void finishWithResult(Intent intent, int resultCode) {
        // The result is set before finish() so it is delivered to the calling activity.
        activity.setResult(resultCode, intent);
        activity.finish();
        applyActivityTransition(activity, transition, 1);
    }

    public void replaceFragment(int containerId, Fragment fragment) {
        // Default replace: added to the back stack and animated with the navigator's own
        // transition.
        replaceFragmentWithBackStack(containerId, fragment, true);
    }

    public void replaceFragmentWithBackStack(int containerId, Fragment fragment, boolean backStack) {
        replaceFragmentWithTransition(containerId, fragment, backStack, transition);
    }

    public void replaceFragmentWithTransition(int containerId, Fragment fragment, boolean backStack, int transition) {
        if (activity.isFinishing()) return;
        // If the activity is not a FragmentActivity, nothing is replaced.
        if (activity instanceof FragmentActivity) {
            FragmentTransaction ft = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
            // Only codes 1 to 3 set fragment animations; 0 and 4 leave the replace unanimated.
            applyFragmentTransition(ft, transition);
            if (backStack) {
                // An unnamed back-stack entry lets goBack undo this replace with one pop.
                ft.addToBackStack((String) null);
            }
            ft.replace(containerId, fragment)
                    .commit();
        }
    }

    public void showFragment(DialogFragment fragment) {
        if (activity.isFinishing()) return;
        // Tagging by simple class name keeps one instance per dialog class: an earlier one with
        // the same tag is removed in the same transaction.
        String tag = fragment.getClass().getSimpleName();
        FragmentTransaction ft = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
        Fragment prev = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        // Added to the back stack so a back press pops the dialog.
        ft.addToBackStack((String) null);
        fragment.show(ft, tag);
    }

    // transition: 0 none, 1 slide horizontal, 2 slide bottom, 3 fade, 4 reverse slide;
    // direction: 0 when opening, otherwise when closing
    private void applyActivityTransition(Activity activity, int transition, int direction) {
        switch (transition) {
            case 0:
                activity.overridePendingTransition(0, 0);
                break;
            case 1:
                activity.overridePendingTransition(direction == 0 ? R.anim.slide_right_in : R.anim.slide_left_in, direction == 0 ? R.anim.slide_left_out : R.anim.slide_right_out);
                break;
            case 2:
                // Transition 2 opening slides the new activity up with slide_bottom_in while the
                // old one holds; closing shows the revealed activity without animation while this
                // one slides down with slide_bottom_out.
                activity.overridePendingTransition(direction == 0 ? R.anim.slide_bottom_in : 0, direction == 0 ? R.anim.hold : R.anim.slide_bottom_out);
                break;
            case 3:
                // Fade works like case 2: opening fades the new activity in over a held one, and
                // closing fades this one out.
                activity.overridePendingTransition(direction == 0 ? R.anim.fade_in : 0, direction == 0 ? R.anim.hold : R.anim.fade_out);
                break;
            case 4:
                activity.overridePendingTransition(direction == 0 ? R.anim.slide_left_in : R.anim.slide_left_out, direction == 0 ? R.anim.slide_right_out : R.anim.slide_right_in);
                break;
        }
    }

    private void applyFragmentTransition(FragmentTransaction ft, int transition) {
        switch (transition) {
            case 1:
                // Arguments are enter, exit, popEnter and popExit, so popping the back stack plays
                // the slide in the reverse direction.
                ft.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_right_out);
                break;
        case 2:
            ft.setCustomAnimations(R.anim.slide_bottom_in, R.anim.slide_top_out, R.anim.slide_top_in, R.anim.slide_bottom_out);
            break;
        case 3:
            ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
            break;
        }
    }

    public void showDownloadDialog(final Action0 onDownload) {
        if (activity.isFinishing()) return;
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        // Cancelable, so back or an outside touch closes it like Ignore, and onDownload does not
        // run.
        alert.setCancelable(true);
        alert.setMessage(R.string.message_download_phrase_files);
        alert.setPositiveButton(activity.getString(R.string.download_now), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // AlertDialog buttons dismiss the dialog after their listener, so the callback
                // need not close it.
                onDownload.call();
            }
        });
        alert.setNegativeButton(activity.getString(R.string.ignore), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog dialog = alert.create();
        dialog.show();
        TextView textView = (TextView) dialog.findViewById(android.R.id.message);
        if (textView == null) return;
        Typeface typeFontAwesome = TypefaceCache.getTypeface(activity.getString(R.string.font_en_regular), activity);
        textView.setTypeface(typeFontAwesome);
    }

    public void showRateDialog(final Action0 onRate, final Action0 onLater, final Action0 onNoThanks) {
        if (activity.isFinishing()) return;
        // With no network the dialog is not shown at all and none of the three callbacks run.
        if (!AppUtils.isNetworkConnected(activity)) return;
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setTitle(R.string.rate_app);
        alert.setMessage(R.string.rate_app_content);
        alert.setPositiveButton(activity.getString(R.string.rate), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onRate.call();
            }
        });
        alert.setNegativeButton(activity.getString(R.string.later), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onLater.call();
            }
        });
        alert.setNeutralButton(activity.getString(R.string.no_thanks), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onNoThanks.call();
            }
        });
        // Not cancelable, so the user must pick a button and exactly one callback runs.
        alert.setCancelable(false);
        AlertDialog dialog = alert.create();
        dialog.show();
        TextView textView = (TextView) dialog.findViewById(android.R.id.message);
        if (textView == null) return;
        Typeface typeFontAwesome = TypefaceCache.getTypeface(activity.getString(R.string.font_en_regular), activity);
        textView.setTypeface(typeFontAwesome);
    }

    private void openMarket(String packageName) {
        if (activity.isFinishing()) return;
        try {
            // The market: scheme opens the store app; when no app handles it, the same details
            // page opens as a web link. Neither path applies a transition.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Matches FragmentPagerAdapter's tag "android:switcher:" + pager view id + ":" + item id,
     * where item id defaults to position. Works only on a navigator built from a Fragment, as the
     * activity constructor leaves fragment null.
     */
    public Fragment findSwitcherFragment(int viewId, int position) {
        return fragment.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + viewId + ":" + position);
    }

    public void showSelectionDialog(final List<String> items, final DialogInterface.OnClickListener listener) {
        if (activity.isFinishing()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(true);
        // The dialog is created before the controller so the selection callback can dismiss it.
        final AlertDialog dialog = builder.create();
        SelectionAdapter adapter = new SelectionAdapter();
        adapter.setItems(items);
        SelectionController controller = new SelectionController(adapter, new Action1<String>() {
            @Override
            public void call(String selectedItem) {
                dialog.dismiss();
                // indexOf returns the first match, so duplicate labels all report the first index,
                // and a label not in the list reports -1.
                int position = items.indexOf(selectedItem);
                // The listener receives a null dialog and must rely on the position alone.
                listener.onClick(null, position);
            }
        });
        adapter.setVariable(controller);
        // Inflated without a parent because the dialog becomes its container through setView.
        LessonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_selection, null, false);
        binding.setViewModel(controller);
        dialog.setView(binding.getRoot());
        dialog.show();

    }
}
