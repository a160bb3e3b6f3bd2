/*
 * Sizes a banner ImageView at a 16:9 ratio whenever its parent fixes the width, and otherwise
 * measures it like a plain ImageView.
 */
package com.sylatix.zhilu.base.view.shuaxin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A banner image: with an exact width its height is width * 9 / 16.
 */
public class ShouYeBanImgView extends ImageView {

    public ShouYeBanImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Integer division truncates: an exact width of 1080 gives 1080 * 9 / 16 = 607 rather
            // than 607.5, and that value is passed on as an exact height.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(width * 9 / 16, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
