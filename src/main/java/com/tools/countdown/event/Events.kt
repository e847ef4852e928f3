package com.tools.countdown.event

/** Ads come back (not VIP, or a trial membership ended). */
class AddAdStartFeed

/** Ads go away (the user is VIP). */
class RemoveAdStartFeed

/**
 * isLogin is only a constructor parameter, not a property, so receivers cannot read it.
 */
class LoginEvent(isLogin: Boolean)

/** The stored center info (duration, VIP) changed. */
class LoginInfoChangeEvent

/** The main tab at [position] was selected (2 = device tab, 3 = mine tab). */
class TabChangedEvent(val position: Int)

/** The time changed (a date shown on screen may need redrawing). */
class TimeEvent

class PayFinishEvent

class AddCameraEvent

class RefreshMonitorEvent

class AddCameraSceneEvent

/** [battery] is the battery level in percent. */
class BatteryEvent(val battery: Int)

/**
 * This is true when the screen went off.
 */
class ScreenStatusEvent(val isScreenOff: Boolean)

/** A WeChat sign-in [code]; [type] 1 = login. */
class WeChatAuthEvent(val code: String, val type: Int)
