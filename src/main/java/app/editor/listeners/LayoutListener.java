/*
 * Runs once after a layout pass, then detaches itself, and does one of two jobs chosen by mode.
 * With mode 0 it sizes the editor area from its measured size minus fixed top, bar and bottom
 * allowances. It then sizes the image container to fit inside that area at the source image's
 * aspect ratio. With any other mode it builds the effect thumbnail adapter, sizing thumbnails from
 * the list's laid-out height, and attaches it to the item list. Both paths read and write fields
 * of the shared EditActivity, and both need sizes that exist only once layout has run.
 */
package app.editor.listeners;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.DisplayUnits;
import com.caldevia.EditActivity;
import com.caldevia.R;

import app.avatar.EffectThumbAdapter;
import editor.EditorHost;
import screen.ScreenUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * 0 selects the editor sizing path; every other value, negative ones included, falls through
     * to the effect adapter path.
     */
    public final int mode;
    /**
     * Every value this listener reads comes from this activity, and every result is written back
     * to it.
     */
    public final EditActivity activity;


    public LayoutListener(EditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void onGlobalLayout() {
        RelativeLayout.LayoutParams layoutParams1;
        switch (mode) {
            case 0:
                try {
                    // Detached first, because setLayoutParams below asks for another layout pass;
                    // left attached, the listener would run again on each of those passes.
                    activity.editorLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // These three values are subtracted from the measured pixel height. Only
                    // portrait images lose the top value, and they get it back as a top margin.
                    final int topMarginButtons = DisplayUnits.dpToPx(activity, 10);
                    final int midButtonSpace = ScreenUtil.instance.getBarHeight(activity);
                    final int bottomMarginOptions = DisplayUnits.dpToPx(activity, 125.0f);
                    // Example: measured 1080x2000 with top 30, bar 150 and bottom 375 gives a
                    // portrait image 1080x1445 with a 30 top margin, and a landscape or square
                    // image 1080x1475 with no margin.
                    if (activity.sourceImage.getHeight() > activity.sourceImage.getWidth()) {
                        layoutParams1 = new RelativeLayout.LayoutParams(activity.editorLayout.getMeasuredWidth(),
                                activity.editorLayout.getMeasuredHeight() - topMarginButtons - midButtonSpace - bottomMarginOptions);
                        layoutParams1.setMargins(0, topMarginButtons, 0, 0);

                    } else {
                        layoutParams1 = new RelativeLayout.LayoutParams(activity.editorLayout.getMeasuredWidth(),
                                activity.editorLayout.getMeasuredHeight() - midButtonSpace - bottomMarginOptions);
                        layoutParams1.setMargins(0, 0, 0, 0);
                    }
                    // The area is anchored under the action bar and centred horizontally in both
                    // cases.
                    layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    layoutParams1.addRule(RelativeLayout.BELOW, R.id.lnlActionBar);
                    activity.editorLayout.setLayoutParams(layoutParams1);

                    // Fit the image container into the editor area, keeping the image's aspect ratio
                    if (activity.sourceImage.getWidth() >= activity.sourceImage.getHeight()) {
                        // A wide or square image is first scaled to the screen width. Example:
                        // 2000x1000 with screenWidth 1080 gives 540 tall, which fits in 1445, so
                        // the container is 1080x540 and centred vertically. Multiplying before
                        // dividing keeps integer truncation to a single step.
                        if ((activity.screenWidth * activity.sourceImage.getHeight()) / activity.sourceImage.getWidth() <= layoutParams1.height) {
                            final int height = (activity.screenWidth * activity.sourceImage.getHeight()) / activity.sourceImage.getWidth();
                            final RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(activity.screenWidth, height);
                            layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL);
                            activity.imageContainer.setLayoutParams(layoutParams2);
                            return;
                        }
                        // The image is too tall at full width, so height limits it. Example:
                        // 1200x1000 with an editor height of 800 needs 900 at width 1080, so the
                        // width becomes 800*1200/1000 = 960 and the container is 960x800.
                        final int width = (layoutParams1.height * activity.sourceImage.getWidth()) / activity.sourceImage.getHeight();
                        final int height2 = layoutParams1.height;
                        final RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(width, height2);
                        layoutParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        activity.imageContainer.setLayoutParams(layoutParams3);
                        return;
                    }
                    else if ((layoutParams1.height * activity.sourceImage.getWidth()) / activity.sourceImage.getHeight() <= activity.screenWidth) {
                        final int width2 = (layoutParams1.height * activity.sourceImage.getWidth()) / activity.sourceImage.getHeight();
                        final int height3 = layoutParams1.height;
                        final RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(width2, height3);
                        layoutParams5.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        activity.imageContainer.setLayoutParams(layoutParams5);
                    } else {
                        // At full height the image would be wider than the screen, so the screen
                        // width limits it instead and the height follows the ratio.
                        final int width3 = activity.screenWidth;
                        final int height4 = (width3 * activity.sourceImage.getHeight()) / activity.sourceImage.getWidth();
                        final RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(width3, height4);
                        layoutParams4.addRule(RelativeLayout.CENTER_VERTICAL);
                        activity.imageContainer.setLayoutParams(layoutParams4);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;

                default:
                // Detached before the adapter is built, so the layout that setAdapter triggers
                // does not rebuild it.
                activity.itemsRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Read after layout, so the list already has its real height. A zero height would
                // give a negative thumbWidth.
                final int listHeight = activity.itemsRecyclerView.getHeight();
                final EffectThumbAdapter effectAdapter = new EffectThumbAdapter();
                effectAdapter.host = null;
                // When the menu's effects tab registered this listener, this is the filtered,
                // folder-prefixed thumbnail array that tab stored in assetPaths.
                effectAdapter.names = activity.assetPaths;
                effectAdapter.context = activity;
                // Example: a list height of 200 with 15 dp resolving to 40 gives thumbWidth 160.
                effectAdapter.thumbWidth = listHeight - DisplayUnits.dpToPx(activity, 15.0f);
                final List<String> asList = Arrays.asList("#5508c8", "#3f97e9","#e4c120",
                        "#c82970", "#e49820", "#949494", "#e46f20","#ba0bc0", "#3fa3c3",
                        "#3fc3b2", "#3fc390", "#d2434d", "#7fa31e", "#3f6ec3", "#8f08c8",
                        "#a3951e", "#c00b98", "#1ea340");
                // Copied into an ArrayList because Arrays.asList returns a fixed-size view that
                // cannot grow or shrink.
                effectAdapter.colors = new ArrayList<>(asList);
                // Stored on the activity before being attached, so activity.effectAdapter and the
                // list hold the same object that the host assignment below completes.
                activity.effectAdapter = effectAdapter;
                activity.itemsRecyclerView.setAdapter(effectAdapter);
                // host stays null from the adapter's setup until this line. Both steps
                // run in this one callback, so no tap can arrive in between.
                activity.effectAdapter.host = new EditorHost(27, activity);
        }
    }
}
