/*
 * Static helpers that configure views: text and fonts, throttled clicks, images, scrolling,
 * pagers, app bars, recycler views, kanji stroke animations, ads and fade-outs. Fonts come from
 * TypefaceCache, and click throttling comes from a ClickGuard created per listener. Recycler view
 * setup runs through one general setupRecyclerView, which the shorter overloads call with fixed
 * arguments. Several helpers take a boolean or a sentinel value and do nothing when it says so.
 */
package ludo.app.nihongo.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

import ludo.app.nihongo.R;
import ludo.app.nihongo.domain.ClickGuard;
import ludo.app.nihongo.ui.decoration.GridSpacingItemDecoration;
import ludo.app.nihongo.ui.decoration.ListSpacingItemDecoration;
import ludo.app.nihongo.widget.strokeview.KanjiStrokeView;

public class ViewBindings {
    public static void setFontFromAssets(TextView textView, String path) {
        // A font that cannot be loaded throws a RuntimeException, which is caught so the view
        // keeps its current typeface.
        try {
            textView.setTypeface(TypefaceCache.getTypeface(path, textView.getContext()));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public static void setHtmlText(TextView textView, String text) {
        // Null or empty text leaves the previous text in place instead of clearing it.
        if (TextUtils.isEmpty(text)) {
            return;
        }

        // From Android N the one-argument fromHtml is deprecated, so the legacy mode flag is
        // passed to get the same parsing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(text));
        }
    }

    public static void setThrottledClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            // Each listener gets its own guard, so throttling one view never blocks another; the
            // wrapped listener runs only when acceptClick returns false.
            private ClickGuard guard = new ClickGuard();

            @Override
            public void onClick(View v) {
                boolean guarded = guard.acceptClick();
                if (!guarded) {
                    listener.onClick(v);
                }
            }
        });
    }

    public static void setDelayedClickListener(View view, View.OnClickListener listener, int key) {
        view.setOnClickListener(new View.OnClickListener() {
            private ClickGuard guard = new ClickGuard();

            @Override
            public void onClick(View v) {
                // Works like the throttled listener, except that the key is passed to acceptClick.
                boolean guarded = guard.acceptClick(key);
                if (!guarded) {
                    listener.onClick(v);
                }
            }
        });
    }

    public static void loadImage(ImageView imageView, String path) {
        // The path is parsed as a Uri and the result is decoded as a bitmap.
        BitmapTypeRequest<Uri> request = Glide
                .with(imageView.getContext())
                .load(Uri.parse(path))
                .asBitmap();

        // ARGB_8888 keeps full color and alpha, and the SOURCE strategy caches the original data
        // on disk rather than resized results.
        request.format(DecodeFormat.PREFER_ARGB_8888);
        request.diskCacheStrategy(DiskCacheStrategy.SOURCE);
        request.into(imageView);
    }

    public static void scrollToTopIf(RecyclerView recyclerView, boolean hasData) {
        if (!hasData) {
            return;
        }

        // The scroll to the first row is smooth and happens only when hasData is true; false
        // leaves the position alone.
        recyclerView.smoothScrollToPosition(0);
    }

    public static void scrollToPositionIfValid(RecyclerView recyclerView, int position) {
        // -1 is treated as no position, and the scroll is skipped.
        if (position == -1) {
            return;
        }

        recyclerView.scrollToPosition(position);
    }

    public static void setOffscreenLimit(ViewPager viewPager, int limit) {
        viewPager.setOffscreenPageLimit(limit);
    }

    public static void setPagerAdapter(ViewPager viewPager, PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
    }

    public static void setPagerPosition(ViewPager viewPager, int position) {
        viewPager.setCurrentItem(position);
    }

    public static void setPageListener(ViewPager viewPager, final IndexListener listener) {
        // This adds a listener rather than replacing one, so binding twice delivers each selection
        // twice.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A null listener is allowed and simply ignores selections.
                if (listener == null) {
                    return;
                }

                listener.onIndex(position);
            }
        });
    }

    public static void loadHtml(WebView webView, String html) {
        // The string is loaded as UTF-8 HTML data with no base URL.
        webView.loadData(html, "text/html; charset=utf-8", "utf-8");
    }

    public static void setCollapsingTitle(CollapsingToolbarLayout collapsingToolbarLayout, int res) {
        // Both the collapsed and the expanded title use the font whose asset path is the
        // font_en_bold string resource; res is the string resource id of the title.
        collapsingToolbarLayout.setCollapsedTitleTypeface(TypefaceCache.getTypeface(
                collapsingToolbarLayout.getContext().getString(R.string.font_en_bold),
                collapsingToolbarLayout.getContext()));
        collapsingToolbarLayout.setExpandedTitleTypeface(TypefaceCache.getTypeface(
                collapsingToolbarLayout.getContext().getString(R.string.font_en_bold),
                collapsingToolbarLayout.getContext()));
        collapsingToolbarLayout.setTitle(collapsingToolbarLayout.getContext().getString(res));
    }

    public static void setExpandedIf(AppBarLayout appBarLayout, boolean expanded) {
        // This only ever expands the app bar; false does not collapse it.
        if (!expanded) {
            return;
        }

        appBarLayout.setExpanded(true);
    }

    public static void setThrottledNavigationListener(Toolbar toolbar, View.OnClickListener listener) {
        // Throttled the same way as setThrottledClickListener, with one guard per toolbar.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            private ClickGuard guard = new ClickGuard();

            @Override
            public void onClick(View v) {
                boolean guarded = guard.acceptClick();
                if (!guarded) {
                    listener.onClick(v);
                }
            }
        });
    }

    public static void setProgressListener(SeekBar seekBar, final ProgressListener listener) {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Changes made from code, where fromUser is false, are not forwarded, so setting
                // the progress in code does not echo back to the listener.
                if (fromUser) {
                    listener.onProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public static void bindAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public static void setLinearLayoutIf(RecyclerView recyclerView, boolean linear) {
        if (!linear) {
            return;
        }

        // A vertical list that is not reversed, with the item animator removed so updates show
        // without default animations.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(null);
    }

    public static void addSpacing(RecyclerView recyclerView, int size) {
        // Passes true as the third decoration argument, the same as calling the next overload with
        // vertical set to true.
        recyclerView.addItemDecoration(new ListSpacingItemDecoration(recyclerView.getContext(), size, true));
    }

    public static void addSpacing(RecyclerView recyclerView, int size, boolean vertical) {
        recyclerView.addItemDecoration(new ListSpacingItemDecoration(recyclerView.getContext(), size, vertical));
    }

    public static void loadKanjiStroke(final KanjiStrokeView view, String text, final View strokePanel) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        // The file name is "0" plus the lower-case hex of the first code point, read from
        // assets/kanjisvg: U+4E00 gives "04e00.svg".
        final int unicode = text.codePointAt(0);
        final String file = "0" + Integer.toHexString(unicode) + ".svg";
        try {
            view.setSvg(view.getContext().getAssets().open("kanjisvg/" + file));
            // The strokes then replay on their own after a 2000 ms delay, and a tap restarts them.
            view.setAutoRunDelay(2000L);
            view.setAutoRun(true);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.restartStrokes();
                }
            });
        } catch (IOException e) {
            // On a missing asset the panel holding the stroke view is hidden.
            strokePanel.setVisibility(View.GONE);
        }
    }

    public static void loadKanjiStroke(final KanjiStrokeView view, String text, boolean animate) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        final int unicode = text.codePointAt(0);
        final String file = "0" + Integer.toHexString(unicode) + ".svg";
        try {
            // A missing SVG throws IOException, which is ignored here, leaving the view as it was
            // and hiding nothing; animateStrokes is called with 500 only when animate is true.
            view.setSvg(view.getContext().getAssets().open("kanjisvg/" + file));
            if (animate) {
                view.animateStrokes(500L);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.restartStrokes();
                }
            });
        } catch (IOException ignored) {
        }
    }

    public static void setupRecyclerView(
            RecyclerView rvRows,
            RecyclerView.Adapter adapter,
            int spanCount,
            int spacing,
            boolean includeEdge) {
        Context context = rvRows.getContext();
        // Grid form: this fixes grid to true, orientation to vertical, the top edge to off and
        // decoration to on, while includeEdge controls the grid's outer spacing.
        setupRecyclerView(rvRows, adapter, true, spanCount, 0, spacing, false, includeEdge, true);
    }

    public static void setupRecyclerView(
            RecyclerView rvRows,
            RecyclerView.Adapter adapter,
            boolean grid,
            int spanCount,
            int orientation,
            int horizontalSpacing,
            boolean includeTopEdge,
            boolean gridIncludeEdge,
            boolean decorate) {
        // The adapter is set first, and the layout manager is attached last, after any decoration.
        rvRows.setAdapter(adapter);

        Context context = rvRows.getContext();

        LinearLayoutManager layoutManager = null;
        RecyclerView.ItemDecoration decorator = null;
        if (grid) {
            // GridLayoutManager is a LinearLayoutManager, so one variable can hold either kind.
            layoutManager = new GridLayoutManager(context, spanCount);
            decorator = new GridSpacingItemDecoration(context, spanCount, horizontalSpacing, gridIncludeEdge);
        } else {
            // An orientation of 0 means vertical; any other value means horizontal.
            int appOrientation = orientation == 0 ? LinearLayoutManager.VERTICAL :
                    LinearLayoutManager.HORIZONTAL;
            layoutManager = new LinearLayoutManager(context, appOrientation, false);

            // Grids always get a decorator, lists only when decorate is true, so decorator is null
            // exactly when it is not added below.
            if (decorate) {
                decorator = new ListSpacingItemDecoration(context, horizontalSpacing, includeTopEdge);
            }
        }

        if (decorate) {
            rvRows.addItemDecoration(decorator);
        }

        rvRows.setLayoutManager(layoutManager);
        // Without an item animator, rows change without the default add, remove and change
        // animations.
        rvRows.setItemAnimator(null);
    }

    public static void setupRecyclerView(RecyclerView rvRows, RecyclerView.Adapter adapter, int spanCount) {
        // List form: the third argument, named spanCount here, becomes the orientation (0
        // vertical, anything else horizontal), and the -1 span count is not read on the list path.
        setupRecyclerView(rvRows, adapter, false, -1, spanCount, 0, false, false, true);
    }

    public static void setupRecyclerView(RecyclerView rvRows, RecyclerView.Adapter adapter, int spanCount, int horizontalSpacing) {
        // Same list form, with a spacing size for the list decoration.
        setupRecyclerView(rvRows, adapter, false, -1, spanCount, horizontalSpacing, false, false, true);
    }

    public static void setupRecyclerView(RecyclerView rvRows, RecyclerView.Adapter adapter, int spanCount, boolean includeTopEdge, int horizontalSpacing) {
        // Same list form, also passing includeTopEdge on to the list decoration.
        setupRecyclerView(rvRows, adapter, false, -1, spanCount, horizontalSpacing, includeTopEdge, false, true);
    }

    public static void setAdStateListener(AdView adView, final AdStateListener listener) {
        // With no listener, no ad is requested at all.
        if (listener == null) {
            return;
        }

        // The request is built with default options; the listener then gets true when an ad loads
        // and false when loading fails.
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                listener.onAvailabilityChanged(false);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                listener.onAvailabilityChanged(true);
            }
        });
    }

    public static void fadeOutIf(View view, boolean hide, int duration) {
        // Fades out with no completion callback.
        fadeOut(view, hide, duration, null);
    }

    public static void fadeOut(final View view, boolean hide, int duration, final CompletionListener listener) {
        if (!hide) {
            return;
        }

        // A gone view is made visible first so the fade can be seen; an invisible view is left as
        // it is.
        if (view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
        }

        // Alpha runs from fully opaque (1) to transparent (0) over duration milliseconds.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(duration);

        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // After the fade the view is gone, and alpha is reset to 1 so that it is opaque
                // when shown again.
                view.setVisibility(View.GONE);
                view.setAlpha(1);
                if (listener != null) {
                    listener.onComplete();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        view.startAnimation(alphaAnimation);
    }

    /**
     * Receives SeekBar progress changes that the user made.
     */
    public interface ProgressListener {
        void onProgress(int progress);
    }

    /**
     * Called once a fade-out has finished and the view is gone.
     */
    public interface CompletionListener {
        void onComplete();
    }
}
