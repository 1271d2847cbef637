/*
 * An activity with no layout that forwards launch requests: on creation or on a new intent it
 * reads a numeric type from the extras, builds a new-task intent and starts it, then finishes at
 * once. The target is MainActivity when ActivityUtils reports one exists; otherwise it is
 * SplashActivity. Type 1 also forwards the app name, and without a name it always targets the
 * splash screen. Types 2 to 5 forward the type and a boolean flag. Any other type forwards only
 * the component.
 */
package com.sw.swzs.mvp.ui.activity

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import com.sw.swzs.StringFog
import com.sw.swzs.utils.ActivityUtils
import com.sw.swzs.utils.IntentUtils

class ShortActivity : Activity() {
    /**
     * Left empty so the back key cannot close this activity; only the finish() calls below end it.
     */
    override fun onBackPressed() {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent != null) {
            handleIntent(intent)
        }
        // Runs even when the intent is null, so the activity never stays open.
        finish()
    }

    /**
     * Called when an existing instance is reused; it handles the new intent in the same way and
     * finishes again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            handleIntent(intent)
        }
        finish()
    }

    fun handleIntent(intent: Intent) {
        // With no extras this is null rather than 0, so neither numbered branch matches and the
        // final else runs.
        val type = intent.extras?.getInt(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), 0)
        val initAlarm = intent.extras?.getBoolean(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), false)
        val splashAct = ComponentName(this, SplashActivity::class.java)
        if (type == 1) {
            val appName = intent.extras?.getString(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), "")
            if (appName != null && !appName.isEmpty()) {
                val clsName: ComponentName =
                    if (ActivityUtils.hasActivityOfClass(MainActivity::class.java)) {
                        ComponentName(
                            this@ShortActivity,
                            MainActivity::class.java
                        )
                    } else {
                        splashAct
                    }
                val bigIntent = Intent(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
                val bundle = Bundle()
                bundle.putInt(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), type)
                bundle.putString(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), appName)
                bigIntent.putExtras(bundle)
                bigIntent.setComponent(clsName)
                // setFlags replaces any flags already on the intent rather than adding to them.
                bigIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                IntentUtils.startActivitySafely(this,bigIntent)
            } else {
                // Without a path the splash screen is always opened
                val bigIntent = Intent(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
                val bundle = Bundle()
                bundle.putInt(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), type)
                bigIntent.putExtras(bundle)
                bigIntent.setComponent(splashAct)
                bigIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                IntentUtils.startActivitySafely(this,bigIntent)
            }
        } else if (type == 2 || type == 3 || type == 4 || type == 5) {
            val clsName: ComponentName =
                if (ActivityUtils.hasActivityOfClass(MainActivity::class.java)) {
                    ComponentName(this@ShortActivity, MainActivity::class.java)
                } else {
                    splashAct
                }
            val bigIntent = Intent(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
            val bundle = Bundle()
            bundle.putInt(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), type)
            bundle.putBoolean(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), initAlarm == true)
            bigIntent.putExtras(bundle)
            bigIntent.setComponent(clsName)
            bigIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            IntentUtils.startActivitySafely(this,bigIntent)
        } else {
            val clsName: ComponentName =
                if (ActivityUtils.hasActivityOfClass(MainActivity::class.java)) {
                    ComponentName(this@ShortActivity, MainActivity::class.java)
                } else {
                    splashAct
                }
            // The fallback forwards no extras, only the chosen component.
            val bigIntent = Intent(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
            bigIntent.setComponent(clsName)
            bigIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            IntentUtils.startActivitySafely(this,bigIntent)
        }
    }
}
