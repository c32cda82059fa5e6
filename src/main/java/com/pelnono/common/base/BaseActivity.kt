/*
 * Base screen built on Fragmentation's SupportActivity and AutoSize's CustomAdapt hooks. On API
 * 26, a translucent or floating activity has its fixed orientation cleared in onCreate, and later
 * orientation requests are ignored. Scaling depends on the device: tablets use a 480 dp design
 * width, and phones use 375 dp with AutoSize cancelled on the main thread. Back presses go through
 * handleBackPressed and then onBack, so subclasses can override either step.
 */
package com.pelnono.common.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import com.blankj.utilcode.util.DeviceUtils
import com.xiaojinzi.component.Component
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.internal.CustomAdapt
import me.yokeyword.fragmentation.SupportActivity

/**
 * Activity 基类
 */
abstract class BaseActivity : SupportActivity() ,CustomAdapt {


    /**
     * 是否平板
     */
    private var isTablet = DeviceUtils.isTablet()



    /**
     * The orientation is cleared before super.onCreate. isTranslucentOrFloating returns false on
     * any reflection failure, in which case nothing is cleared.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        /**
         * Android 8.0 上透明或悬浮的 Activity 清除固定方向
         */
        if(Build.VERSION.SDK_INT== Build.VERSION_CODES.O && isTranslucentOrFloating()){
            Log.i("BaseActivity", "onCreate fixOrientation when Oreo, result = ${clearFixedOrientation()}")
        }
        // Injection happens before super.onCreate, so injected fields are set before restored
        // fragments or subclass onCreate code run.
        Component.inject(this)
        super.onCreate(savedInstanceState)

    }

    override fun onDestroy() {
        // Drops the flag set by keepScreenOn; clearing a flag that was never set changes nothing.
        clearKeepScreenOn()
        super.onDestroy()
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        /**
         * Android 8.0 上透明或悬浮的 Activity 不设置方向
         */
        if(Build.VERSION.SDK_INT== Build.VERSION_CODES.O && isTranslucentOrFloating()){
            Log.i("BaseActivity", "avoid calling setRequestedOrientation when Oreo.")
        }else{
            super.setRequestedOrientation(requestedOrientation)
        }
    }


    /**
     * Only forwards, so subclasses change Back by overriding handleBackPressed or onBack.
     */
    @Deprecated("Back is handled in handleBackPressed")
    override fun onBackPressed() = handleBackPressed()

    /** What Back does on this screen; by default [onBack]. */
    open fun handleBackPressed() = onBack()

    /** Back on this screen; by default what the system does. */
    open fun onBack() {
        // This is the only path to the superclass Back handling. A handleBackPressed override that
        // never calls onBack skips it entirely.
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }

    open fun isAdaptEnabled():Boolean {
        return true
    }

    open fun isImmersiveEnabled():Boolean {
        return true
    }


    /**
     * 通过反射清除 Activity 的固定方向
     */

    @SuppressLint("DiscouragedPrivateApi")
    fun clearFixedOrientation(): Boolean {
        return try {
            // Returns true only when the private mActivityInfo field is found and its
            // screenOrientation is set to UNSPECIFIED. Any exception is printed and gives false.
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o: Any = field.get(this)
            (o as ActivityInfo).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     *依据宽度进行适配
     */
    override fun isBaseOnWidth(): Boolean {
        return true
    }

    /**
     * 非平板时在主线程取消 AutoSize 适配
     */
    override fun getResources(): Resources {
        // isTablet is read once, when the activity is constructed. On phones, each main-thread
        // call cancels AutoSize's scaling before returning the resources. Tablet calls and calls
        // from other threads return the resources unchanged.
        if(!isTablet&&Looper.myLooper()==Looper.getMainLooper()){
            AutoSizeCompat.cancelAdapt(super.getResources())
        }
        return super.getResources()
    }

    /**
     *依据你设计图的宽度
     */
    override fun getSizeInDp(): Float {
        // Design width in dp that AutoSize scales against, since isBaseOnWidth returns true.
        return if(isTablet){
            480F
        }else{
            375F
        }
    }


    /**
     * 触摸点是否EditText外
     */
    open fun isTouchOutsideEditText(v: View?, event: MotionEvent): Boolean {
        return if (v != null && v is EditText) {
            // Bounds are window coordinates, so event.x and event.y must be window-relative too,
            // as in an activity's dispatchTouchEvent. Example: for an EditText at left 0 with
            // width 200, x=10 is inside. Edges count as outside because the comparisons are
            // strict. A null or non-EditText view gives false.
            val target = intArrayOf(0, 0)
            v.getLocationInWindow(target)
            val left = target[0]
            val top = target[1]
            val bottom = top + v.height
            val right = left + v.width
            !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        } else {
            false
        }
    }

    /**
     * 是否透明或者悬浮状态
     */
    @SuppressLint("PrivateApi")
    open fun isTranslucentOrFloating(): Boolean {
        var isTransOrFloat = false
        try {
            // Applies the platform's internal Window styleable to this activity's theme, then asks
            // the hidden static ActivityInfo.isTranslucentOrFloating about it. Any failure leaves
            // the result false.
            val styleableClass = Class.forName("com.android.internal.R\$styleable")
            val windowStyle = styleableClass.getField("Window")[null] as IntArray
            val a = obtainStyledAttributes(windowStyle)
            val mGetNonIntMethod = ActivityInfo::class.java.getMethod(
                "isTranslucentOrFloating",
                TypedArray::class.java
            )
            mGetNonIntMethod.isAccessible = true
            isTransOrFloat = mGetNonIntMethod.invoke(null, a) as Boolean
            mGetNonIntMethod.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isTransOrFloat
    }

    fun keepScreenOn() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    fun clearKeepScreenOn() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }


}
