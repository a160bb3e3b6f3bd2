/*
 * Butter Knife binding for ZhuxiaoActivity. It finds the close image and the confirm button,
 * stores them in the activity, and sends clicks from both to the same onViewClicked(View), which
 * switches on the view id. unbind clears the fields and the listeners, and throws if it is called
 * again.
 */
package com.sylatix.zhilu.me.xieyi;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

/**
 * 注释器生成类用于 ZhuxiaoActivity 的视图绑定。
 * @see ZhuxiaoActivity 用于该类的视图绑定
 */
public class ZhuxiaoActivity_ViewBinding implements Unbinder {
    private ZhuxiaoActivity target;

    /**
     * cloeImaView and btnView keep the clickable views so that unbind can remove their listeners
     * after the activity fields are set to null.
     */
    private View cloeImaView;

    private View btnView;

    public ZhuxiaoActivity_ViewBinding(ZhuxiaoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ZhuxiaoActivity_ViewBinding(final ZhuxiaoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.zhuxiao_cloeIma, "field 'zhuxiaoCloeIma' and method 'onViewClicked'");
        target.zhuxiaoCloeIma = Utils.castView(view, R.id.zhuxiao_cloeIma, "field 'zhuxiaoCloeIma'", ImageView.class);
        cloeImaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on so that onViewClicked can tell close from confirm
                // by its id.
                target.onViewClicked(clicked);
            }
        });
        // The local view variable is reused for the second lookup; its earlier value is already
        // saved in cloeImaView.
        view = Utils.findRequiredView(source, R.id.zhuxiao_btn, "field 'zhuxiaoBtn' and method 'onViewClicked'");
        target.zhuxiaoBtn = Utils.castView(view, R.id.zhuxiao_btn, "field 'zhuxiaoBtn'", Button.class);
        btnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ZhuxiaoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zhuxiaoCloeIma = null;
        target.zhuxiaoBtn = null;

        cloeImaView.setOnClickListener(null);
        cloeImaView = null;
        btnView.setOnClickListener(null);
        btnView = null;
    }
}
