/*
 * Provides a clickable text span drawn in a fixed color, with no underline or shadow; subclasses
 * supply the click behavior. The no-argument constructor reads the default color resource through
 * the app context, while the other takes a ready color int.
 */
package com.sylatix.zhilu.comm.details;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.MeiYaunApp;

public abstract class SpannableClickable extends ClickableSpan implements View.OnClickListener {
    private int DEFAULT_COLOR_ID = R.color.color_8290AF;
    private int textColor;

    public SpannableClickable() {
        this.textColor = MeiYaunApp.appContext.getResources().getColor(DEFAULT_COLOR_ID);
    }
    public SpannableClickable(int color) {
        this.textColor = color;
    }
    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        //设置文字颜色
        ds.setColor(this.textColor);
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }
}
