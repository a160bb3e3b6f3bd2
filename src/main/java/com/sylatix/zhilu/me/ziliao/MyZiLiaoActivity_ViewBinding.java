/*
 * Butter Knife binding for MyZiLiaoActivity. It finds ten views in the given root, stores each in
 * its matching activity field, and attaches a debouncing listener to the five clickable ones
 * (close, avatar row, save, logout and sex row), all calling onViewClicked(View). Each clickable
 * view is also kept in a private field so that unbind can remove its listener after the activity
 * fields are set to null. A second unbind throws IllegalStateException.
 */
package com.sylatix.zhilu.me.ziliao;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 注释器生成类用于 MyZiLiaoActivity 的视图绑定。
 * @see MyZiLiaoActivity 用于该类的视图绑定
 */
public class MyZiLiaoActivity_ViewBinding implements Unbinder {
    private MyZiLiaoActivity target;

    /**
     * One field per clickable view; the display-only views need no field here because no listener
     * has to be removed from them.
     */
    private View cloeImaView;

    private View touxiangLinView;

    private View baocunView;

    private View tuichuloginView;

    private View xingbieLinView;

    public MyZiLiaoActivity_ViewBinding(MyZiLiaoActivity target) {
        // Binds against the window's decor view, so setContentView must already have run; any
        // required id missing from that layout throws.
        this(target, target.getWindow().getDecorView());
    }

    public MyZiLiaoActivity_ViewBinding(final MyZiLiaoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.myziliao_cloeIma, "field 'myziliaoCloeIma' and method 'onViewClicked'");
        target.myziliaoCloeIma = Utils.castView(view, R.id.myziliao_cloeIma, "field 'myziliaoCloeIma'", ImageView.class);
        cloeImaView = view;
        // Every listener passes on the clicked view, and onViewClicked picks the action by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Display-only views are found and cast in one step; a wrong view type throws instead of
        // giving a field of the wrong type.
        target.myziliaoTouxiang = Utils.findRequiredViewAsType(source, R.id.myziliao_touxiang, "field 'myziliaoTouxiang'", CircleImageView.class);
        target.myziliaoName = Utils.findRequiredViewAsType(source, R.id.myziliao_name, "field 'myziliaoName'", EditText.class);
        target.myziliaoPhone = Utils.findRequiredViewAsType(source, R.id.myziliao_phone, "field 'myziliaoPhone'", TextView.class);
        target.myziliaoXingbie = Utils.findRequiredViewAsType(source, R.id.myziliao_xingbie, "field 'myziliaoXingbie'", TextView.class);
        view = Utils.findRequiredView(source, R.id.myziliao_touxiang_lin, "field 'myziliaoTouxiangLin' and method 'onViewClicked'");
        target.myziliaoTouxiangLin = Utils.castView(view, R.id.myziliao_touxiang_lin, "field 'myziliaoTouxiangLin'", RelativeLayout.class);
        touxiangLinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.myziliao_baocun, "field 'myziliaoBaocun' and method 'onViewClicked'");
        target.myziliaoBaocun = Utils.castView(view, R.id.myziliao_baocun, "field 'myziliaoBaocun'", TextView.class);
        baocunView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // inforLins is kept as a plain View, so no cast is done.
        target.inforLins = Utils.findRequiredView(source, R.id.infor_lins, "field 'inforLins'");
        // The shared local variable is overwritten for each clickable lookup, so each view is
        // saved to its own field right after it is bound.
        view = Utils.findRequiredView(source, R.id.tuichulogin_btn, "field 'tuichuloginBtn' and method 'onViewClicked'");
        target.tuichuloginBtn = Utils.castView(view, R.id.tuichulogin_btn, "field 'tuichuloginBtn'", Button.class);
        tuichuloginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.myziliao_xingbie_lin, "field 'myziliaoXingbieLin' and method 'onViewClicked'");
        target.myziliaoXingbieLin = Utils.castView(view, R.id.myziliao_xingbie_lin, "field 'myziliaoXingbieLin'", RelativeLayout.class);
        xingbieLinView = view;
        // The sex row is bound last, but the order does not matter because each lookup is
        // independent.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MyZiLiaoActivity target = this.target;
        // target also serves as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity fields are cleared first, then each stored view loses its listener, which
        // drops the anonymous callbacks that hold the activity.
        target.myziliaoCloeIma = null;
        target.myziliaoTouxiang = null;
        target.myziliaoName = null;
        target.myziliaoPhone = null;
        target.myziliaoXingbie = null;
        target.myziliaoTouxiangLin = null;
        target.myziliaoBaocun = null;
        target.inforLins = null;
        target.tuichuloginBtn = null;
        target.myziliaoXingbieLin = null;

        cloeImaView.setOnClickListener(null);
        cloeImaView = null;
        touxiangLinView.setOnClickListener(null);
        touxiangLinView = null;
        baocunView.setOnClickListener(null);
        baocunView = null;
        tuichuloginView.setOnClickListener(null);
        tuichuloginView = null;
        xingbieLinView.setOnClickListener(null);
        xingbieLinView = null;
    }
}
