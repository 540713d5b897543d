/*
 * Settings screen with a back button and a switch for personalised recommendations. initView
 * copies the stored setting into hasSwitch and into the switch's selected state. Each tap on the
 * switch flips hasSwitch, updates the view, shows a toast and saves the new value through
 * MoreUiUtil.
 */
package flc.ast;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.more.MoreUiUtil;

import app.ui.binding.SettingBaseBinding;

import syroria.xfer.zsgw.R;

import stark.common.basic.event.EventStatProxy;

public class SettingActivity extends BaseAc<SettingBaseBinding> {

    public boolean hasSwitch;

    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.rlContainer5);
        hasSwitch = MoreUiUtil.isPersonalRecommendOpened();
        mDataBinding.ivSwitch.setSelected(hasSwitch);
        mDataBinding.ivSettingBack.setOnClickListener(this);
        mDataBinding.ivSwitch.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSettingBack:
                finish();
                break;
            case R.id.ivSwitch:
                // The toggle flips the cached hasSwitch instead of reading the setting again, and
                // the view, the toast and the store all get that same new value.
                hasSwitch = !hasSwitch;
                mDataBinding.ivSwitch.setSelected(hasSwitch);
                ToastUtils.showShort(hasSwitch ? R.string.more_pr_opened : R.string.more_pr_closed);
                MoreUiUtil.setPersonalRecommendOpened(hasSwitch);
                break;
        }
    }
}
