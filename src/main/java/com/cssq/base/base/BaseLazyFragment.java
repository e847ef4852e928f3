/*
 * Spreads setup over the fragment lifecycle. The view model is made once per fragment, while the
 * binding, the view hooks and EventBus registration follow each new view and end in onDestroyView.
 */
package com.cssq.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

/**
 * Tab page base: inflates {@link #getLayoutId()} through data binding, creates the view model of
 * the first type argument, calls initView and initDataObserver once the view exists, and
 * lazyLoadData on the first onResume. Events reach it while its view exists.
 */
public abstract class BaseLazyFragment<VM extends BaseViewModel<?>, DB extends ViewDataBinding> extends Fragment {
    protected VM mViewModel;
    protected DB mDataBinding;
    /**
     * The flag is kept on the instance, not the view, so a view rebuilt after the back stack does
     * not trigger lazyLoadData again.
     */
    private boolean loaded;

    protected abstract int getLayoutId();

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to the fragment, so the same one serves every view it creates.
        mViewModel = new ViewModelProvider(this).get((Class<VM>) BaseViewModel.firstTypeArgument(getClass()));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // container supplies layout parameters, and attachToRoot is false because the fragment
        // manager adds the view.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This uses the view's lifecycle, not the fragment's, so bound observers stop at
        // onDestroyView instead of stacking up across rebuilt views.
        mDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        initView();
        initDataObserver();
        if (regEvent()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            lazyLoadData();
        }
    }

    @Override
    public void onDestroyView() {
        // This pairs with the registration in onViewCreated, so a rebuilt view does not register a
        // second time.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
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

    protected void initView() {
    }

    protected void initDataObserver() {
    }

    protected void lazyLoadData() {
    }
}
