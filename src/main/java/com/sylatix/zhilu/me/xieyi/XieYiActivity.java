/*
 * Displays the user agreement, whose text sits entirely in the layout, and closes itself when
 * onViewClicked runs.
 */
package com.sylatix.zhilu.me.xieyi;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.main.BaseActitity;

/**
 * 功能描述：用户协议页面，协议内容写在布局中
 */
public class XieYiActivity extends BaseActitity {

    @BindView(R.id.xieyi_cloeIma)
    ImageView xieyiCloeIma;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xie_yi);
        ButterKnife.bind(this);
    }

    /**
     * Only finishes the activity; no state is kept.
     */
    public void onViewClicked() {
        finish();
    }
}
