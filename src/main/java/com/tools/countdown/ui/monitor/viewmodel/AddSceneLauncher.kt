package com.tools.countdown.ui.monitor.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * 添加场景
 */
internal class AddSceneLauncher constructor(
    private val viewModel: MonitorViewModel,
    private val callback: () -> Unit
) : (String) -> Unit {

    override fun invoke(name: String) {
        viewModel.viewModelScope.launch {
            // The callback runs once the scene list has reloaded, inside addCameraScene's
            // completion block, on viewModelScope.
            viewModel.repository.addCameraScene(name) {
                viewModel.getSceneBean { callback() }
            }
        }
    }
}
