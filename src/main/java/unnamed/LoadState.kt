package unnamed

/**
 * 加载状态枚举
 */
enum class LoadState {
    Complete,   // 加载完成（成功）
    Loading,    // 加载中
    Fail,       // 加载失败
    /**
     * End, unlike Complete, signals that no further data remains to load.
     */
    End         // 加载完毕（无更多数据）
}
