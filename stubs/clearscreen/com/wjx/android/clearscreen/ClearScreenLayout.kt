// Replacement for ClearScreenLayout (not served here): slides its children out to the right ("clears the screen") and back, by a sideways drag or by code, and tells its drag listeners.
package com.wjx.android.clearscreen

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class ClearScreenLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface DragListener {
        /** [slideOffset] runs from 0 (all shown) to 1 (cleared). */
        fun onDrag(dragView: View, slideOffset: Float)

        fun onCleared(dragView: View)

        fun onRestored(dragView: View)

        /** 0 when idle, 1 while dragging. */
        fun onDragStateChanged(newState: Int)
    }

    private val listeners = mutableListOf<DragListener>()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var cleared = false
    private var dragging = false
    private var downX = 0f
    private var downY = 0f

    fun addDragListener(listener: DragListener) {
        listeners.add(listener)
    }

    fun isCleared() = cleared

    fun clearScreen() = settle(true)

    fun restoreScreen() = settle(false)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (!dragging && abs(ev.x - downX) > touchSlop && abs(ev.x - downX) > abs(ev.y - downY)) {
                dragging = true
                listeners.toList().forEach { it.onDragStateChanged(1) }
            }
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!dragging || width == 0) return super.onTouchEvent(ev)
        val offset = ((if (cleared) 1f else 0f) + (ev.x - downX) / width).coerceIn(0f, 1f)
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                translateChildren(offset)
                listeners.toList().forEach { it.onDrag(this, offset) }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                settle(if (cleared) offset > 0.7f else offset > 0.3f)
                listeners.toList().forEach { it.onDragStateChanged(0) }
            }
        }
        return true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (!dragging) translateChildren(if (cleared) 1f else 0f)
    }

    private fun settle(clear: Boolean) {
        translateChildren(if (clear) 1f else 0f)
        if (clear == cleared) return
        cleared = clear
        listeners.toList().forEach { if (clear) it.onCleared(this) else it.onRestored(this) }
    }

    private fun translateChildren(offset: Float) {
        for (i in 0 until childCount) getChildAt(i).translationX = offset * width
    }
}
