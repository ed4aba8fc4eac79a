/*
 * Feeds a ViewPager one full-screen ImageView per drawable in the images array. instantiateItem
 * builds each page, adds it to the container and returns the view itself as the page key.
 * isViewFromObject matches views to keys by identity, and destroyItem removes the same view, so
 * the pager never keeps its own copies.
 */
package melveno.cod.walls;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One page a wallpaper, in the order that MainActivity's button maps: 0 to a, 25 to z, 26 to aa,
 * and so on up to 31 to ff.
 */
public class ImageAdapter extends PagerAdapter {

    private final Context context;
    /**
     * The index in this array is the page position, and MainActivityTest checks that the two
     * orders match.
     */
    private final int[] images = {
            R.drawable.a, R.drawable.b, R.drawable.c, R.drawable.d, R.drawable.e, R.drawable.f,
            R.drawable.g, R.drawable.h, R.drawable.i, R.drawable.j, R.drawable.k, R.drawable.l,
            R.drawable.m, R.drawable.n, R.drawable.o, R.drawable.p, R.drawable.q, R.drawable.r,
            R.drawable.s, R.drawable.t, R.drawable.u, R.drawable.v, R.drawable.w, R.drawable.x,
            R.drawable.y, R.drawable.z, R.drawable.aa, R.drawable.bb, R.drawable.cc, R.drawable.dd,
            R.drawable.ee, R.drawable.ff
    };

    ImageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works here because instantiateItem returns the very view it added.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The pager only asks for positions from 0 to getCount() - 1. Any other position would
        // throw ArrayIndexOutOfBoundsException.
        imageView.setImageResource(images[position]);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
