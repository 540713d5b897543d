/*
 * Home screen that swaps four fragments in one container, driven by a four-button RadioGroup. A
 * checked button maps to a tab index, and setSwitchFg hides the old fragment and shows or adds the
 * new one. mCurrent records the tab on screen, which also stops the re-entry caused when
 * setSwitchFg checks the button itself.
 */
package flc.ast;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.ui.binding.RadioGroupFragmentBinding;

import flc.ast.fragment1.Fragment1;
import flc.ast.fragment2.Fragment2;
import flc.ast.fragment3.Fragment3;
import flc.ast.fragment4.Fragment4;

import syroria.xfer.zsgw.R;

/**
 * The launcher: four bottom tabs, each showing one fragment in rlFragment. A fragment hidden and
 * shown again gets onHiddenChanged.
 */
public class HomeActivity extends BaseAc<RadioGroupFragmentBinding> {
    private static final int[] TAB_IDS = {R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4};
    /**
     * Each fragment is created once with the activity and then only hidden and shown again, so it
     * keeps its views and data between tabs.
     */
    private final Fragment[] mFragments = {new Fragment1(), new Fragment2(), new Fragment3(), new Fragment4()};
    /**
     * -1 means no tab has been shown yet, which is why the first setSwitchFg(0, -1) is not
     * skipped.
     */
    private int mCurrent = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        RadioGroup rg = findViewById(R.id.rg);
        // The old tab passed along is always mCurrent. For example, checking rb3 while tab 0 is
        // shown calls setSwitchFg(2, 0).
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < TAB_IDS.length; i++) {
                if (TAB_IDS[i] == checkedId) setSwitchFg(i, mCurrent);
            }
        });
    }

    @Override
    public void initData() {
        setSwitchFg(0, -1);
    }

    /**
     * Shows the fragment of tab show in place of tab current, and checks its button.
     */
    public void setSwitchFg(int show, int current) {
        // This guard also ends the recursion: setChecked at the end fires the listener again with
        // the same tab, and that second call returns here because mCurrent was already updated.
        if (show == mCurrent) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment that gets hidden is the caller's current, not mCurrent, so callers must
        // pass the tab that is really on screen.
        if (current >= 0) transaction.hide(mFragments[current]);
        if (mFragments[show].isAdded()) transaction.show(mFragments[show]);
        else transaction.add(R.id.rlFragment, mFragments[show]);
        // commitNow applies the change before returning, so isAdded, isHidden and isVisible are
        // already correct for the next call and for code that checks them right away.
        transaction.commitNow();
        mCurrent = show;
        ((RadioButton) findViewById(TAB_IDS[show])).setChecked(true);
    }
}
