/*
 * A plain Fragment that only inflates R.layout.a, with no arguments, binding or state.
 */
package com.pelnono.common.temp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelnono.common.R

class BlankFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.a, container, false)
    }

    companion object {
        /**
         * newInstance sets no arguments, so it is the same as calling the constructor.
         */
        @JvmStatic
        fun newInstance() = BlankFragment()
    }
}
