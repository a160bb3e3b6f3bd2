/*
 * Lets the user choose between a laoshi option and a xuesheng option and toggle a separate jizhu
 * flag, restoring both from SharedPreferenceUtil on open. Choices change only fields and visuals
 * until shenfen_quren is clicked. That click writes "shenfenxinxi" ("1" for xuesheng, "2" for
 * laoshi) and "isshenfen", then closes. shenfen_quxiao closes without saving.
 */
package com.sylatix.zhilu.me.shenfen;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.utils.SharedPreferenceUtil;

public class ShenFenActivity extends FragmentActivity {

    @BindView(R.id.shenfen_laoshi_name)
    ImageView shenfenLaoshiName;
    @BindView(R.id.shenfen_laoshi_title)
    TextView shenfenLaoshiTitle;
    @BindView(R.id.shenfen_laoshi)
    RelativeLayout shenfenLaoshi;
    @BindView(R.id.shenfen_xuesheng_name)
    ImageView shenfenXueshengName;
    @BindView(R.id.shenfen_xuesheng_title)
    TextView shenfenXueshengTitle;
    @BindView(R.id.shenfen_xuesheng)
    RelativeLayout shenfenXuesheng;
    @BindView(R.id.shenfen_quxiao)
    RelativeLayout shenfenQuxiao;
    @BindView(R.id.shenfen_quren)
    RelativeLayout shenfenQuren;
    @BindView(R.id.shenfen_jizhu)
    ImageView shenfenJizhu;
    /**
     * isLaoShow and isXueShow always hold opposite values and mark which option is currently
     * selected.
     */
    private boolean isLaoShow=false;
    private boolean isXueShow=true;
    /**
     * Pending selection code, written to preferences only on confirm; "1" is also the default when
     * nothing is stored.
     */
    private String shenFenXinXi="1";
    /**
     * In-memory jizhu flag, flipped by each tap on shenfen_jizhu and saved on confirm.
     */
    private boolean isShenFen=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shen_fen);
        ButterKnife.bind(this);
        // A missing key reads as false, so the jizhu image starts in its yingcang state.
        boolean isShenfen = SharedPreferenceUtil.getValue(this, "isshenfen", false);
        if (isShenfen){
            shenfenJizhu.setImageResource(R.drawable.jizhushenfen_xianshi);
            isShenFen=true;
        }else {
            shenfenJizhu.setImageResource(R.drawable.jizhushenfen_yingcang);
            isShenFen=false;
        }
        String shenfenxinxi = SharedPreferenceUtil.getValue(this, "shenfenxinxi", shenFenXinXi);
        // Only "2" selects laoshi. Anything else, including a missing key (default "1"), falls to
        // the xuesheng branch and resets the field to "1".
        if ("2".equals(shenfenxinxi)){
            shenFenXinXi="2";
            // The two rows swap background drawables with the selection, so laoshi gets
            // xuesheng_shape here. The click handlers repeat these exact settings and must stay in
            // step with this block.
            shenfenLaoshi.setBackgroundResource(R.drawable.xuesheng_shape);
            shenfenXuesheng.setBackgroundResource(R.drawable.laoshi_shape);
            shenfenLaoshiName.setImageResource(R.drawable.login_xuexiao_xianshi);
            shenfenXueshengName.setImageResource(R.drawable.login_xuesheng_yincang);
            shenfenLaoshiTitle.setTextColor(getResources().getColor(R.color.shen_sele_text));
            shenfenXueshengTitle.setTextColor(getResources().getColor(R.color.shen_text));
            isLaoShow=true;
            isXueShow=false;
        }else {
            shenFenXinXi="1";
            shenfenLaoshi.setBackgroundResource(R.drawable.laoshi_shape);
            shenfenXuesheng.setBackgroundResource(R.drawable.xuesheng_shape);
            shenfenLaoshiName.setImageResource(R.drawable.login_xuexiao_yincang);
            shenfenXueshengName.setImageResource(R.drawable.login_xuesheng_xianshi);
            shenfenLaoshiTitle.setTextColor(getResources().getColor(R.color.shen_text));
            shenfenXueshengTitle.setTextColor(getResources().getColor(R.color.shen_sele_text));
            isXueShow=true;
            isLaoShow=false;
        }
    }

    @OnClick({R.id.shenfen_laoshi, R.id.shenfen_xuesheng, R.id.shenfen_quxiao, R.id.shenfen_quren, R.id.shenfen_jizhu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shenfen_laoshi:
                // Tapping the option that is already selected does nothing. Otherwise, starting
                // for example from stored "1", this sets the code to "2", swaps the visuals and
                // flips both flags.
                if (!isLaoShow){
                    shenFenXinXi="2";
                shenfenLaoshi.setBackgroundResource(R.drawable.xuesheng_shape);
                shenfenXuesheng.setBackgroundResource(R.drawable.laoshi_shape);
                shenfenLaoshiName.setImageResource(R.drawable.login_xuexiao_xianshi);
                shenfenXueshengName.setImageResource(R.drawable.login_xuesheng_yincang);
                shenfenLaoshiTitle.setTextColor(getResources().getColor(R.color.shen_sele_text));
                shenfenXueshengTitle.setTextColor(getResources().getColor(R.color.shen_text));
                isLaoShow=true;
                isXueShow=false;
                }
                break;
            case R.id.shenfen_xuesheng:
                if (!isXueShow){
                    shenFenXinXi="1";
                shenfenLaoshi.setBackgroundResource(R.drawable.laoshi_shape);
                shenfenXuesheng.setBackgroundResource(R.drawable.xuesheng_shape);
                shenfenLaoshiName.setImageResource(R.drawable.login_xuexiao_yincang);
                shenfenXueshengName.setImageResource(R.drawable.login_xuesheng_xianshi);
                shenfenLaoshiTitle.setTextColor(getResources().getColor(R.color.shen_text));
                shenfenXueshengTitle.setTextColor(getResources().getColor(R.color.shen_sele_text));
                isXueShow=true;
                isLaoShow=false;
                }
                break;
            case R.id.shenfen_quxiao:
                // Closes without writing, so any selection or jizhu changes made on this screen
                // are dropped.
                finish();
                break;
            case R.id.shenfen_quren:
                // Both keys are written together just before closing, so a later onCreate restores
                // exactly what was shown here.
                SharedPreferenceUtil.putValue(this,"shenfenxinxi",shenFenXinXi);
                SharedPreferenceUtil.putValue(this,"isshenfen",isShenFen);
                finish();
                break;
            case R.id.shenfen_jizhu:
                // Toggles only the in-memory flag and its image; nothing is saved unless confirm
                // follows.
                if (isShenFen){
                    shenfenJizhu.setImageResource(R.drawable.jizhushenfen_yingcang);
                    isShenFen=false;
                }else {
                    shenfenJizhu.setImageResource(R.drawable.jizhushenfen_xianshi);
                    isShenFen=true;
                }
                break;
        }
    }
}
