// Stand-in for the com.dzw.resoures module, which no registry serves: shows a page title in the
// activity's title and in its title view (the view with the id title_tv), when the page has one.
package com.dzw.resoures

import android.app.Activity
import android.widget.TextView

fun Activity.setTitleText(text: String) {
    title = text
    val id = resources.getIdentifier("title_tv", "id", packageName)
    if (id != 0) findViewById<TextView?>(id)?.text = text
}
