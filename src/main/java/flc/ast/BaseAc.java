/*
 * Base activity that ties a screen's layout, its typed binding and its click handling together.
 * Android's onCreate(Bundle) asks the subclass for a layout id, binds it as the content view, and
 * then runs initView() and initData() in that order. Clicks from views and from the list adapters
 * funnel into two callbacks that subclasses override. A single progress dialog is tracked in
 * mDialog and shared by showDialog, hideDialog and dismissDialog.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base of the app's screens: binds the layout that onCreate() names into mDataBinding, then calls
 * initView() and initData(). View clicks arrive in onClickCallback, list item and item-child clicks
 * in onItemClickCallback.
 */
public abstract class BaseAc<VDB extends ViewDataBinding> extends FragmentActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {
    /**
     * Set in onCreate(Bundle) before initView() runs, so subclasses can use it from initView()
     * onward but not earlier.
     */
    public VDB mDataBinding;
    public Context mContext;
    /**
     * Null whenever no dialog is open, which is what lets dismissDialog run more than once without
     * effect.
     */
    private ProgressDialog mDialog;

    /**
     * Overloads the lifecycle method by parameter list only: the no-argument form must return the
     * layout resource id to bind, and it is called once from onCreate(Bundle).
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Binding and setting the content view must come before initView(), because subclasses
        // reach their views through mDataBinding or findViewById there.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    /**
     * Item clicks and item-child clicks reach the same callback, so an override has to tell them
     * apart by the view it receives.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    /**
     * Closing any open dialog first keeps mDialog pointing at the only dialog on screen; otherwise
     * the old one would lose its reference and could never be closed.
     */
    public void showDialog(String msg) {
        dismissDialog();
        mDialog = ProgressDialog.show(this, null, msg);
    }

    public void hideDialog() {
        dismissDialog();
    }

    /**
     * With no dialog open this does nothing. Otherwise it closes the dialog and clears the
     * reference, so a second call is a no-op.
     */
    public void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
