/*
 * An empty placeholder page that inflates the same fragment_user layout but sets up no views, data
 * or events.
 */
package com.tools.countdown.ui.mine.fragment

import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.base.BaseViewModel
import com.monitorfy.special.R
import com.tools.countdown.databinding.FragmentUserBinding

class NullFragment : BaseLazyFragment<BaseViewModel<*>, FragmentUserBinding>(){
    override fun getLayoutId(): Int = R.layout.fragment_user

    override fun initDataObserver() {

    }

    override fun initView() {

    }

    override fun lazyLoadData() {

    }

}
