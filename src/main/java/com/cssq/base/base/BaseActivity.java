/*
 * Gives each screen its binding, view model, optional EventBus registration and status-bar styling
 * before any subclass hook runs. mHandler sends main-looper messages to handleMessage. onDestroy
 * drops queued messages and the registration before the superclass tears down.
 */
package com.cssq.base.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen base: inflates {@link #getLayoutId()} through data binding, creates the view model of the
 * first type argument, then calls initVar, initToolbar, initView, initDataObserver and loadData.
 */
public abstract class BaseActivity<VM extends BaseViewModel<?>, DB extends ViewDataBinding> extends AdActivity {
    protected VM mViewModel;
    protected DB mDataBinding;
    /**
     * Messages posted here go to handleMessage on the main thread. Returning false passes them on
     * to the Handler's own handling, which is empty.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper(), this::handleMessage);

    protected abstract int getLayoutId();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent. setContentView then sizes the root to match the
        // window and ignores its layout parameters.
        mDataBinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false);
        setContentView(mDataBinding.getRoot());
        mDataBinding.setLifecycleOwner(this);
        // firstTypeArgument reads only the direct superclass, so the concrete screen must name its
        // view model type in its own extends clause.
        mViewModel = new ViewModelProvider(this).get((Class<VM>) BaseViewModel.firstTypeArgument(getClass()));
        // A subclass that returns true needs at least one @Subscribe method, or EventBus throws on
        // register.
        if (regEvent()) {
            EventBus.getDefault().register(this);
        }
        ImmersionBar bar = ImmersionBar.with(this).statusBarDarkFont(isStatusBarLight());
        View statusBarView = getStatusBarView();
        if (statusBarView != null) {
            bar.statusBarView(statusBarView);
        }
        bar.init();
        // These hooks run only after the binding, the view model and the status bar exist.
        initVar();
        initToolbar();
        initView();
        initDataObserver();
        loadData();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public VM getViewModel() {
        return mViewModel;
    }

    public DB getBinding() {
        return mDataBinding;
    }

    protected boolean regEvent() {
        return false;
    }

    /** The view that takes the status bar's height, or null. */
    protected View getStatusBarView() {
        return null;
    }

    /** True: dark status-bar text on a light bar. */
    protected boolean isStatusBarLight() {
        return true;
    }

    protected boolean handleMessage(Message msg) {
        return false;
    }

    protected void initVar() {
    }

    protected void initToolbar() {
    }

    protected void initView() {
    }

    protected void initDataObserver() {
    }

    protected void loadData() {
    }
}
