package widget;

import android.content.Context;
import android.widget.ImageView;

/**
 * A grid cell image that is as tall as it is wide.
 */
public class GridImageView extends ImageView {

    public GridImageView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
