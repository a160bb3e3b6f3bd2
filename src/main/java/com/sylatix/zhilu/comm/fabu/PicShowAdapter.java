/*
 * ViewPager adapter that pages through a caller-supplied list of ImageViews. Each view is added to
 * the container when its page is created and removed when the page is destroyed. The views
 * themselves serve as page keys, so isViewFromObject compares by identity.
 */
package com.sylatix.zhilu.comm.fabu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class PicShowAdapter  extends PagerAdapter {

    private  ArrayList<ImageView> list ;
    public PicShowAdapter(ArrayList<ImageView> list) {
        this.list = list;
    }

    public ArrayList<ImageView> getImageList() {
        return list;
    }

    public int getListSize(){
        return list.size();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(list.get(position));
    }

    @Override
    public ImageView instantiateItem(ViewGroup container, int position) {
        container.addView(list.get(position));
        return list.get(position);
    }


}
