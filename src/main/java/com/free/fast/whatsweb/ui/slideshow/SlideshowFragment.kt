/*
 * Sets up the slideshow screen's view by inflating its layout, requiring the text_slideshow child
 * and storing both in a binding. Text from the fragment-scoped view model is delivered, while the
 * view's lifecycle allows, to a PermissionResultCallback built around that text view.
 */
package com.free.fast.whatsweb.ui.slideshow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.clicks.PermissionResultCallback
import com.free.fast.whatsweb.R
import slideshowmodel.SlideshowViewModel
import viewbinding.FragmentSlideshowBinding

class SlideshowFragment : Fragment() {

    private var binding: FragmentSlideshowBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val slideshowViewModel =
            ViewModelProvider(this)[SlideshowViewModel::class.java]

        // Inflate the layout and bind its views
        val view = inflater.inflate(R.layout.fragment_slideshow, container, false)
        val textSlideshow = ViewBindings.findChildViewById<TextView>(view, R.id.text_slideshow) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.text_slideshow)
            )
        // The cast assumes the layout's root is a ConstraintLayout, and any other root type makes
        // this throw a ClassCastException.
        binding = FragmentSlideshowBinding(view as ConstraintLayout, textSlideshow)
        val root: View = binding!!.root

        val textView: TextView = binding!!.textSlideshow
        slideshowViewModel.text.observe(viewLifecycleOwner, PermissionResultCallback(textView))
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding after super.onDestroyView lets the old view hierarchy be
        // collected, and the next onCreateView builds a fresh one.
        binding = null
    }
}
