// Stands in for the Aliyun phone-number auth SDK's AuthRegisterViewConfig: a view the app adds to
// the sign-in page. The stand-in page has one body, so the root view id changes nothing.
package com.mobile.auth.gatewayauth

import android.view.View

class AuthRegisterViewConfig private constructor(val view: View?) {

    object RootViewId {
        const val ROOT_VIEW_ID_BODY = 0
    }

    class Builder {
        private var view: View? = null

        fun setView(view: View) = apply { this.view = view }
        fun setRootViewId(id: Int) = this
        fun build() = AuthRegisterViewConfig(view)
    }
}
