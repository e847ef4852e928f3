/*
 * Shows the scenes held by MonitorViewModel as a vertical list and lets the user add, rename,
 * delete or open a scene. loadData asks the view model for the scenes, and the observer on
 * sceneListLive rebuilds the adapter's items each time it emits. Rename and delete go through view
 * model calls that take this activity, and on success post RefreshMonitorEvent on EventBus so
 * other screens reload. sceneAdapter is lateinit, so initView must create it before sceneListLive
 * first delivers a value.
 */
package com.tools.countdown.ui.monitor.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cssq.base.base.BaseActivity
import com.monitorfy.special.R
import com.tools.countdown.bean.SceneBean
import com.tools.countdown.databinding.ActivitySceneManagerBinding
import com.tools.countdown.event.AddCameraSceneEvent
import com.tools.countdown.event.RefreshMonitorEvent
import com.tools.countdown.ui.monitor.adapter.SceneAdapter
import com.tools.countdown.ui.monitor.viewmodel.MonitorViewModel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import org.greenrobot.eventbus.EventBus
import unnamed.SceneItem
import unnamed.SceneListener
import unnamed.DensityUtils
import com.cssq.ad.util.clickDelay

/**
 * 场景管理页面
 */
class SceneManagerActivity :
    BaseActivity<MonitorViewModel, ActivitySceneManagerBinding>() {

    private lateinit var sceneAdapter: SceneAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_scene_manager
    }

    override fun getStatusBarView(): View? {
        return mDataBinding.vStatusBar
    }

    override fun isStatusBarLight(): Boolean {
        return false
    }

    override fun initView() {
        mDataBinding.tvTitle.text = "场景"
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.llPositive.clickDelay {
            // The add callback posts AddCameraSceneEvent instead of reloading here; the list
            // refreshes only through sceneListLive.
            mViewModel.addScene(this) {
                EventBus.getDefault().post(
                    AddCameraSceneEvent()
                )
            }
        }

        // The adapter receives the view model and a listener. Each row action is sent back here,
        // so all dialogs and events are handled in one place.
        sceneAdapter = SceneAdapter(mViewModel, object : SceneListener {
            override fun onSceneRename(sceneBean: SceneBean) {
                mViewModel.renameScene(this@SceneManagerActivity, sceneBean) {
                    // 刷新播放页面
                    EventBus.getDefault().post(
                        RefreshMonitorEvent()
                    )
                }
            }

            override fun onSceneDelete(sceneBean: SceneBean) {
                mViewModel.confirmDeleteScene(this@SceneManagerActivity, sceneBean) {
                    // 刷新播放页面
                    EventBus.getDefault().post(
                        RefreshMonitorEvent()
                    )
                }
            }

            // Opening a scene only starts SceneDeviceActivity with the clicked bean. Nothing is
            // changed or posted here.
            override fun onSceneClick(sceneBean: SceneBean) {
                SceneDeviceActivity.start(
                    this@SceneManagerActivity,
                    sceneBean
                )
            }
        })
        mDataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@SceneManagerActivity)
            // A colour of 0 is fully transparent ARGB, so the 10dp divider works as blank spacing
            // between rows.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this@SceneManagerActivity)
                    .size(DensityUtils.dp2px(10))
                    .color(0).build()
            )
            adapter = sceneAdapter
        }
    }

    override fun loadData() {
        // Nothing is returned here. Results arrive asynchronously through sceneListLive, which the
        // observer below handles.
        mViewModel.getSceneBean()
    }

    override fun initDataObserver() {
        mViewModel.sceneListLive.observe(this) {
            // Reads the LiveData value again with !! instead of using the lambda argument. Every
            // scene is wrapped as SceneItem(3, scene), and the whole mapped list is passed to
            // setList on each emission.
            sceneAdapter.setList(mViewModel.sceneListLive.value!!.list.map {
                SceneItem(3, it)
            })
        }
    }
}
