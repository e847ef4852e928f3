// Stands in for WeChat Pay and Alipay (their SDKs and the order service): no payment can be made here,
// so every payment answers unpaid. Only a test may set answerPaid.
package com.monitorfy.pay

object PayStandIn {
    /** Set by tests only: payments then answer paid. */
    var answerPaid = false

    /** Pays for the package [comboId] by WeChat Pay ([wechat]) or Alipay; [onResult] gets whether it was paid. */
    fun pay(comboId: String?, wechat: Boolean, onResult: (paid: Boolean) -> Unit) = onResult(answerPaid)
}
