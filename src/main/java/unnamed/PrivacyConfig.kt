/*
 * Collects the look and the callbacks of one privacy dialog. Every field can be read from outside
 * but written only through its setter. Callbacks default to no-ops and colours default to
 * #AARRGGBB strings, so an unset value never leaves a field null except titleColor.
 */
package unnamed

import android.app.Activity
import com.allen.library.shape.ShapeFrameLayout

/** A permission row of the privacy dialog; an [iconRes] of -1 or -2 hides the row's icon. */
class PermissionItem(val title: String, val description: String, val iconRes: Int)

/**
 * A choice between vertical and horizontal arrangement. Only the two ignored setters take it, so
 * neither value changes any field.
 */
enum class PrivacyLayout { TOP_BOTTOM, LEFT_RIGHT }

/**
 * Settings of one privacy dialog (PrivacyDialog sets them, PrivacyDialog6 reads them). Sizes are
 * pixels. In strict mode ([isAllowed]) the box must be ticked before agreeing.
 */
class PrivacyConfig(val activity: Activity) {
    /**
     * Stays false until setStrictMode(true) runs.
     */
    var isAllowed = false
        private set
    /**
     * Android never uses 0 as a resource id, so 0 here, as in uncheckedIcon and checkedIcon, means
     * nothing was chosen.
     */
    var logoRes = 0
        private set
    /**
     * Null until setTitleColor runs, unlike the other colours, which start with a concrete value.
     */
    var titleColor: String? = null
        private set
    var linkColor = "#FF82FFFF"
        private set
    var textColor = "#FF999999"
        private set
    var uncheckedIcon = 0
        private set
    var checkedIcon = 0
        private set
    /**
     * setPermissionItems replaces this with a new copy, so later changes to the caller's list do
     * not reach it.
     */
    var permissions = ArrayList<PermissionItem>()
        private set
    /**
     * All four callbacks start as empty lambdas, so a dialog can call them even if nothing was
     * set.
     */
    var onServiceClick: () -> Unit = {}
        private set
    var onPrivacyClick: () -> Unit = {}
        private set
    var onAgree: () -> Unit = {}
        private set
    var onRefuse: () -> Unit = {}
        private set
    /**
     * Receives a ShapeFrameLayout to build ad content into. By default nothing is added.
     */
    var adBuilder: (ShapeFrameLayout) -> Unit = {}
        private set
    var buttonSolidColor = "#FF0C0D16"
        private set
    var refuseSolidColor = "#FF0C0D16"
        private set
    var dialogSolidColor = "#FFFFFFFF"
        private set
    /**
     * Stored as a float. setCornerRadius widens whole pixels, so 12 becomes 12f and fractional
     * radii cannot be set.
     */
    var dialogCornerRadius = 0f
        private set

    // Not settable: PrivacyDialog keeps these defaults.
    val title: String? = null
    val description: String? = null
    val descColor: String? = null
    val buttonTextColor = "#FFFFFFFF"
    val buttonStrokeColor = "#00000000"
    val buttonStrokeWidth = 0
    val buttonCornerRadius = 0f
    val agreeMarginStart = 0
    val agreeMarginEnd = 0
    val refuseTextColor = "#FFFFFFFF"
    val refuseStrokeColor = "#00000000"
    val refuseStrokeWidth = 0
    val refuseCornerRadius = 0f
    val refuseMarginStart = 0
    val refuseMarginEnd = 0
    val hasCustomRefuseText = false
    val dialogStrokeColor = "#00000000"
    val dialogStrokeWidth = 0

    /** An extra app label shown after the app name; none is set. */
    fun appLabel(): String = ""

    fun setStrictMode(strict: Boolean) {
        isAllowed = strict
    }

    fun setTopIcon(res: Int) {
        logoRes = res
    }

    fun setTitleColor(color: String) {
        titleColor = color
    }

    fun setLinkColor(color: String) {
        linkColor = color
    }

    fun setContentTextColor(color: String) {
        textColor = color
    }

    fun setUncheckedIcon(res: Int) {
        uncheckedIcon = res
    }

    fun setCheckedIcon(res: Int) {
        checkedIcon = res
    }

    fun setPermissionItems(items: List<PermissionItem>) {
        permissions = ArrayList(items)
    }

    fun setOnUserAgreementClick(action: () -> Unit) {
        onServiceClick = action
    }

    fun setOnPrivacyPolicyClick(action: () -> Unit) {
        onPrivacyClick = action
    }

    fun setOnAllowClick(action: () -> Unit) {
        onAgree = action
    }

    fun setOnExitClick(action: () -> Unit) {
        onRefuse = action
    }

    fun setOnLoadAd(action: (ShapeFrameLayout) -> Unit) {
        adBuilder = action
    }

    fun setAgreeButtonColor(color: String) {
        buttonSolidColor = color
    }

    fun setRefuseButtonColor(color: String) {
        refuseSolidColor = color
    }

    fun setDialogBackgroundColor(color: String) {
        dialogSolidColor = color
    }

    fun setCornerRadius(px: Int) {
        dialogCornerRadius = px.toFloat()
    }

    // PrivacyDialog6's layout has no use for the settings below; they are accepted and ignored.
    fun setShowTitle(show: Boolean) {}

    fun setBusinessIdProvider(provider: () -> String) {}

    fun setAccentColor(color: String) {}

    fun setBackgroundColor(color: String) {}

    fun setOrientation(layout: PrivacyLayout) {}

    fun setButtonOrientation(layout: PrivacyLayout) {}

    fun setMarginTop(px: Int) {}

    fun setPaddingTop(px: Int) {}

    fun setPaddingBottom(px: Int) {}

    fun setCheckBoxBackground(color: String) {}

    fun setCheckBoxStroke(color: String) {}

    fun setDimAmount(amount: Float) {}
}
