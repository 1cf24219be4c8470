/*
 * Backs a grid with one image cell per entry of paths: getView makes a new GridImageView, or
 * reuses the one passed in, and has Glide load the path at that position into it. paths and
 * context are public fields with no constructor, so both must be set before the adapter is used.
 */
package app.avatar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import widget.GridImageView;

public final class ImageAdapter extends BaseAdapter {

    public ArrayList paths;
    public Context context;

    public int getCount() {
        return paths.size();
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        GridImageView imageView;
        if (convertView == null) {
            imageView = new GridImageView(context);
            imageView.setLayoutParams(new RelativeLayout.LayoutParams((int) ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(3, 3, 3, 3);
        } else {
            imageView = (GridImageView) convertView;
        }
        // Each element of paths is cast to String, so an element of any other type throws
        // ClassCastException here.
        Glide.with(context).load((String) paths.get(position)).into(imageView);
        return imageView;
    }
}
