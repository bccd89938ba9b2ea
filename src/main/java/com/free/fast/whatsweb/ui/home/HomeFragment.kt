/*
 * Creates the home screen's view by inflating the layout, looking up its text_home child and
 * wrapping both in a binding. The view model comes from a ViewModelProvider scoped to this
 * fragment, so it outlives view re-creation, and its text is observed through a TextViewObserver
 * on that view.
 */
package com.free.fast.whatsweb.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import binding.FragmentHomeBinding
import com.free.fast.whatsweb.R
import app.home.HomeViewModel
import app.home.TextViewObserver

class HomeFragment : Fragment() {

    private var binding: FragmentHomeBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val homeViewModel =
            ViewModelProvider(this)[HomeViewModel::class.java]

        // Inflate the layout and bind its views
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        val textHome = ViewBindings.findChildViewById<TextView>(view, R.id.text_home) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.text_home)
            )
        binding = FragmentHomeBinding(view as ConstraintLayout, textHome)
        val root: View = binding!!.root

        val textView: TextView = binding!!.textHome
        // Observing with viewLifecycleOwner rather than the fragment stops updates once the view
        // is destroyed, even while the fragment itself lives on.
        homeViewModel.text.observe(viewLifecycleOwner, TextViewObserver(textView))
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
